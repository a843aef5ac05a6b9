/*
 * Hosts the car food screens inside one child container and answers the navigator calls by
 * swapping which screen that container shows. Each navigation method builds the next screen, puts
 * its inputs into an argument Bundle, hands it the shared back-press observer through
 * attachBackObserver, and then commits a child transaction. Most screens go through
 * replaceFragment, which records a back-stack entry. openMenuSection, openOrderDetails and one
 * branch of openCart replace without recording one, and showFragment adds a dialog on top instead.
 * goBack and close decide whether a pop hits the child stack or removes this host from its parent,
 * while onViewCreated picks the first screen only when the container is empty.
 */
package app.cart.host;

import app.ui.callbacks.own.DeferredProvider;

import app.ui.callbacks2.LambdaAction;

import app.toggle2.BooleanToggle;

import app.toggle2.ToggleListener;

import app.car.order.CarOrderFragment;

import car.food.navigation.CarOrderFlowFragment;

import car.food.navigation.RestaurantNavigator;

import car.food.navigation.ViewModelOwner;

import cart.injection.FragmentVisitor;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zaldetra.cart.components.auto.CarAlertFragment;
import com.zaldetra.cart.food.foodcore.cart.car.CarCartFragment;
import com.zaldetra.cart.food.foodcore.checkout.car.DalviLioAuthPaymentFragment;
import com.zaldetra.cart.food.foodcore.menu.list.catalog.car.CarVenueCatalogFragment;
import com.zaldetra.cart.food.foodcore.menu.list.detail.CarVenueAttachmentFragment;
import com.zaldetra.cart.food.foodcore.menu.list.product.car.CarVenueProductsFragment;
import com.zaldetra.cart.food.foodcore.menu.list.product.model.CarMenuItemDetails;
import com.zaldetra.cart.food.foodcore.ordersuggestion.list.car.CarSuggestionFragment;
import com.zaldetra.cart.food.foodcore.resume.list.car.CarResumeFragment;
import com.zaldetra.cart.purchase.voucher.car.VoucherCarFragment;
import com.zaldetra.cart.purchase.voucher.domain.models.FeatureVoucherType;
import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CartHostFragment extends Fragment implements RestaurantNavigator, ViewModelOwner, ToggleListener {
    /**
     * Holds the toggle handed in through onChanged; it stays null until then, and
     * attachBackObserver simply does nothing for a non-listener child while it is null.
     */
    public BooleanToggle parentObserver;
    /**
     * Built on first getValue and then reused, so getViewModel, getInjector and onAttach all see
     * the same FragmentVisitor instance for the life of this host.
     */
    public final Lazy presenter;
    /**
     * One instance per host; attachBackObserver passes this same object to every child that
     * implements ToggleListener, so all of them share one back-press toggle.
     */
    public final BooleanToggle backPressObserver = new BooleanToggle((kotlin.jvm.functions.Function1) new LambdaAction(11, this));

    public CartHostFragment() {
        super(2131558488);
        this.presenter = LazyKt.lazy(new DeferredProvider(28, this));
    }

    // Hands the back-press observer to the child, or notifies the parent observer when the child cannot take it.
    public final void attachBackObserver(Fragment fragment) {
        // A child that is not a ToggleListener, or a null fragment, fails the instanceof test and
        // takes the parent-notification path below.
        ToggleListener toggleListener = fragment instanceof ToggleListener ? (ToggleListener) fragment : null;
        if (toggleListener != null) {
            toggleListener.onChanged(this.backPressObserver);
            return;
        }
        BooleanToggle booleanToggle = this.parentObserver;
        if (booleanToggle == null) {
            return;
        }
        // Reached only for a child that cannot take the observer and only when a parent toggle was
        // stored; the parent's toggle is set to true.
        booleanToggle.setChecked(true);
    }

    /**
     * Hands over the observer before the commit, then replaces whatever the container shows and
     * records a back-stack entry under backStackName, so a later goBack can pop back to the
     * previous screen.
     */
    public final void replaceFragment(Fragment fragment, String backStackName) {
        attachBackObserver(fragment);
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        transaction.replace(2131362956, fragment, null);
        transaction.addToBackStack(backStackName);
        transaction.commit();
    }

    @Override
    public final void closeAll() {
        // Gives the root screen the host's own arguments and pushes it as a new back-stack entry;
        // earlier entries are not popped, so they stay beneath it.
        CarOrderFragment carOrderFragment = new CarOrderFragment();
        carOrderFragment.setArguments(getArguments());
        replaceFragment(carOrderFragment, CarOrderFragment.class.getName());
    }

    @Override
    public final void dismissDialogs() {
        // Simply delegates to goBack, so it follows the same pop rules, one level at a time.
        goBack();
    }

    @Override
    public final void openCart(String restaurantId, String restaurantName, boolean pushToBackStack, boolean isFromContextualCard, boolean isOrderSuggestionFlow, boolean isFromAudioOrder, boolean forcePush) {
        CarVenueCatalogFragment carVenueCatalogFragment = new CarVenueCatalogFragment();
        Bundle args = BundleKt.bundleOf(new Pair("restaurantId", restaurantId), new Pair("restaurant", restaurantName), new Pair("isFromContextualCard", Boolean.valueOf(isFromContextualCard)), new Pair("isOrderSuggestionFlow", Boolean.valueOf(isOrderSuggestionFlow)), new Pair("is_from_audio_order", Boolean.valueOf(isFromAudioOrder)));
        carVenueCatalogFragment.setArguments(args);
        // Either flag is enough to push: pushToBackStack false with forcePush true still records
        // an entry, and only both false takes the plain replace below.
        if (pushToBackStack || forcePush) {
            replaceFragment(carVenueCatalogFragment, CarVenueProductsFragment.class.getName());
            return;
        }
        // Repeats replaceFragment's steps without addToBackStack, so the screen it replaces is
        // dropped rather than kept for back navigation.
        attachBackObserver(carVenueCatalogFragment);
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        transaction.replace(2131362956, carVenueCatalogFragment, null);
        transaction.commit();
    }

    @Override
    public final void openCheckout(String restaurantId, String restaurantName, String restaurantImageUrl) {
        Intrinsics.checkNotNullParameter(restaurantId, "restaurantId");
        DalviLioAuthPaymentFragment dalviLioAuthPaymentFragment = new DalviLioAuthPaymentFragment();
        dalviLioAuthPaymentFragment.setArguments(BundleKt.bundleOf(new Pair("restaurantId", restaurantId), new Pair("restaurant", restaurantName), new Pair("restaurantImageUrl", restaurantImageUrl)));
        replaceFragment(dalviLioAuthPaymentFragment, DalviLioAuthPaymentFragment.class.getName());
    }

    @Override
    public final void openDeepLink(String restaurantId, String restaurantName) {
        Intrinsics.checkNotNullParameter(restaurantId, "restaurantId");
        CarResumeFragment carResumeFragment = new CarResumeFragment();
        carResumeFragment.setArguments(BundleKt.bundleOf(new Pair("restaurantId", restaurantId), new Pair("restaurant", restaurantName), new Pair("isOrderSuggestionFlow", Boolean.FALSE)));
        replaceFragment(carResumeFragment, CarResumeFragment.class.getName());
    }

    @Override
    public final void goBack() {
        // Example: with three child entries the child stack pops to two. With one entry, as after
        // the first closeAll, the parent pops instead and removes this host.
        if (getChildFragmentManager().getBackStackEntryCount() > 1) {
            getChildFragmentManager().popBackStack();
        } else {
            getParentFragmentManager().popBackStack();
        }
    }

    @Override
    public final void openHome() {
        // Same as closeAll, so home is a freshly pushed root screen rather than a pop back to an
        // existing one.
        closeAll();
    }

    @Override
    public final void openMenuSection(String restaurantId, String restaurantName) {
        CarResumeFragment carResumeFragment = new CarResumeFragment();
        carResumeFragment.setArguments(BundleKt.bundleOf(new Pair("restaurantId", restaurantId), new Pair("restaurant", restaurantName), new Pair("isOrderSuggestionFlow", Boolean.TRUE)));
        // Differs from openDeepLink only in passing isOrderSuggestionFlow as true and in not
        // recording a back-stack entry.
        attachBackObserver(carResumeFragment);
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        transaction.replace(2131362956, carResumeFragment, null);
        transaction.commit();
    }

    @Override
    public final void openOrderDetails(String restaurantName, String restaurantId, String restaurantImageUrl) {
        Pair[] pairs = new Pair[4];
        pairs[0] = new Pair("restaurant", restaurantName);
        pairs[1] = new Pair("restaurantId", restaurantId);
        pairs[2] = new Pair("restaurantImageUrl", restaurantImageUrl);
        // navigateToPaymentProcess is fixed to true here; the caller cannot turn it off.
        pairs[3] = new Pair("navigateToPaymentProcess", Boolean.TRUE);
        Bundle args = BundleKt.bundleOf(pairs);
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        // The fragment instance is created here so the observer is handed over before the commit.
        CarOrderFlowFragment carOrderFlowFragment = new CarOrderFlowFragment();
        carOrderFlowFragment.setArguments(args);
        attachBackObserver(carOrderFlowFragment);
        transaction.replace(2131362956, carOrderFlowFragment, null);
        transaction.commit();
    }

    @Override
    public final void openOrderSummary(String venueId, String venueName, String categoryId) {
        Intrinsics.checkNotNullParameter(venueId, "venueId");
        Intrinsics.checkNotNullParameter(venueName, "venueName");
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        CarVenueProductsFragment carVenueProductsFragment = new CarVenueProductsFragment();
        carVenueProductsFragment.setArguments(BundleKt.bundleOf(new Pair("restaurantId", venueId), new Pair("restaurant", venueName), new Pair("categoryId", categoryId)));
        replaceFragment(carVenueProductsFragment, CarVenueProductsFragment.class.getName());
    }

    @Override
    public final void openOrderTracking(String voucherId) {
        VoucherCarFragment voucherCarFragment = new VoucherCarFragment();
        // Goes through showFragment, so the voucher screen is added on top of the current screen
        // rather than replacing it.
        showFragment(voucherCarFragment, BundleKt.bundleOf(new Pair("voucherIdArg", voucherId), new Pair("featureVoucherTypeArg", FeatureVoucherType.FOOD)));
    }

    @Override
    public final void openProductDetails(CarMenuItemDetails carMenuItemDetails, String venueId, String venueName) {
        Intrinsics.checkNotNullParameter(carMenuItemDetails, "carMenuItemDetails");
        Intrinsics.checkNotNullParameter(venueId, "venueId");
        Intrinsics.checkNotNullParameter(venueName, "venueName");
        CarVenueAttachmentFragment carVenueAttachmentFragment = new CarVenueAttachmentFragment();
        carVenueAttachmentFragment.setArguments(BundleKt.bundleOf(new Pair("restaurantId", venueId), new Pair("restaurant", venueName), new Pair("carMenuItemDetails", carMenuItemDetails)));
        replaceFragment(carVenueAttachmentFragment, CarVenueAttachmentFragment.class.getName());
    }

    @Override
    public final void openRestaurant(String restaurantId, String restaurantName, boolean isFromContextualCard, boolean hasBackStack, boolean isFromAudioOrder) {
        Intrinsics.checkNotNullParameter(restaurantId, "restaurantId");
        CarSuggestionFragment carSuggestionFragment = new CarSuggestionFragment();
        carSuggestionFragment.setArguments(BundleKt.bundleOf(new Pair("restaurantId", restaurantId), new Pair("restaurant", restaurantName), new Pair("hasBackStack", Boolean.valueOf(hasBackStack)), new Pair("isFromContextualCard", Boolean.valueOf(isFromContextualCard)), new Pair("is_from_audio_order", Boolean.valueOf(isFromAudioOrder))));
        replaceFragment(carSuggestionFragment, CarSuggestionFragment.class.getName());
    }

    @Override
    public final void openRestaurantMenu(String venueId, String venue, boolean isOrderSuggestionFlow, boolean isFromAudioOrder) {
        Intrinsics.checkNotNullParameter(venueId, "venueId");
        Intrinsics.checkNotNullParameter(venue, "venue");
        CarCartFragment carCartFragment = new CarCartFragment();
        carCartFragment.setArguments(BundleKt.bundleOf(new Pair("restaurantId", venueId), new Pair("restaurant", venue), new Pair("isOrderSuggestionFlow", Boolean.valueOf(isOrderSuggestionFlow)), new Pair("is_from_audio_order", Boolean.valueOf(isFromAudioOrder))));
        replaceFragment(carCartFragment, CarCartFragment.class.getName());
    }

    @Override
    public final void popToRoot() {
        // Reopens the catalog through the helper with blank id and name and both booleans false;
        // the trailing 104 is passed through as is.
        RestaurantNavigator.DialogHelper.openCartWithDefaults((RestaurantNavigator) this, "", "", false, false, 104);
    }

    @Override
    public final void resetNavigation() {
        // Each goBack reads the child back-stack count again on its own, so each of the two calls
        // chooses between the child pop and the parent pop separately.
        goBack();
        goBack();
    }

    @Override
    public final void showAlertWithOptions(String title, String message, String primaryButtonText, String secondaryButtonText, Function0<Unit> primaryButtonAction, Function0<Unit> secondaryButtonAction, CarAlertFragment.Type type, boolean dismissOnPrimary, boolean dismissOnSecondary) {
        Intrinsics.checkNotNullParameter(secondaryButtonText, "secondaryButtonText");
        Intrinsics.checkNotNullParameter(primaryButtonAction, "primaryButtonAction");
        Intrinsics.checkNotNullParameter(secondaryButtonAction, "secondaryButtonAction");
        Intrinsics.checkNotNullParameter(type, "type");
        CarAlertFragment carAlertFragment = new CarAlertFragment();
        carAlertFragment.title = title;
        carAlertFragment.message = message;
        // The primary listener runs primaryButtonAction and then dismisses the alert only when
        // dismissOnPrimary is true; the secondary listener below applies the same rule with its
        // own action and flag.
        carAlertFragment.setPrimaryButton(primaryButtonText, new ActionClickListener(primaryButtonAction, dismissOnPrimary));
        carAlertFragment.setSecondaryButton(secondaryButtonText, new SecondaryActionListener(secondaryButtonAction, dismissOnSecondary));
        carAlertFragment.type = type;
        // A null bundle leaves the alert's arguments untouched, since the title, message, buttons
        // and type were set directly on the instance.
        showFragment(carAlertFragment, null);
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The call result is discarded; reading the view model here only forces the lazy presenter
        // to be created as soon as the host attaches.
        getViewModel().getClass();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // If the container already shows a fragment, such as one the child FragmentManager
        // restored after recreation, nothing is opened, so a second start screen is not stacked on
        // top.
        if (getChildFragmentManager().findFragmentById(2131362956) != null) {
            return;
        }
        Bundle arguments = getArguments();
        // Missing arguments count as not coming from a contextual card. Example: arguments null
        // gives true, and the host starts at closeAll.
        boolean notFromContextualCard = arguments == null ? true : !arguments.getBoolean("isFromContextualCard");
        String restaurantName = null;
        if (notFromContextualCard) {
            closeAll();
            return;
        }
        Bundle arguments2 = getArguments();
        String restaurantId = arguments2 == null ? null : arguments2.getString("restaurantId");
        // A missing id falls back to a blank string, and the name gets the same fallback when
        // passed to the helper, so the helper never receives null for either.
        if (restaurantId == null) {
            restaurantId = "";
        }
        Bundle arguments3 = getArguments();
        if (arguments3 != null) {
            restaurantName = arguments3.getString("restaurant");
        }
        RestaurantNavigator.DialogHelper.openRestaurantWithDefaults(this, restaurantId, restaurantName == null ? "" : restaurantName, true, false, 24);
    }

    @Override
    public final void onChanged(BooleanToggle toggle) {
        Intrinsics.checkNotNullParameter(toggle, "observer");
        // Replaces any toggle stored earlier; only the latest one is notified by
        // attachBackObserver.
        this.parentObserver = toggle;
    }

    /**
     * The car food component, as app.packageinfo.FragmentInjector finds a host's injector: the car
     * restaurants screen (CarOrderFragment) injects itself through it.
     */
    public final Object getInjector() {
        return getViewModel();
    }

    @Override
    public final FragmentVisitor getViewModel() {
        // The cast relies on the DeferredProvider producing a FragmentVisitor; the lazy holder
        // returns the same object on every call.
        return (FragmentVisitor) this.presenter.getValue();
    }

    @Override
    public final void close() {
        // Unlike goBack, this ignores the child stack and always asks the parent to pop.
        getParentFragmentManager().popBackStack();
    }

    @Override
    public final void showFragment(DialogFragment dialog, Bundle bundle) {
        // A null bundle keeps whatever arguments the dialog already has, which is the path
        // showAlertWithOptions uses.
        if (bundle != null) {
            dialog.setArguments(bundle);
        }
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        // add without addToBackStack layers the dialog over the current screen and leaves the
        // child back-stack count unchanged, so goBack's count check does not include it.
        transaction.add(2131362956, dialog, null);
        transaction.commit();
    }
}
