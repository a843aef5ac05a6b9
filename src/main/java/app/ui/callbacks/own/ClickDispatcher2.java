/*
 * Runs one of nine screen actions on a click, chosen by id, with target being the fragment or
 * entry the action works on. Some cases navigate, with arguments read from the screen's state or
 * arguments. Some post a new state to a view model's LiveData, so that observers on the main
 * thread react. Others log an analytics user action and then open a help bottom sheet built from
 * string resources. Each case casts target to its own type, and an unknown id throws
 * IllegalArgumentException.
 */
package app.ui.callbacks.own;

import android.os.Bundle;
import android.view.View;
import addcard.di.own.CommonUtils2;
import benefits.filter.ui.BenefitsFilterCategoryEntry;
import app.bottomsheet2.BottomSheetFragment;
import ui.support.CartBrandFinder;
import app.calendar.CalendarFragment;
import com.zaldetra.cart.garage.home.GarageHomeFragment;
import com.zaldetra.cart.garage.register.RegisterNewVehicleFragment;
import com.zaldetra.cart.loyalty.redemeedcoupon.RedeemedCouponFragment;
import com.zaldetra.cart.loyalty.subscribe.SubscribeFragment;
import com.zaldetra.cart.model.BottomSheetParams;
import com.zaldetra.unifiedapp.R;
import app.navigation2.RedeemedCouponFragmentArgs;
import coupon.RedeemedCouponToLoyaltyHomeAction;
import extensions.NavigationUtils;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import app.analytics3.AnalyticsContract;
import androidx.navigation.ActionOnlyNavDirections;
import app.navigation.NavControllerFinder;

/**
 * The app's own cases of the R8-merged app.ui.callbacks.ClickDispatcher2: only the kinds its
 * callers construct (3, 7 the dealer garage's continue tap, 12 the premium subscription's subscribe tap, 16 the car debts payment's instalment row, 18, 21, 24, 26, 27), with the same {@code id}/{@code target} shape.
 */
public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Selects the switch case and is fixed for the listener's life.
     */
    public final int id;
    /**
     * Must be of the type the chosen case casts to, or the click fails with a ClassCastException.
     */
    public final Object target;

    public ClickDispatcher2(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object clickTarget = this.target;
        switch (this.id) {
            case 12: {
                com.zaldetra.cart.benefits.subscription.mobile.SubscriptionFragment subscriptionFragment = (com.zaldetra.cart.benefits.subscription.mobile.SubscriptionFragment) clickTarget;
                // The premium plan on sale, else the screen's own subscription; paid with the default
                // card read last (none: no digits, and the back end refuses the payment).
                com.zaldetra.cart.benefits.subscription.domain.Subscription subscription = subscriptionFragment.getViewModel().getSelectedSubscription();
                // getSelectedSubscription can return null, and the fragment's current subscription
                // is then sent instead.
                if (subscription == null) {
                    subscription = subscriptionFragment.getCurrentSubscription();
                }
                // The card state is read once, so the digits and the brand both come from the same
                // state.
                Object card = subscriptionFragment.getCardState();
                String lastCardNumber = card instanceof app.subscription.state.PurchaseState.CreditCardLoaded ? ((app.subscription.state.PurchaseState.CreditCardLoaded) card).getLastFourDigits() : "";
                // Any state other than CreditCardLoaded gives 0 here together with the empty
                // digits, so the two values always agree.
                int cardBrand = card instanceof app.subscription.state.PurchaseState.CreditCardLoaded ? ((app.subscription.state.PurchaseState.CreditCardLoaded) card).getBrandResourceId() : 0;
                // This case navigates with the NavHostFragment's controller directly, whereas
                // cases 21 and 24 go through navigateIfDestinationExists.
                androidx.navigation.fragment.NavHostFragment.findNavController(subscriptionFragment).navigate(new subscriptionnav.SubscriptionToProcessingPaymentAction(lastCardNumber, cardBrand, subscription));
                return;
            }
            case 7: {
                com.zaldetra.cart.lorlatia.garage.GarageViewModel garageViewModel = ((com.zaldetra.cart.lorlatia.garage.GarageFragment) clickTarget).getGarageViewModel();
                com.zaldetra.cart.garage.Car selectedCar = garageViewModel.selectedCar;
                // With no car picked, the tap does nothing: nothing is saved and no state is
                // posted.
                if (selectedCar != null) {
                    // Only the store (PELVIZO) keeps the picked car as the user's selected car;
                    // every context then goes on with that car.
                    if (garageViewModel.garageContext == com.zaldetra.cart.lorlatia.garage.GarageContext.PELVIZO) {
                        garageViewModel.userRepository.saveSelectedCar(selectedCar);
                    }
                    // postValue delivers the state on the main thread later, so observers see
                    // NavigateToNextScreen after saveSelectedCar has already been called.
                    garageViewModel.mutableState.postValue(new com.zaldetra.cart.lorlatia.garage.GarageState.NavigateToNextScreen(selectedCar));
                }
                return;
            }
            case 3:
                BenefitsFilterCategoryEntry categoryEntry = (BenefitsFilterCategoryEntry) clickTarget;
                // The entry hands its own category to the toggle callback it was built with.
                categoryEntry.onToggleCategory.invoke(categoryEntry.category);
                return;
            case 16: {
                // The car payment's instalment row: the plans are offered again, unless the payment
                // is not set up yet (the view model's payment error, Submitted).
                com.zaldetra.cart.legal.aldavo.payment.auto.processing.CarAldavoPaymentProcessingFragment carProcessingFragment = (com.zaldetra.cart.legal.aldavo.payment.auto.processing.CarAldavoPaymentProcessingFragment) clickTarget;
                com.zaldetra.cart.legal.aldavo.payment.AldavoPaymentAuthorizationViewModel authorizationViewModel = carProcessingFragment.authorizationViewModel.getValue();
                authorizationViewModel.mutableUiState.postValue(authorizationViewModel.paymentManager.isInitialized()
                        ? new app.payment.state.PaymentState.SuccessFetchingInstallments(authorizationViewModel.paymentManager.getPaymentView())
                        : app.payment.state.PaymentState.Submitted.instance);
                return;
            }
            // Each tap on this control moves the calendar back by exactly one month.
            case 18:
                Locale calendarLocale = CalendarFragment.brazilLocale;
                ((CalendarFragment) clickTarget).goToPreviousMonth();
                return;
            case 21:
                AnalyticsContract analyticsContract = ((GarageHomeFragment) clickTarget).logService;
                // logService must be set before the tap. When it is set, the tap is logged first
                // and the add-vehicle screen is opened afterwards. When it is not set, the click
                // throws the uninitialized-property exception, and nothing is logged or opened.
                if (analyticsContract != null) {
                    CommonUtils2.trackUserAction(analyticsContract, "ADD_VEHICLE_BUTTON", "GARAGE_HOME");
                    ActionOnlyNavDirections actionGarageHomeFragmentToAddVehicleActivity = new ActionOnlyNavDirections(R.id.action_garageHomeFragment_to_addVehicleActivity);
                    NavigationUtils.navigateIfDestinationExists(NavControllerFinder.findNavController((GarageHomeFragment) clickTarget), actionGarageHomeFragmentToAddVehicleActivity);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("logService");
                throw null;
            case 24:
                RedeemedCouponFragment redeemedCouponFragment = (RedeemedCouponFragment) clickTarget;
                // The screen's only string argument (dealerCode) is the code the loyalty home receives.
                String couponCode = RedeemedCouponFragmentArgs.fromBundle(redeemedCouponFragment.requireArguments()).dealerCode;
                // A missing dealerCode makes the tap do nothing, because no fallback code is sent
                // to the loyalty home.
                if (couponCode != null) {
                    RedeemedCouponToLoyaltyHomeAction actionRedeemedCouponToLoyaltyHome = new RedeemedCouponToLoyaltyHomeAction(couponCode);
                    NavigationUtils.navigateIfDestinationExists(NavControllerFinder.findNavController(redeemedCouponFragment), actionRedeemedCouponToLoyaltyHome);
                    return;
                }
                return;
            case 26:
                RegisterNewVehicleFragment registerVehicleFragment = (RegisterNewVehicleFragment) clickTarget;
                // The help tap is logged before the sheet is built.
                CommonUtils2.trackUserAction(registerVehicleFragment.getLogService(), "VIN_HELP_BUTTON", "GARAGE_ADD_VEHICLE");
                String vinHelpTitle = registerVehicleFragment.getString(R.string.register_your_vehicle_placeholder_modal_view_text);
                String vinHelpMessage = registerVehicleFragment.getString(R.string.register_your_vehicle_placeholder_modal_message);
                // Only a title and a message are given here, with no third text and true as the
                // flag, unlike the loyalty sheet in case 27.
                BottomSheetParams bottomSheetParams = new BottomSheetParams(vinHelpTitle, vinHelpMessage, null, true, 4);
                BottomSheetFragment bottomSheetFragment = new BottomSheetFragment();
                Bundle bundle = new Bundle();
                // The sheet reads its texts from "params", so the arguments must be set before
                // show.
                bundle.putParcelable("params", bottomSheetParams);
                bottomSheetFragment.setArguments(bundle);
                // The sheet is shown on the parent's fragment manager under its own tag, which is
                // null while the sheet is not yet added.
                bottomSheetFragment.show(registerVehicleFragment.getParentFragmentManager(), bottomSheetFragment.getTag());
                return;
            case 27:
                SubscribeFragment subscribeFragment = (SubscribeFragment) clickTarget;
                String loyaltyTitle = subscribeFragment.getString(R.string.subscribe_to_aldavo_loyalty_description_title);
                // The description has a single format argument, the brand name. The complement
                // below takes the loyalty type's name and then the brand name, in that order.
                String loyaltyDescription = subscribeFragment.getString(R.string.subscribe_to_aldavo_loyalty_description, CartBrandFinder.findCartBrand().getBrandName());
                String loyaltyName = subscribeFragment.loyaltyType.getLoyaltyName();
                String brandName = CartBrandFinder.findCartBrand().getBrandName();
                String loyaltyComplement = subscribeFragment.getString(R.string.subscribe_to_aldavo_loyalty_description_complement, loyaltyName, brandName);
                // All three texts are filled in, and false is passed as the flag.
                BottomSheetParams loyaltyParams = new BottomSheetParams(loyaltyTitle, loyaltyDescription, loyaltyComplement, false, 8);
                BottomSheetFragment loyaltySheet = new BottomSheetFragment();
                Bundle loyaltyBundle = new Bundle();
                loyaltyBundle.putParcelable("params", loyaltyParams);
                loyaltySheet.setArguments(loyaltyBundle);
                loyaltySheet.show(subscribeFragment.getParentFragmentManager(), loyaltySheet.getTag());
                return;
            default:
                // An id with no case fails when clicked, so a listener built with the wrong id
                // shows up at once.
                throw new IllegalArgumentException("Unknown click id " + this.id);
        }
    }
}
