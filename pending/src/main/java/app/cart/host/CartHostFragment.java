package app.cart.host;

import app.ui.callbacks.DeferredProvider;

import app.ui.callbacks2.LambdaAction;

import app.toggle2.BooleanToggle;

import app.toggle2.ToggleListener;

import app.car.order.CarOrderFragment;

import car.food.navigation.CarOrderFlowFragment;

import car.food.navigation.RestaurantNavigator;

import car.food.navigation.ViewModelOwner;

import cart.injection.FragmentVisitor;

import Fq.i_2;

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

/**
 * Hosts the car ordering screens. Every navigation method puts its screen into the same container
 * id of the child fragment manager, so each new screen takes that slot.
 */
public final class CartHostFragment extends Fragment implements RestaurantNavigator, ViewModelOwner, ToggleListener {
    public BooleanToggle parentObserver;
    public final sq.c_2 presenter;
    /**
     * One observer for the whole host, built once and handed to every child that can take it
     * before the child's transaction is committed.
     */
    public final BooleanToggle backPressObserver = new BooleanToggle(new LambdaAction(11, this));

    public CartHostFragment() {
        super(2131558488);
        this.presenter = kotlin.a_2.a(new DeferredProvider(28, this));
    }

    // Hands the back-press observer to the child, or notifies the parent observer when the child cannot take it.
    public final void attachBackObserver(Fragment fragment) {
        ToggleListener toggleListener = fragment instanceof ToggleListener ? (ToggleListener) fragment : null;
        if (toggleListener != null) {
            toggleListener.onChanged(this.backPressObserver);
            return;
        }
        BooleanToggle booleanToggle = this.parentObserver;
        if (booleanToggle == null) {
            return;
        }
        booleanToggle.setChecked(true);
    }

    /**
     * The observer is handed over before the commit, so the child holds it by the time it is
     * attached. backStackName names the entry; closeAll and most screens use their own class name.
     */
    public final void replaceFragment(Fragment fragment, String backStackName) {
        attachBackObserver(fragment);
        FragmentManager childFragmentManager = getChildFragmentManager();
        i_2.e(childFragmentManager, "getChildFragmentManager(...)");
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(childFragmentManager);
        transaction.f(2131362956, fragment, null);
        transaction.d(backStackName);
        transaction.i(false);
    }

    @Override
    public final void closeAll() {
        CarOrderFragment carOrderFragment = new CarOrderFragment();
        carOrderFragment.setArguments(getArguments());
        replaceFragment(carOrderFragment, CarOrderFragment.class.getName());
    }

    @Override
    public final void dismissDialogs() {
        goBack();
    }

    @Override
    public final void openCart(String restaurantId, String restaurantName, boolean pushToBackStack, boolean isFromContextualCard, boolean isOrderSuggestionFlow, boolean isFromAudioOrder, boolean forcePush) {
        CarVenueCatalogFragment carVenueCatalogFragment = new CarVenueCatalogFragment();
        Bundle args = m0.c_2.a(new Pair("restaurantId", restaurantId), new Pair("restaurant", restaurantName), new Pair("isFromContextualCard", Boolean.valueOf(isFromContextualCard)), new Pair("isOrderSuggestionFlow", Boolean.valueOf(isOrderSuggestionFlow)), new Pair("is_from_audio_order", Boolean.valueOf(isFromAudioOrder)));
        carVenueCatalogFragment.setArguments(args);
        // Either flag gives a named entry. That entry is named after CarVenueProductsFragment, not
        // the catalog fragment, so lookups by name must use that name.
        if (pushToBackStack || forcePush) {
            replaceFragment(carVenueCatalogFragment, CarVenueProductsFragment.class.getName());
            return;
        }
        // This path skips the named-entry step that replaceFragment takes.
        attachBackObserver(carVenueCatalogFragment);
        FragmentManager childFragmentManager = getChildFragmentManager();
        i_2.e(childFragmentManager, "getChildFragmentManager(...)");
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(childFragmentManager);
        transaction.f(2131362956, carVenueCatalogFragment, null);
        transaction.i(false);
    }

    @Override
    public final void openCheckout(String restaurantId, String restaurantName, String restaurantImageUrl) {
        i_2.f(restaurantId, "restaurantId");
        DalviLioAuthPaymentFragment dalviLioAuthPaymentFragment = new DalviLioAuthPaymentFragment();
        dalviLioAuthPaymentFragment.setArguments(m0.c_2.a(new Pair("restaurantId", restaurantId), new Pair("restaurant", restaurantName), new Pair("restaurantImageUrl", restaurantImageUrl)));
        replaceFragment(dalviLioAuthPaymentFragment, DalviLioAuthPaymentFragment.class.getName());
    }

    @Override
    public final void openDeepLink(String restaurantId, String restaurantName) {
        i_2.f(restaurantId, "restaurantId");
        CarResumeFragment carResumeFragment = new CarResumeFragment();
        carResumeFragment.setArguments(m0.c_2.a(new Pair("restaurantId", restaurantId), new Pair("restaurant", restaurantName), new Pair("isOrderSuggestionFlow", Boolean.FALSE)));
        replaceFragment(carResumeFragment, CarResumeFragment.class.getName());
    }

    @Override
    public final void goBack() {
        // Above one child entry, the child manager handles the step. At one or fewer it goes to
        // the parent's manager, so the host itself is what gets left.
        if (getChildFragmentManager().D() > 1) {
            getChildFragmentManager().P();
        } else {
            getParentFragmentManager().P();
        }
    }

    @Override
    public final void openHome() {
        closeAll();
    }

    @Override
    public final void openMenuSection(String restaurantId, String restaurantName) {
        CarResumeFragment carResumeFragment = new CarResumeFragment();
        carResumeFragment.setArguments(m0.c_2.a(new Pair("restaurantId", restaurantId), new Pair("restaurant", restaurantName), new Pair("isOrderSuggestionFlow", Boolean.TRUE)));
        attachBackObserver(carResumeFragment);
        FragmentManager childFragmentManager = getChildFragmentManager();
        i_2.e(childFragmentManager, "getChildFragmentManager(...)");
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(childFragmentManager);
        transaction.f(2131362956, carResumeFragment, null);
        transaction.i(false);
    }

    @Override
    public final void openOrderDetails(String restaurantName, String restaurantId, String restaurantImageUrl) {
        Pair[] pairs = new Pair[4];
        pairs[0] = new Pair("restaurant", restaurantName);
        pairs[1] = new Pair("restaurantId", restaurantId);
        pairs[2] = new Pair("restaurantImageUrl", restaurantImageUrl);
        pairs[3] = new Pair("navigateToPaymentProcess", Boolean.TRUE);
        Bundle args = m0.c_2.a(pairs);
        FragmentManager childFragmentManager = getChildFragmentManager();
        i_2.e(childFragmentManager, "getChildFragmentManager(...)");
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(childFragmentManager);
        // The fragment is created from its class here, so there is no instance to give the
        // observer beforehand. It is attached afterwards to whatever the lookup below finds.
        transaction.g(2131362956, CarOrderFlowFragment.class, args);
        transaction.i(false);
        FragmentManager childFragmentManager2 = getChildFragmentManager();
        i_2.e(childFragmentManager2, "getChildFragmentManager(...)");
        // Looks up the fragment of the topmost back stack entry.
        Fragment topFragment = childFragmentManager2.C(((FragmentManager.j_2) childFragmentManager2.d.get(childFragmentManager2.D() - 1)).a());
        // If the lookup finds nothing, no observer is attached.
        if (topFragment != null) {
            attachBackObserver(topFragment);
        }
    }

    @Override
    public final void openOrderSummary(String venueId, String venueName, String categoryId) {
        i_2.f(venueId, "venueId");
        i_2.f(venueName, "venueName");
        i_2.f(categoryId, "categoryId");
        CarVenueProductsFragment carVenueProductsFragment = new CarVenueProductsFragment();
        carVenueProductsFragment.setArguments(m0.c_2.a(new Pair("restaurantId", venueId), new Pair("restaurant", venueName), new Pair("categoryId", categoryId)));
        replaceFragment(carVenueProductsFragment, CarVenueProductsFragment.class.getName());
    }

    @Override
    public final void openOrderTracking(String voucherId) {
        VoucherCarFragment voucherCarFragment = new VoucherCarFragment();
        showFragment(voucherCarFragment, m0.c_2.a(new Pair("voucherIdArg", voucherId), new Pair("featureVoucherTypeArg", FeatureVoucherType.FOOD)));
    }

    @Override
    public final void openProductDetails(CarMenuItemDetails carMenuItemDetails, String venueId, String venueName) {
        i_2.f(carMenuItemDetails, "carMenuItemDetails");
        i_2.f(venueId, "venueId");
        i_2.f(venueName, "venueName");
        CarVenueAttachmentFragment carVenueAttachmentFragment = new CarVenueAttachmentFragment();
        carVenueAttachmentFragment.setArguments(m0.c_2.a(new Pair("restaurantId", venueId), new Pair("restaurant", venueName), new Pair("carMenuItemDetails", carMenuItemDetails)));
        replaceFragment(carVenueAttachmentFragment, CarVenueAttachmentFragment.class.getName());
    }

    @Override
    public final void openRestaurant(String restaurantId, String restaurantName, boolean isFromContextualCard, boolean hasBackStack, boolean isFromAudioOrder) {
        i_2.f(restaurantId, "restaurantId");
        CarSuggestionFragment carSuggestionFragment = new CarSuggestionFragment();
        carSuggestionFragment.setArguments(m0.c_2.a(new Pair("restaurantId", restaurantId), new Pair("restaurant", restaurantName), new Pair("hasBackStack", Boolean.valueOf(hasBackStack)), new Pair("isFromContextualCard", Boolean.valueOf(isFromContextualCard)), new Pair("is_from_audio_order", Boolean.valueOf(isFromAudioOrder))));
        replaceFragment(carSuggestionFragment, CarSuggestionFragment.class.getName());
    }

    @Override
    public final void openRestaurantMenu(String venueId, String venue, boolean isOrderSuggestionFlow, boolean isFromAudioOrder) {
        i_2.f(venueId, "venueId");
        i_2.f(venue, "venue");
        CarCartFragment carCartFragment = new CarCartFragment();
        carCartFragment.setArguments(m0.c_2.a(new Pair("restaurantId", venueId), new Pair("restaurant", venue), new Pair("isOrderSuggestionFlow", Boolean.valueOf(isOrderSuggestionFlow)), new Pair("is_from_audio_order", Boolean.valueOf(isFromAudioOrder))));
        replaceFragment(carCartFragment, CarCartFragment.class.getName());
    }

    @Override
    public final void popToRoot() {
        // Empty id and name; the remaining options come from the defaults helper.
        RestaurantNavigator.DialogHelper.openCartWithDefaults((RestaurantNavigator) this, "", "", false, false, 104);
    }

    @Override
    public final void resetNavigation() {
        // Each call re-reads the child count. With two entries, the first call is handled by the
        // child manager and the second by the parent's.
        goBack();
        goBack();
    }

    @Override
    public final void showAlertWithOptions(String title, String message, String primaryButtonText, String secondaryButtonText, Eq.a_2<sq.e_2> primaryButtonAction, Eq.a_2<sq.e_2> secondaryButtonAction, CarAlertFragment.Type type, boolean dismissOnPrimary, boolean dismissOnSecondary) {
        i_2.f(secondaryButtonText, "secondaryButtonText");
        i_2.f(primaryButtonAction, "primaryButtonAction");
        i_2.f(secondaryButtonAction, "secondaryButtonAction");
        i_2.f(type, "type");
        CarAlertFragment carAlertFragment = new CarAlertFragment();
        carAlertFragment.title = title;
        carAlertFragment.message = message;
        // Each button gets its own dismiss flag, so one button can keep the alert open while the
        // other closes it.
        carAlertFragment.setPrimaryButton(primaryButtonText, new ActionClickListener(primaryButtonAction, dismissOnPrimary));
        carAlertFragment.setSecondaryButton(secondaryButtonText, new SecondaryActionListener(secondaryButtonAction, dismissOnSecondary));
        carAlertFragment.type = type;
        showFragment(carAlertFragment, null);
    }

    @Override
    public final void onAttach(Context context) {
        i_2.f(context, "context");
        super.onAttach(context);
        // Called only to get the view model created at attach time; the result is discarded.
        getViewModel().getClass();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        i_2.f(view, "view");
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        // Missing arguments count as not coming from a contextual card, so the host opens the
        // order screen.
        boolean notFromContextualCard = arguments == null ? true : !arguments.getBoolean("isFromContextualCard");
        String restaurantName = null;
        if (notFromContextualCard) {
            closeAll();
            return;
        }
        Bundle arguments2 = getArguments();
        String restaurantId = arguments2 == null ? null : arguments2.getString("restaurantId");
        // Absent id and name become empty strings before opening the restaurant.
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
        i_2.f(toggle, "observer");
        // Stored for attachBackObserver, which falls back to it for children that are not
        // ToggleListeners. Until this runs it is null, and that fallback does nothing.
        this.parentObserver = toggle;
    }

    @Override
    public final FragmentVisitor getViewModel() {
        return (FragmentVisitor) this.presenter.getValue();
    }

    @Override
    public final void close() {
        // Unlike goBack, this ignores the child count and always goes to the parent's manager.
        getParentFragmentManager().P();
    }

    @Override
    public final void showFragment(androidx.fragment.app.i_2 dialog, Bundle bundle) {
        // A null bundle leaves the dialog's existing arguments untouched.
        if (bundle != null) {
            dialog.setArguments(bundle);
        }
        FragmentManager childFragmentManager = getChildFragmentManager();
        i_2.e(childFragmentManager, "getChildFragmentManager(...)");
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(childFragmentManager);
        // Does not go through attachBackObserver and gives the dialog no named entry.
        transaction.e(2131362956, dialog, null, 1);
        transaction.i(false);
    }
}
