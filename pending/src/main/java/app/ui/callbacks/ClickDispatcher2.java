/*
 * Routes clicks from one shared View.OnClickListener to one of thirty actions. An integer id fixed
 * at construction picks the action, and it is applied to a target object passed in with it. Each
 * case casts the target to the screen or view model type it expects. It then closes a sheet,
 * navigates, posts a new state to a view model, writes a preference or shows a bottom sheet. Both
 * fields are final, so an instance always performs the same action on the same object. A mismatch
 * between id and target type appears only at click time, as a ClassCastException.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import addcard.di.own.CommonUtils2;
import benefits.filter.ui.BenefitsFilterCategoryEntry;
import app.bottomsheet2.BottomSheetFragment;
import ui.support.CartBrandFinder;
import androidx.core.os.BundleKt;
import app.calendar.CalendarFragment;
import com.zaldetra.cart.benefits.list.mobile.BenefitsFilterBottomSheet;
import com.zaldetra.cart.benefits.subscription.domain.Subscription;
import com.zaldetra.cart.benefits.subscription.mobile.SubscriptionFragment;
import com.zaldetra.cart.food.foodcore.ordersuggestion.list.car.CarSuggestionFragment;
import com.zaldetra.cart.velmetro.shell.calculator.car.ethanolCalculator.EthanolCalculatorFragment;
import com.zaldetra.cart.velmetro.shell.calculator.car.result.EthanolCalculatorResultFragment;
import com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.car.FuelAmountCarFragment;
import com.zaldetra.cart.velmetro.shell.tutorial.ui.TutorialFragment;
import com.zaldetra.cart.garage.Car;
import com.zaldetra.cart.garage.home.GarageHomeFragment;
import com.zaldetra.cart.garage.register.RegisterNewVehicleFragment;
import com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.AldavoEditCarInfoFragment;
import com.zaldetra.cart.legal.aldavo.debits.AldavoDebitDetailsFragment;
import com.zaldetra.cart.legal.aldavo.payment.AldavoPaymentAuthorizationViewModel;
import com.zaldetra.cart.legal.aldavo.payment.auto.processing.CarAldavoPaymentProcessingFragment;
import com.zaldetra.cart.legal.aldavo.payment.processing.AldavoPaymentProcessingFragment;
import com.zaldetra.cart.login.view.userinfo.UserDataTermsBottomSheet;
import com.zaldetra.cart.loyalty.redemeedcoupon.RedeemedCouponFragment;
import com.zaldetra.cart.loyalty.subscribe.SubscribeFragment;
import com.zaldetra.cart.mobile.ui.dashboard.mobile.DashboardFragment;
import com.zaldetra.cart.mobile.ui.faq.article.component.ArticleWarningBottomSheet;
import com.zaldetra.cart.mobile.ui.loginOnCar.loginValidation.LoginValidationFragment;
import com.zaldetra.cart.mobile.ui.profile.delete.ProfileDeleteAccountFragment;
import com.zaldetra.cart.model.BottomSheetParams;
import com.zaldetra.cart.lorlatia.filter.car.CarCategoriesFilterFragment;
import com.zaldetra.cart.lorlatia.garage.GarageContext;
import com.zaldetra.cart.lorlatia.garage.GarageFragment;
import com.zaldetra.cart.lorlatia.garage.GarageState;
import com.zaldetra.cart.lorlatia.garage.GarageViewModel;
import com.zaldetra.cart.lorlatia.model.DealerUiModel;
import com.zaldetra.cart.lorlatia.scheduling.carinfo.SchedulingCarInformationFragment;
import com.zaldetra.cart.lorlatia.scheduling.schedulecalendar.car.CarSchedulingServiceFragment;
import com.zaldetra.cart.permission.LocationPermissionBottomSheet;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.bottomSheet.RouteSelectorBottomSheet;
import com.zaldetra.cart.toll.bravolio.main.home.transactionhistory.BravoLioTransactionHistory;
import com.zaldetra.cart.toll.bravolio.signup.addresslist.mobile.UserAddressListFragment;
import com.zaldetra.cart.wallet.main.mobile.FiatWalletActivity;
import com.zaldetra.unifiedapp.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import coupon.RedeemedCouponToLoyaltyHomeAction;
import com.zaldetra.cart.mobile.databinding.FragmentDashboardBinding;
import velmetro.flow.FlowNavigator;
import fragments.CommonUtils;
import extensions.NavigationUtils;
import helpers.FragmentNavigation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import app.analytics3.AnalyticsContract;
import androidx.navigation.ActionOnlyNavDirections;
import app.navigation.NavControllerFinder;
import app.util2.UtilsKt;
import app.payment.state.PaymentState;
import app.analytics5.RepurchaseAnalytics;
import subscriptionnav.SubscriptionFragmentArgs;
import subscriptionnav.SubscriptionToProcessingPaymentAction;
import suggestion.CarSuggestionViewModel;
import ui.interactor.InteractorViewModel;
import androidx.core.view.ViewGroupKt;
import app.ui.fragment.FragmentExtensionsKt;
import kotlin.collections.CollectionsKt;

/**
 * Holds no state beyond its two final fields, so one instance can be attached to a view once and
 * fire the same action on every click.
 */
public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Selects the switch case in onClick: values 0 to 28 each have their own case, and any other
     * value reaches the default.
     */
    public final int id;
    /**
     * Receiver of the selected action, kept as Object; its runtime type must match the type the
     * chosen case casts to.
     */
    public final Object target;

    public ClickDispatcher2(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    /**
     * The clicked view is never read; everything comes from id and target. Every case ends in a
     * return or a throw, so no case falls through into the next.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Declared once for the whole switch; only the ethanol calculator case uses it.
        Pair pair;
        // Filled only by the chip filter case with the chip group's children.
        Iterable iterable;
        Object clickTarget = this.target;
        switch (this.id) {
            // Only invokes the sheet's cancel callback; any dismissal is left to that callback.
            case 0:
                ((BenefitsFilterBottomSheet) clickTarget).onCancelled.invoke();
                return;
            case 1:
                ((AldavoEditCarInfoFragment) clickTarget).navigateBack();
                return;
            case 2:
                ((RouteSelectorBottomSheet) clickTarget).getOnThirdAction().invoke();
                return;
            case 3:
                // The entry passes its own category to the toggle callback, so one shared callback
                // can tell which row was clicked.
                BenefitsFilterCategoryEntry categoryEntry = (BenefitsFilterCategoryEntry) clickTarget;
                categoryEntry.onToggleCategory.invoke(categoryEntry.category);
                return;
            case 4:
                // The loading flag is set first, then a refresh is requested from the view model.
                FuelAmountCarFragment fuelAmountFragment = (FuelAmountCarFragment) clickTarget;
                fuelAmountFragment.setLoading(true);
                fuelAmountFragment.getViewModel().refresh();
                return;
            case 5:
                CarCategoriesFilterFragment categoriesFilter = (CarCategoriesFilterFragment) clickTarget;
                ChipGroup chipCategories = categoriesFilter.getBinding().chipCategories;
                // The chip group's children are copied into a list first. An empty group gives the
                // shared empty list, a single child a one-element list, and two or more children
                // an ArrayList in layout order.
                Iterator<View> childIterator = ViewGroupKt.iterator(chipCategories);
                if (!childIterator.hasNext()) {
                    iterable = EmptyList.INSTANCE;
                } else {
                    Object firstChild = childIterator.next();
                    if (!childIterator.hasNext()) {
                        iterable = CollectionsKt.listOf(firstChild);
                    } else {
                        ArrayList children = new ArrayList();
                        children.add(firstChild);
                        while (childIterator.hasNext()) {
                            children.add(childIterator.next());
                        }
                        iterable = children;
                    }
                }
                Iterable<View> childViews = iterable;
                // Only children that are Chip instances and are checked are kept; any other view
                // type in the group is skipped.
                ArrayList checkedChips = new ArrayList();
                for (View child : childViews) {
                    Chip chip = child instanceof Chip ? (Chip) child : null;
                    if (chip != null && chip.isChecked()) {
                        checkedChips.add(child);
                    }
                }
                // The checked chips' tags become strings. A checked chip without a tag would throw
                // NullPointerException here. For example, checked chips tagged 3 and 7 give the
                // strings "3" and "7".
                ArrayList checkedIds = new ArrayList(checkedChips.size());
                Iterator checkedIterator = checkedChips.iterator();
                while (checkedIterator.hasNext()) {
                    checkedIds.add(((View) checkedIterator.next()).getTag().toString());
                }
                // The result is set before navigating back, so the result is already published by
                // the time the screen leaves. It goes under request key my_dealer_filter_result,
                // with the id list stored under my_dealer_filter_should_checkd_ids.
                CommonUtils.setFragmentResult(BundleKt.bundleOf(new Pair("my_dealer_filter_should_checkd_ids", checkedIds)), categoriesFilter, "my_dealer_filter_result");
                categoriesFilter.navigateBack();
                return;
            case 6:
                // dismissAllowingStateLoss closes the sheet even after its host has saved state,
                // where a plain dismiss would throw IllegalStateException.
                BottomSheetDialogFragment termsSheet = (UserDataTermsBottomSheet) clickTarget;
                termsSheet.dismissAllowingStateLoss();
                return;
            case 7:
                GarageViewModel viewModel = ((GarageFragment) clickTarget).getViewModel();
                Car selectedCar = viewModel.selectedCar;
                // With no selected car the click does nothing: nothing is saved and no state is
                // posted.
                if (selectedCar != null) {
                    GarageContext garageContext = viewModel.context;
                    // An unset context throws UninitializedPropertyAccessException instead of
                    // being treated as a non-PELVIZO context.
                    if (garageContext == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("garageContext");
                        throw null;
                    }
                    // Only the PELVIZO context saves the selected car to the user repository. Every
                    // context then emits the navigate state with that car.
                    if (garageContext == GarageContext.PELVIZO) {
                        viewModel.userRepository.setSelectedCar(selectedCar);
                    }
                    // postValue delivers the state to observers on the main thread later, not
                    // during this call.
                    viewModel.mutableState.postValue(new GarageState.NavigateToNextScreen(selectedCar));
                    return;
                }
                return;
            case 8:
                // Opens the system app-details settings screen for this app.
                Intent settingsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // fromParts with a null fragment builds a package: URI from the host activity's
                // package name. requireActivity throws IllegalStateException if the sheet is not
                // attached. The sheet is dismissed right after the settings screen is started.
                Uri uriFromParts = Uri.fromParts("package", ((LocationPermissionBottomSheet) clickTarget).requireActivity().getPackageName(), (String) null);
                settingsIntent.setData(uriFromParts);
                ((LocationPermissionBottomSheet) clickTarget).startActivity(settingsIntent);
                ((LocationPermissionBottomSheet) clickTarget).dismissAllowingStateLoss();
                return;
            case 9:
                ((UserAddressListFragment) clickTarget).navigateToSignup(false);
                return;
            case 10:
                EthanolCalculatorFragment ethanolCalculator = (EthanolCalculatorFragment) clickTarget;
                FlowNavigator ethanolNavigator = NavigationUtils.requireEthanolNavigator(ethanolCalculator);
                // Float.parseFloat throws NumberFormatException on empty or non-numeric text, so
                // all three fields must hold numbers before this click. The gasoline price text is
                // the value passed on as the ethanol value.
                float ethanolPrice = Float.parseFloat(ethanolCalculator.gasolinePriceText);
                float percentDivisor = 100;
                // Each text is read as hundredths: a fuel amount text of 459 becomes 4.59, and a
                // max price text of 1200 becomes 12.0.
                float fuelAmount = Float.parseFloat(ethanolCalculator.fuelAmountText) / percentDivisor;
                float ethanolValue = ethanolPrice / percentDivisor;
                float maxPrice = Float.parseFloat(ethanolCalculator.maxPriceText) / percentDivisor;
                EthanolCalculatorResultFragment ethanolCalculatorResultFragment = new EthanolCalculatorResultFragment();
                pair = new Pair("ethanol_value_key", Float.valueOf(ethanolValue));
                Pair gasolinePair = new Pair("gasoline_value_key", Float.valueOf(fuelAmount));
                Pair pricePair = new Pair("price_value_key", Float.valueOf(maxPrice));
                // The result screen receives three floats. The gasoline price is stored under
                // ethanol_value_key, the fuel amount under gasoline_value_key and the max price
                // under price_value_key.
                ethanolCalculatorResultFragment.setArguments(BundleKt.bundleOf(pair, gasolinePair, pricePair));
                // 6 is the default-arguments mask: the remaining parameters keep their defaults
                FlowNavigator.FlowNavigatorDefaults.showFragment(ethanolNavigator, ethanolCalculatorResultFragment, 6);
                return;
            case 11:
                FragmentDashboardBinding dashboardBinding = ((DashboardFragment) clickTarget).getBinding();
                View ivBanner = dashboardBinding.ivBanner;
                // 8 is View.GONE, so the banner and its close button both stop taking layout
                // space. Nothing here makes them visible again.
                ivBanner.setVisibility(8);
                View ivClose = dashboardBinding.ivClose;
                ivClose.setVisibility(8);
                return;
            case 12:
                SubscriptionFragment subscriptionFragment = (SubscriptionFragment) clickTarget;
                // The fragment's errorMessage and retryCount become the first two arguments of the
                // navigation action.
                String lastCardNumber = subscriptionFragment.errorMessage;
                int retryCount = subscriptionFragment.retryCount;
                Subscription subscription = subscriptionFragment.getViewModel().selectedSubscription;
                // A subscription picked in the view model wins; only when none is picked does the
                // one from the navigation arguments go along.
                if (subscription == null) {
                    subscription = ((SubscriptionFragmentArgs) subscriptionFragment.navArgs.getValue()).subscription;
                }
                SubscriptionToProcessingPaymentAction actionSubscriptionFragmentToProcessingPaymentFragment = new SubscriptionToProcessingPaymentAction(lastCardNumber, retryCount, subscription);
                NavControllerFinder.findNavController(subscriptionFragment).navigate(actionSubscriptionFragmentToProcessingPaymentFragment);
                return;
            case 13:
                TutorialFragment tutorialFragment = (TutorialFragment) clickTarget;
                // The preference is reached through the view model's interactor and its
                // repository.
                SharedPreferences.Editor editorEdit = ((InteractorViewModel) tutorialFragment.viewModel.getValue()).interactor.repository.preferences.edit();
                editorEdit.putBoolean("isTutorialSeen", true);
                // apply writes asynchronously; the flag is put before the navigation call, not
                // after it completes.
                editorEdit.apply();
                NavControllerFinder.findNavController(tutorialFragment).navigate(2131363090, null, null);
                return;
            // Runs the cancel callback before the sheet is closed, so the callback still sees the
            // sheet attached.
            case 14:
                ((ArticleWarningBottomSheet) clickTarget).getOnCancelAction().invoke();
                ((ArticleWarningBottomSheet) clickTarget).dismissAllowingStateLoss();
                return;
            // Closes the whole wallet activity instead of navigating inside it.
            case 15:
                ((FiatWalletActivity) clickTarget).finish();
                return;
            case 16:
                CarAldavoPaymentProcessingFragment carProcessingFragment = (CarAldavoPaymentProcessingFragment) clickTarget;
                AldavoPaymentAuthorizationViewModel authorizationViewModel = (AldavoPaymentAuthorizationViewModel) carProcessingFragment.authorizationViewModel.getValue();
                PaymentState paymentState = authorizationViewModel.getPaymentError();
                // A pending payment error takes priority. Without one, the posted state is
                // SuccessFetchingInstallments, built from the payment manager's current view.
                if (paymentState == null) {
                    paymentState = new PaymentState.SuccessFetchingInstallments(authorizationViewModel.paymentManager.paymentView);
                }
                authorizationViewModel.mutableUiState.postValue(paymentState);
                return;
            case 17:
                AldavoDebitDetailsFragment debitDetailsFragment = (AldavoDebitDetailsFragment) clickTarget;
                // navigateUp returns to the parent destination in the nav graph.
                NavControllerFinder.findNavController(debitDetailsFragment).navigateUp();
                return;
            case 18:
                Locale calendarLocale = CalendarFragment.brazilLocale;
                ((CalendarFragment) clickTarget).goToPreviousMonth();
                return;
            case 19:
                LoginValidationFragment loginValidationFragment = (LoginValidationFragment) clickTarget;
                // The keyboard is hidden before leaving, while the fragment's view is still
                // present.
                FragmentExtensionsKt.hideKeyboard(loginValidationFragment);
                NavControllerFinder.findNavController(loginValidationFragment).navigateUp();
                return;
            case 20:
                FragmentNavigation.findNavigator((BravoLioTransactionHistory) clickTarget).navigateBack();
                return;
            case 21:
                AnalyticsContract analyticsContract = ((GarageHomeFragment) clickTarget).logService;
                // The click is tracked before navigating. If logService was never set, the case
                // throws UninitializedPropertyAccessException and no navigation happens.
                if (analyticsContract != null) {
                    CommonUtils2.trackUserAction(analyticsContract, "ADD_VEHICLE_BUTTON", "GARAGE_HOME");
                    ActionOnlyNavDirections actionGarageHomeFragmentToAddVehicleActivity = new ActionOnlyNavDirections(R.id.action_garageHomeFragment_to_addVehicleActivity);
                    NavigationUtils.navigateIfDestinationExists(NavControllerFinder.findNavController((GarageHomeFragment) clickTarget), actionGarageHomeFragmentToAddVehicleActivity);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("logService");
                throw null;
            case 22:
                ((AldavoPaymentProcessingFragment) clickTarget).getProcessingViewModel().retryPayment();
                return;
            case 23:
                ((SchedulingCarInformationFragment) clickTarget).getViewModel().submit();
                return;
            case 24:
                RedeemedCouponFragment redeemedCouponFragment = (RedeemedCouponFragment) clickTarget;
                String couponCode = redeemedCouponFragment.getArgs().couponCode;
                // Without a coupon code in the arguments the click does nothing.
                if (couponCode != null) {
                    RedeemedCouponToLoyaltyHomeAction actionRedeemedCouponToLoyaltyHome = new RedeemedCouponToLoyaltyHomeAction(couponCode);
                    NavigationUtils.navigateIfDestinationExists(NavControllerFinder.findNavController(redeemedCouponFragment), actionRedeemedCouponToLoyaltyHome);
                    return;
                }
                return;
            case 25:
                CarSchedulingServiceFragment schedulingServiceFragment = (CarSchedulingServiceFragment) clickTarget;
                DealerUiModel dealer = schedulingServiceFragment.getViewModel().selectedDealer;
                // Without a selected dealer the click does nothing. Otherwise the parent navigator
                // receives the fragment's scheduling request together with that dealer.
                if (dealer != null) {
                    UtilsKt.requireParentNavigator(schedulingServiceFragment).navigateTo(schedulingServiceFragment.schedulingRequest, dealer);
                    return;
                }
                return;
            case 26:
                RegisterNewVehicleFragment registerVehicleFragment = (RegisterNewVehicleFragment) clickTarget;
                // The VIN help click is tracked before the sheet is built.
                CommonUtils2.trackUserAction(registerVehicleFragment.getLogService(), "VIN_HELP_BUTTON", "GARAGE_ADD_VEHICLE");
                String vinHelpTitle = registerVehicleFragment.getString(R.string.register_your_vehicle_placeholder_modal_view_text);
                String vinHelpMessage = registerVehicleFragment.getString(R.string.register_your_vehicle_placeholder_modal_message);
                // The VIN help sheet carries a title and a message only; its third text is null,
                // unlike the loyalty sheet in case 27, which has a complement.
                BottomSheetParams bottomSheetParams = new BottomSheetParams(vinHelpTitle, vinHelpMessage, null, true, 4);
                BottomSheetFragment bottomSheetFragment = new BottomSheetFragment();
                Bundle bundle = new Bundle();
                // The parameters travel as a Parcelable under the params key of the sheet's
                // arguments, so they survive the fragment being recreated.
                bundle.putParcelable("params", bottomSheetParams);
                bottomSheetFragment.setArguments(bundle);
                // The sheet is shown on the parent fragment manager, with the new fragment's own
                // tag as its tag.
                bottomSheetFragment.show(registerVehicleFragment.getParentFragmentManager(), bottomSheetFragment.getTag());
                return;
            case 27:
                SubscribeFragment subscribeFragment = (SubscribeFragment) clickTarget;
                String loyaltyTitle = subscribeFragment.getString(R.string.subscribe_to_aldavo_loyalty_description_title);
                // The brand name is looked up here for the description and again below for the
                // complement, where it goes after the loyalty name.
                String loyaltyDescription = subscribeFragment.getString(R.string.subscribe_to_aldavo_loyalty_description, CartBrandFinder.findCartBrand().getBrandName());
                String loyaltyName = subscribeFragment.loyaltyType.getLoyaltyName();
                String brandName = CartBrandFinder.findCartBrand().getBrandName();
                String loyaltyComplement = subscribeFragment.getString(R.string.subscribe_to_aldavo_loyalty_description_complement, loyaltyName, brandName);
                // The loyalty sheet fills all three texts: title, brand-specific description and a
                // complement naming both loyalty type and brand.
                BottomSheetParams loyaltyParams = new BottomSheetParams(loyaltyTitle, loyaltyDescription, loyaltyComplement, false, 8);
                BottomSheetFragment loyaltySheet = new BottomSheetFragment();
                Bundle loyaltyBundle = new Bundle();
                loyaltyBundle.putParcelable("params", loyaltyParams);
                loyaltySheet.setArguments(loyaltyBundle);
                loyaltySheet.show(subscribeFragment.getParentFragmentManager(), loyaltySheet.getTag());
                return;
            case 28:
                ((CarSuggestionViewModel) ((CarSuggestionFragment) clickTarget).viewModel.getValue()).onItemClick(2);
                // The item click has already reached the view model here. A missing logService
                // therefore throws only after the suggestion click has been handled.
                AnalyticsContract suggestionLogService = ((CarSuggestionFragment) clickTarget).logService;
                if (suggestionLogService != null) {
                    RepurchaseAnalytics.sendRepurchaseEvent(suggestionLogService);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("logService");
                    throw null;
                }
            // Any id outside 0 to 28 lands here, so a wrong id with a target of another type fails
            // with ClassCastException instead of doing nothing.
            default:
                ((ProfileDeleteAccountFragment) clickTarget).confirmDeletion();
                return;
        }
    }
}
