/*
 * Handles clicks for many screens with one class. The constructor stores a caseId and a target,
 * and onClick switches on caseId, casts target to the type that case expects and runs that
 * screen's action. Most actions are navigation: they navigate with directions, pop the back stack,
 * or fall back to a parent controller. Others retry or start a payment through a view model, show
 * a dialog or sheet, record analytics or call a callback held by a view holder. Both fields are
 * final, so each listener keeps one fixed action for its whole life.
 */
package app.cart.providers;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.text.Editable;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import app.analytics4.AnalyticsService;
import app.cart.address.FromAddressOptionsToEditAddress;
import app.bravolio.navigation.BravolioWarningFragmentArgs;
import app.torvotra.args.FromTorvoTraPlanToCancelPlan;
import app.helpcenter.HelpCenterListFragmentArgs;
import app.ui.ContextUtils;
import app.plan.remote.CancelPlanRequest;
import app.routeselector.args.FromRouteSelectorToLicensePlate;
import app.routeselector.args.RouteSelectorFragmentArgs;
import app.talnoren.FromTalneVoAccessRequestToDashboard;
import app.talnoren.FromTalneVoAccessRequestToRouteSelector;
import app.talnoren.TalneVoAccessRequestFragmentArgs;
import car.food.navigation.OrderNavigator;
import carnav.CarNavigation;
import com.zaldetra.cart.food.foodcore.order.checkout.ProcessingPaymentViewModel;
import com.zaldetra.cart.food.foodcore.order.checkout.car.CarProcessingPaymentFragment;
import com.zaldetra.cart.food.foodcore.order.checkout.mobile.ProcessingPaymentFragment;
import com.zaldetra.cart.velmetro.shell.calculator.mobile.alcohol.onboarding.AlcoholOnboardingFragment;
import com.zaldetra.cart.velmetro.shell.calculator.mobile.alcohol.result.AlcoholResultFragment;
import com.zaldetra.cart.velmetro.shell.fuel.history.mobile.HistoryFragment;
import com.zaldetra.cart.velmetro.shell.fuel.supply.mobile.SupplyFragment;
import com.zaldetra.cart.legal.aldavo.AldavoNavigationKt;
import com.zaldetra.cart.legal.aldavo.garage.pendingcars.AldavoPendingCarsRegisterFragment;
import com.zaldetra.cart.legal.aldavo.payment.auto.processing.CarAldavoPaymentProcessingFragment;
import com.zaldetra.cart.legal.aldavo.payment.processing.AldavoPaymentProcessingViewModel;
import com.zaldetra.cart.log.analytics.AnalyticsEvent;
import com.zaldetra.cart.log.analytics.properties.ComponentType;
import com.zaldetra.cart.log.analytics.properties.Slug;
import com.zaldetra.cart.login.view.start.SocialLoginStartFragment;
import com.zaldetra.cart.loyalty.redeem.RedeemedGiftEventsFragment;
import com.zaldetra.cart.map.domain.models.BaseItem;
import com.zaldetra.cart.mobile.ui.faq.HelpCenterListFragment;
import com.zaldetra.cart.mobile.ui.faq.article.ArticleDetailFragment;
import com.zaldetra.cart.mobile.ui.faq.article.component.PositiveFeedBackBottomSheet;
import com.zaldetra.cart.mobile.ui.profile.account.ProfileEditAccountFragment;
import com.zaldetra.cart.lorlatia.pelvizo.registeredcars.PelvizoRegisteredCarsFragment;
import com.zaldetra.cart.lorlatia.pelvizo.registernewplate.RegisterNewPlateFragment;
import com.zaldetra.cart.lorlatia.scheduling.schedulecalendar.car.CarSchedulingServiceFragment;
import com.zaldetra.cart.lorlatia.scheduling.schedulecalendar.mobile.SchedulingServiceFragment;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.warning.BravolioWarningFragment;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.warning.setupmessage.BravolioWarningEnum;
import com.zaldetra.cart.toll.bravolio.main.home.plan.BravoLioPlanViewModel;
import com.zaldetra.cart.toll.bravolio.main.home.plan.mobile.BravoLioCancelPlanFragment;
import com.zaldetra.cart.toll.bravolio.main.home.plan.mobile.BravoLioPlanFragment;
import com.zaldetra.cart.toll.bravolio.main.home.plan.mobile.models.AccountType;
import com.zaldetra.cart.toll.bravolio.signup.addressoptions.mobile.UserAddressOptionsFragment;
import com.zaldetra.cart.toll.bravolio.signup.routeSelector.mobile.RouteSelectorFragment;
import com.zaldetra.cart.toll.bravolio.talneVo.accessRequest.mobile.TalneVoAccessRequestFragment;
import com.zaldetra.cart.toll.bravolio.talneVo.payment.failure.mobile.TalneVoFailureFragment;
import com.zaldetra.cart.toll.quaderen.details.PlanDetailsFragment;
import com.zaldetra.cart.update.ApplicationNameEnum;
import com.zaldetra.cart.update.CarUpdateFragment;
import com.zaldetra.cart.user.Address;
import com.zaldetra.cart.user.car.CarUserInfoRegisterFragment;
import dialogs.MessageDialog;
import items.ItemViewHolder;
import kotlin.jvm.internal.Intrinsics;
import launchers.ExternalAppLauncher;
import lists.PositionViewHolder;
import app.ui.animation.VoucherAdapter;
import app.food.FoodNavigationKt;
import ui.support.CartBrandFinder;

import java.util.Locale;
import app.ui.FragmentUtils;
import app.navigation.NavControllerFinder;

// Click listener shared by several screens; caseId selects the action run on target.
public final class FragmentClickListener implements View.OnClickListener {

    /**
     * Picks the branch in onClick. Values 0 to 28 each have their own case, and every other value,
     * negative ones included, goes to the default branch, which expects a
     * SchedulingServiceFragment.
     */
    public final int caseId;

    /**
     * Held as Object and cast in onClick to the type the chosen case needs. A target whose type
     * does not match its caseId fails with ClassCastException on the first click, not when the
     * listener is built.
     */
    public final Object target;

    /**
     * Stores the pair as given with no check, so the match between caseId and the type of target
     * is only tested when a click arrives.
     */
    public FragmentClickListener(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // These locals are shared by the branches. fallback replaces a missing string in cases 17
        // and 20. value carries a string read from a bundle or a text field. cancelRequest stays
        // null unless case 14 finds valid form data.
        String fallback = "";
        CancelPlanRequest cancelRequest = null;
        String value = null;
        Object target = this.target;
        switch (caseId) {
            case 0:
                {
                    SupplyFragment fragment = (SupplyFragment) target;
                    // The charging station comes from the supply screen's own arguments, so the
                    // next destination receives the same station the supply screen was opened
                    // with.
                    BaseItem selectedChargingStation = fragment.getArgs().supplyArguments.selectedChargingStation;
                    SupplyToChargingStationAction action = new SupplyToChargingStationAction(selectedChargingStation);
                    NavControllerFinder.findNavController(fragment).navigate(action);
                    return;
                }
            case 1:
                {
                    SocialLoginStartFragment fragment = (SocialLoginStartFragment) target;
                    // Navigates to a fixed id, with no arguments and no navigation options.
                    NavControllerFinder.findNavController(fragment).navigate(2131363132, null, null);
                    return;
                }
            case 2:
                {
                    AldavoPendingCarsRegisterFragment fragment = (AldavoPendingCarsRegisterFragment) target;
                    // navigateUp returns false when this controller has nothing to go up to. In
                    // that case the parent controller, if FragmentUtils finds one, is popped
                    // instead; when none is found the click does nothing.
                    if (!NavControllerFinder.findNavController(fragment).navigateUp()) {
                        NavController controller = FragmentUtils.findParentNavController(fragment);
                        if (controller != null) {
                            controller.popBackStack();
                        }
                    }
                    return;
                }
            case 3:
                {
                    ItemViewHolder holder = (ItemViewHolder) target;
                    holder.onItemClick.invoke(holder.item);
                    return;
                }
            case 4:
                {
                    PlanDetailsFragment fragment = (PlanDetailsFragment) target;
                    // Same fallback as case 2, but driven by the result of popBackStack: the
                    // parent's back stack is popped only when the nearest controller cannot pop.
                    if (!NavControllerFinder.findNavController(fragment).popBackStack()) {
                        NavController controller = FragmentUtils.findParentNavController(fragment);
                        if (controller != null) {
                            controller.popBackStack();
                        }
                    }
                    return;
                }
            case 5:
                {
                    BravolioWarningFragment fragment = (BravolioWarningFragment) target;
                    // Only the activate-tag warning moves forward to the next step; every other
                    // warning type just closes this screen.
                    if (fragment.getNavArgs().warningType
                            == BravolioWarningEnum.BRAVOLIO_ACTIVATE_TAG_WARNING) {
                        fragment.navigateToNext();
                    } else {
                        NavControllerFinder.findNavController(fragment).popBackStack();
                    }
                    return;
                }
            case 6:
                {
                    HelpCenterListFragment fragment = (HelpCenterListFragment) target;
                    // The nav args decide how the list closes: it finishes the whole hosting
                    // activity when the flag is set, and otherwise pops only this list off the nav
                    // stack.
                    if (fragment.getNavArgs().isFaqFromActivity) {
                        fragment.requireActivity().finish();
                    } else {
                        NavControllerFinder.findNavController(fragment).popBackStack();
                    }
                    return;
                }
            case 7:
                {
                    UserAddressOptionsFragment fragment = (UserAddressOptionsFragment) target;
                    // fromDordaRelFlow is forwarded as the edit flag, together with the address
                    // taken from the same args.
                    boolean isEditing = fragment.getArgs().fromDordaRelFlow;
                    Address address = fragment.getArgs().address;
                    FromAddressOptionsToEditAddress action = new FromAddressOptionsToEditAddress(address, isEditing);
                    NavControllerFinder.findNavController(fragment).navigate(action);
                    return;
                }
            case 8:
                {
                    Fragment fragment = (ArticleDetailFragment) target;
                    // The sheet is shown through the child fragment manager, so it belongs to the
                    // article screen and goes away with it; the string is its fragment tag.
                    new PositiveFeedBackBottomSheet()
                            .show(fragment.getChildFragmentManager(), "PositiveFeedBackBottomSheet");
                    return;
                }
            case 9:
                {
                    TalneVoAccessRequestFragment fragment = (TalneVoAccessRequestFragment) target;
                    // A user with an account goes to the dashboard with the argument false; a user
                    // without one goes to the route selector with route 0.
                    NavDirections directions = ((TalneVoAccessRequestFragmentArgs) fragment.args.getValue()).hasAccount
                            ? new FromTalneVoAccessRequestToDashboard(false)
                            : new FromTalneVoAccessRequestToRouteSelector(0);
                    NavControllerFinder.findNavController(fragment).navigate(directions);
                    return;
                }
            case 10:
                {
                    AlcoholOnboardingFragment fragment = (AlcoholOnboardingFragment) target;
                    // alreadyOnboarded is unboxed here, so it must hold a non-null Boolean. true
                    // and false each select a different fixed action id.
                    ActionOnlyNavDirections directions = ((Boolean) fragment.alreadyOnboarded.getValue()).booleanValue()
                            ? new ActionOnlyNavDirections(2131362993)
                            : new ActionOnlyNavDirections(2131361862);
                    NavControllerFinder.findNavController(fragment).navigate(directions);
                    return;
                }
            case 11:
                {
                    AlcoholResultFragment fragment = (AlcoholResultFragment) target;
                    NavControllerFinder.findNavController(fragment).popBackStack();
                    return;
                }
            case 12:
                {
                    CarAldavoPaymentProcessingFragment fragment = (CarAldavoPaymentProcessingFragment) target;
                    ((AldavoPaymentProcessingViewModel) fragment.viewModel.getValue()).retry();
                    return;
                }
            case 13:
                {
                    Fragment fragment = (PelvizoRegisteredCarsFragment) target;
                    // The dialog is built from a fixed id with no other content. It is shown on
                    // the activity's fragment manager under the tag "c", so it is not tied to this
                    // fragment's child manager.
                    MessageDialog.Companion.newInstance(2132019123, null, null, false)
                            .show(fragment.requireActivity().getSupportFragmentManager(), "c");
                    return;
                }
            case 14:
                {
                    BravoLioCancelPlanFragment fragment = (BravoLioCancelPlanFragment) target;
                    // The steps run in a fixed order: hide the keyboard, record the click, then
                    // read and submit the form.
                    app.ui.fragment.FragmentExtensionsKt.hideKeyboard(fragment);
                    Slug slug = Slug.SUBMIT_INTENT;
                    ComponentType type = ComponentType.BUTTON;
                    AnalyticsEvent.Click event = new AnalyticsEvent.Click(slug, type, null, "Toll Cancel Plan", null,
                            "Cancel BravoLio Plan", null, 212);
                    AnalyticsService analyticsService = fragment.analyticsService;
                    // If analyticsService was never assigned, this call throws, so neither
                    // tracking nor cancelPlan happens. The throw on the following line is never
                    // reached.
                    if (analyticsService == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("analyticsService");
                        throw null;
                    }
                    analyticsService.track(event);
                    BravoLioPlanViewModel model = fragment.getViewModel();
                    BravoLioPlanViewModel.BankAccountData data = fragment.collectFormData();
                    // Only valid form data becomes a CancelPlanRequest. On invalid data cancelPlan
                    // still runs, and it receives null.
                    if (data.isValid()) {
                        AccountType accountType = data.getAccountType();
                        // Valid data must still carry an account type; a null one throws a
                        // NullPointerException here, before any request is built.
                        Intrinsics.checkNotNull(accountType);
                        String agency = data.getAgency();
                        String accountNumber = data.getAccountNumber();
                        String bank = data.getBank();
                        // The request takes bank, agency, account number and account type in that
                        // order, which differs from the order the getters are called above.
                        cancelRequest = new CancelPlanRequest(bank, agency, accountNumber, accountType);
                    }
                    model.cancelPlan(cancelRequest);
                    return;
                }
            case 15:
                {
                    BravoLioPlanFragment fragment = (BravoLioPlanFragment) target;
                    // isPrepaid is unboxed, so it must hold a non-null Boolean. Its value is
                    // forwarded as the only argument of the cancel-plan action.
                    boolean booleanValue = (Boolean) fragment.isPrepaid.getValue();
                    FromTorvoTraPlanToCancelPlan action = new FromTorvoTraPlanToCancelPlan(booleanValue);
                    NavControllerFinder.findNavController(fragment).navigate(action);
                    return;
                }
            case 16:
                {
                    Fragment fragment = (CarUpdateFragment) target;
                    Context context = fragment.requireContext();
                    View fragmentView = fragment.getView();
                    // Upper-casing with Locale.ROOT keeps the brand name independent of the device
                    // language before findByName looks it up. For example, under a Turkish locale
                    // a lowercase i would otherwise become a dotted capital I.
                    String brandName = CartBrandFinder.getCurrentBrand().getBrandName().toUpperCase(Locale.ROOT);
                    // The application id of the matching entry is what opens in the Play Store.
                    // The fragment's view is passed as getView returns it, which can be null when
                    // no view exists.
                    ContextUtils.openPlayStore(context, fragmentView,
                            ApplicationNameEnum.Companion.findByName(brandName).getApplicationId());
                    return;
                }
            case 17:
                {
                    Fragment fragment = (CarProcessingPaymentFragment) target;
                    OrderNavigator navigator = FoodNavigationKt.orderNavigator(fragment);
                    BaseBundle arguments = fragment.getArguments();
                    String string;
                    // getArguments can return null, so each key is read only when a bundle exists.
                    // A missing restaurantId becomes an empty string, and a missing restaurant
                    // name becomes fallback. For example, a bundle holding only restaurantId "42"
                    // opens the menu with ("42", fallback, true).
                    if (arguments != null) {
                        string = arguments.getString("restaurantId");
                    } else {
                        string = null;
                    }
                    if (string == null) {
                        string = "";
                    }
                    // The bundle is fetched again for the name and written into the shared value
                    // local, which stays null if the bundle or the key is missing.
                    BaseBundle arguments1 = fragment.getArguments();
                    if (arguments1 != null) {
                        value = arguments1.getString("restaurant");
                    }
                    navigator.openRestaurantMenu(string, value != null ? value : fallback, true);
                    return;
                }
            case 18:
                {
                    ProcessingPaymentFragment fragment = (ProcessingPaymentFragment) target;
                    ProcessingPaymentViewModel model = fragment.getViewModel();
                    // Starts the payment first, then counts the attempt. The stored count under
                    // paymentRetryIntKey is read with 0 as its default and written back plus one,
                    // so the first click stores 1 and the third stores 3.
                    model.startPayment();
                    SharedPreferences preferences = model.getSharedPreferences();
                    int retries = preferences.getInt("paymentRetryIntKey", 0);
                    // apply updates the in-memory preferences at once and writes them to disk in
                    // the background, so a later read in the same process already sees the new
                    // count.
                    preferences.edit().putInt("paymentRetryIntKey", retries + 1).apply();
                    return;
                }
            case 19:
                {
                    PositionViewHolder holder = (PositionViewHolder) target;
                    // The position is read at click time and boxed, so the callback receives it as
                    // an Integer.
                    Integer integer = holder.getAdapterPosition();
                    holder.onPositionClick.invoke(integer);
                    return;
                }
            case 20:
                {
                    CarUserInfoRegisterFragment fragment = (CarUserInfoRegisterFragment) target;
                    // Both branches submit the field text with the current selection, and a null
                    // text becomes fallback. Edit mode also calls finishEditing after submit, so
                    // the text is captured before editing ends.
                    if (fragment.getViewModel().isEditMode) {
                        Editable text = fragment.getBinding().inputField.getText();
                        if (text != null) {
                            value = text.toString();
                        }
                        String input = value != null ? value : fallback;
                        fragment.getViewModel().submit(input, fragment.getSelection());
                        fragment.finishEditing();
                    } else {
                        Editable text = fragment.getBinding().inputField.getText();
                        if (text != null) {
                            value = text.toString();
                        }
                        String input = value != null ? value : fallback;
                        fragment.getViewModel().submit(input, fragment.getSelection());
                    }
                    return;
                }
            case 21:
                {
                    RegisterNewPlateFragment fragment = (RegisterNewPlateFragment) target;
                    // Same back handling as case 4: the parent controller is popped only when this
                    // one cannot pop.
                    if (!NavControllerFinder.findNavController(fragment).popBackStack()) {
                        NavController controller = FragmentUtils.findParentNavController(fragment);
                        if (controller != null) {
                            controller.popBackStack();
                        }
                    }
                    return;
                }
            case 22:
                {
                    TalneVoFailureFragment fragment = (TalneVoFailureFragment) target;
                    NavControllerFinder.findNavController(fragment).popBackStack();
                    return;
                }
            case 23:
                {
                    RedeemedGiftEventsFragment fragment = (RedeemedGiftEventsFragment) target;
                    fragment.navigateBack();
                    return;
                }
            case 24:
                {
                    ProfileEditAccountFragment fragment = (ProfileEditAccountFragment) target;
                    // The flag is set before saveAccount runs, so the save already sees that this
                    // click requested it.
                    fragment.saveRequested = true;
                    ProfileEditAccountFragment.saveAccount(fragment);
                    return;
                }
            case 25:
                {
                    RouteSelectorFragment fragment = (RouteSelectorFragment) target;
                    // The route the selector was opened with is forwarded unchanged to the license
                    // plate step.
                    int route = ((RouteSelectorFragmentArgs) fragment.args.getValue()).route;
                    FromRouteSelectorToLicensePlate action = new FromRouteSelectorToLicensePlate(route);
                    NavControllerFinder.findNavController(fragment).navigate(action);
                    return;
                }
            case 26:
                {
                    VoucherAdapter.VoucherViewHolder holder = (VoucherAdapter.VoucherViewHolder) target;
                    // Clicking the row always checks its radio button, even when it is already
                    // checked.
                    holder.radioButton.setChecked(true);
                    return;
                }
            case 27:
                {
                    CarSchedulingServiceFragment fragment = (CarSchedulingServiceFragment) target;
                    // Car screens go back through CarNavigation rather than through the nav
                    // controller the mobile screens use.
                    CarNavigation.from(fragment).navigateBack();
                    return;
                }
            case 28:
                {
                    Fragment fragment = (HistoryFragment) target;
                    Context context = fragment.requireContext();
                    // Opens an external app using only the fragment's context. requireContext
                    // throws if the fragment is not attached at click time.
                    ExternalAppLauncher.open(context);
                    return;
                }
            // Every caseId outside 0 to 28 lands here, so target must be a
            // SchedulingServiceFragment for those values.
            default:
                {
                    SchedulingServiceFragment fragment = (SchedulingServiceFragment) target;
                    FragmentUtils.navigateBack(fragment);
                    return;
                }
        }
    }
}
