/*
 * Routes one View click to one of thirty behaviours, chosen by the integer actionId given at
 * construction and applied to the receiver object. Most branches cast receiver to the type that
 * branch expects, null-check it through Kotlin's Intrinsics, and then do a single action. Those
 * actions include popping or navigating a back stack, dismissing a dialog, asking a view model to
 * act, invoking a stored callback or starting an activity. Ids 0 to 28 each have their own case,
 * and every other value goes to the default branch. Only the code that builds the listener ties
 * each actionId to a receiver type, so a mismatch shows up as a ClassCastException at click time.
 */
package app.ui.callbacks2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;

import app.ui.bottomsheet.CarRegistrationBottomSheet;
import app.lorlatia.nav.ActionLorlaTiaListFragmentToLorlaTiaFilterFragment;
import app.di.modules.own.CommonUtils2;
import app.ui.FragmentUtils;
import app.navigation.NavControllerFinder;
import app.navigation.FragmentNavigation;
import app.campaign.CampaignTracker;
import app.payment.state.PaymentState;
import app.cart.ui2.QuickLinksDelegate;
import app.cart.entries.EntryData;
import app.feature.FeatureState;
import app.feature.TalneVoCheckoutDirections;
import car.garage.items.CarGarageEntryItem;
import catalog.ui.CardItemBinding;
import checkin.CheckinStatusListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import com.facebook.login.DeviceAuthDialog;
import com.zaldetra.cart.commonui.text.ExpandableTextView;
import com.zaldetra.cart.components.CartWarning;
import com.zaldetra.cart.food.foodcore.checkout.car.DalviLioAuthPaymentFragment;
import com.zaldetra.cart.food.foodcore.components.checkinstatus.CheckinStatusView;
import com.zaldetra.cart.food.foodcore.menu.list.product.car.CarVenueProductsFragment;
import com.zaldetra.cart.food.foodcore.order.canceling.mobile.OrderCancelingFragment;
import com.zaldetra.cart.velmetro.sybevel.stationdetails.mobile.ElectricStationDetails;
import com.zaldetra.cart.velmetro.shell.fuel.payment.car.BenefitsFiatInfoCarDialog;
import com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.AldavoRegisterCarFragment;
import com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.AldavoRegisterCarInfoFragment;
import com.zaldetra.cart.legal.aldavo.payment.AldavoPaymentAuthorizationFragment;
import com.zaldetra.cart.legal.aldavo.payment.AldavoPaymentAuthorizationViewModel;
import com.zaldetra.cart.legal.aldavo.payment.auto.processing.CarAldavoPaymentProcessingFragment;
import com.zaldetra.cart.loyalty.onboarding.LoyaltyOnboardingFragment;
import com.zaldetra.cart.map.mobile.MobileBaseMapFragment;
import com.zaldetra.cart.mobile.ui.profile.code.ProfileCodeConfirmationFragment;
import com.zaldetra.cart.mobile.ui.profile.update.ProfileUpdateUserEmailFragment;
import com.zaldetra.cart.lorlatia.map.LorlaTiaListFragment;
import com.zaldetra.cart.lorlatia.scheduling.carinfo.SchedulingCarInformationViewModel;
import com.zaldetra.cart.lorlatia.scheduling.carinfo.car.CarSchedulingCarInformationFragment;
import com.zaldetra.cart.lorlatia.scheduling.schedulecalendar.car.CarSchedulingHourFragment;
import com.zaldetra.cart.purchase.voucher.mobile.VoucherFragment;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.DashboardViewModel;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.tabs.billing.BillingListFragment;
import com.zaldetra.cart.toll.bravolio.signup.tagReaderChoice.TagReaderChoiceFragment;
import com.zaldetra.cart.toll.bravolio.talneVo.checkout.mobile.TalneVoCheckoutFragment;
import com.zaldetra.cart.toll.bravolio.talneVo.conditionsExchange.mobile.TalneVoConditionsExchange;
import com.zaldetra.cart.toll.bravolio.talneVo.payment.failure.mobile.bottomSheet.TalneVoRequestFailureBottomSheet;
import com.zaldetra.cart.toll.bravolio.talneVo.payment.success.mobile.TalneVoSuccessPaymentFragment;
import com.zaldetra.cart.wallet.addcard.address.mobile.AddressFragment;

import java.util.Collection;
import java.util.List;
import app.ui.fragment.FragmentExtensionsKt;
import androidx.navigation.NavDirections;

/* Click listener shared by several screens; actionId selects the behaviour applied to receiver. */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch onClick runs. Values 0 through 28 each have their own case, and any other
     * value, negative ones included, runs the default branch.
     */
    public final int actionId;
    /**
     * The object the chosen branch acts on. Its runtime type must match what that branch casts to;
     * for example, actionId 4 needs a BillingListFragment. The listener keeps a reference to it
     * for as long as the listener itself is referenced.
     */
    public final Object receiver;

    /**
     * Stores both values as given without checking them, so a wrong id and receiver pairing is
     * only found when a click arrives.
     */
    public ActionClickListener(int i, Object obj) {
        this.actionId = i;
        this.receiver = obj;
    }

    /**
     * Reads receiver once into obj, switches on actionId and returns right after that branch's
     * action, so exactly one branch runs per click. The clicked view argument is not read by any
     * branch.
     */
    @Override
    public final void onClick(View view) {
        // Only case 5 writes or reads this flag. Because it starts false, missing fragment
        // arguments make that case fall through to its other checks.
        boolean z = false;
        Object obj = this.receiver;
        switch (this.actionId) {
            case 0:
                AldavoRegisterCarFragment aldavoRegisterCarFragment = (AldavoRegisterCarFragment) obj;
                // checkNotNullParameter throws as soon as the receiver is null, so the failure
                // happens here rather than deeper inside the fragment call.
                Intrinsics.checkNotNullParameter(aldavoRegisterCarFragment, "this$0");
                FragmentActivity activity = aldavoRegisterCarFragment.getActivity();
                // Both the activity and its fragment manager are checked first. A fragment that
                // has lost its activity makes this click do nothing, unlike case 1.
                if (activity != null) {
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    if (supportFragmentManager != null) {
                        // string resource ids for the bottom sheet texts
                        CarRegistrationBottomSheet.Companion.create(2132020611, 2132020609, 2132020610, true).show(supportFragmentManager, "c");
                        return;
                    }
                    return;
                }
                return;
            case 1:
                AldavoRegisterCarInfoFragment aldavoRegisterCarInfoFragment = (AldavoRegisterCarInfoFragment) obj;
                Intrinsics.checkNotNullParameter(aldavoRegisterCarInfoFragment, "this$0");
                // Shows the same bottom sheet, with the same texts and tag "c", as case 0. The
                // difference is that requireActivity throws IllegalStateException when the
                // fragment has no activity, instead of skipping silently.
                CarRegistrationBottomSheet.Companion.create(2132020611, 2132020609, 2132020610, true).show(aldavoRegisterCarInfoFragment.requireActivity().getSupportFragmentManager(), "c");
                return;
            case 2:
                TagReaderChoiceFragment tagReaderChoiceFragment = (TagReaderChoiceFragment) obj;
                Intrinsics.checkNotNullParameter(tagReaderChoiceFragment, "this$0");
                NavControllerFinder.findNavController(tagReaderChoiceFragment).popBackStack();
                return;
            case 3:
                ElectricStationDetails electricStationDetails = (ElectricStationDetails) obj;
                Intrinsics.checkNotNullParameter(electricStationDetails, "this$0");
                new NavControllerFinder();
                KProperty<Object> kProperty = ElectricStationDetails.properties[0];
                // Takes the text currently shown in the binding's detailView and passes it through
                // removeNonDigits. The binding delegate is read with the first entry of
                // ElectricStationDetails.properties as its property key.
                String normalizePhone = NavControllerFinder.removeNonDigits(((CardItemBinding) electricStationDetails.bindingDelegate.getValue(electricStationDetails, kProperty)).detailView.getText().toString());
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call. For example, a cleaned text of 5551234 produces the URI tel:5551234.
                Intent data = new Intent("android.intent.action.DIAL").setData(Uri.parse("tel:".concat(normalizePhone)));
                Intrinsics.checkNotNullExpressionValue(data, "setData(...)");
                electricStationDetails.startActivity(data);
                return;
            case 4:
                BillingListFragment billingListFragment = (BillingListFragment) obj;
                Intrinsics.checkNotNullParameter(billingListFragment, "this$0");
                // The loading state is shown before the request starts. If viewModel is null,
                // nothing in this branch clears it again.
                billingListFragment.showLoadingState();
                DashboardViewModel dashboardViewModel = billingListFragment.viewModel;
                if (dashboardViewModel != null) {
                    dashboardViewModel.getStatements(false);
                    return;
                }
                return;
            case 5:
                CarVenueProductsFragment carVenueProductsFragment = (CarVenueProductsFragment) obj;
                Intrinsics.checkNotNullParameter(carVenueProductsFragment, "this$0");
                BaseBundle arguments = carVenueProductsFragment.getArguments();
                // A fragment with no arguments reads as false for both isOrderSuggestionFlow and
                // isFromContextualCard.
                boolean z2 = arguments != null ? arguments.getBoolean("isOrderSuggestionFlow") : false;
                BaseBundle arguments2 = carVenueProductsFragment.getArguments();
                if (arguments2 != null) {
                    z = arguments2.getBoolean("isFromContextualCard");
                }
                // The contextual-card flag wins over the order-suggestion flag. With both true the
                // user goes to the contextual card, with only z2 true to the order suggestion, and
                // with neither set navigateBack runs.
                if (z) {
                    CampaignTracker.navController(carVenueProductsFragment).navigateToContextualCard();
                    return;
                } else if (z2) {
                    CampaignTracker.navController(carVenueProductsFragment).navigateToOrderSuggestion();
                    return;
                } else {
                    CampaignTracker.navController(carVenueProductsFragment).navigateBack();
                    return;
                }
            case 6:
                LorlaTiaListFragment lorlaTiaListFragment = (LorlaTiaListFragment) obj;
                Intrinsics.checkNotNullParameter(lorlaTiaListFragment, "this$0");
                // Copies every dealer code held in the view model's dealerCodesState into a String
                // array. An empty code set gives an empty array, and navigation still goes ahead
                // with it.
                String[] array = (String[]) ((Collection) lorlaTiaListFragment.getViewModel().dealerCodesState.codes).toArray(new String[0]);
                ActionLorlaTiaListFragmentToLorlaTiaFilterFragment lorlaTiaListFragmentToLorlaTiaFilterFragment = new ActionLorlaTiaListFragmentToLorlaTiaFilterFragment(array);
                // The filter action built from those codes goes through
                // CommonUtils2.navigateIfDestinationExists with this fragment's controller, rather
                // than a direct navigate call as in cases 12 and 16.
                CommonUtils2.navigateIfDestinationExists(NavControllerFinder.findNavController(lorlaTiaListFragment), lorlaTiaListFragmentToLorlaTiaFilterFragment);
                return;
            case 7:
                AldavoPaymentAuthorizationFragment aldavoPaymentAuthorizationFragment = (AldavoPaymentAuthorizationFragment) obj;
                Intrinsics.checkNotNullParameter(aldavoPaymentAuthorizationFragment, "this$0");
                AldavoPaymentAuthorizationViewModel viewModel2 = aldavoPaymentAuthorizationFragment.getViewModel();
                // A stored payment error takes priority. Only when getPaymentError returns null is
                // a SuccessFetchingInstallments state built from the payment manager's current
                // payment.
                PaymentState paymentError = viewModel2.getPaymentError();
                if (paymentError == null) {
                    paymentError = new PaymentState.SuccessFetchingInstallments(viewModel2.paymentManager.payment);
                }
                // Publishes whichever state was chosen above as the new UI state through
                // mutableUiState.
                viewModel2.mutableUiState.setValue(paymentError);
                return;
            case 8:
                DeviceAuthDialog deviceAuthDialog = (DeviceAuthDialog) obj;
                Intrinsics.checkNotNullParameter(deviceAuthDialog, "this$0");
                deviceAuthDialog.e1();
                return;
            case 9:
                OrderCancelingFragment orderCancelingFragment = (OrderCancelingFragment) obj;
                Intrinsics.checkNotNullParameter(orderCancelingFragment, "this$0");
                orderCancelingFragment.startTargetActivity();
                return;
            case 10:
                CarAldavoPaymentProcessingFragment carAldavoPaymentProcessingFragment = (CarAldavoPaymentProcessingFragment) obj;
                Intrinsics.checkNotNullParameter(carAldavoPaymentProcessingFragment, "this$0");
                FragmentNavigation.navigatorFor(carAldavoPaymentProcessingFragment).navigateToNext();
                return;
            case 11:
                CarGarageEntryItem carGarageEntryItem = (CarGarageEntryItem) obj;
                Intrinsics.checkNotNullParameter(carGarageEntryItem, "this$0");
                // Passes the item's car to the onItemClick callback, so what a tap does is decided
                // by whoever supplied that callback.
                carGarageEntryItem.onItemClick.invoke(carGarageEntryItem.car);
                return;
            case 12:
                TalneVoCheckoutFragment talneVoCheckoutFragment = (TalneVoCheckoutFragment) obj;
                Intrinsics.checkNotNullParameter(talneVoCheckoutFragment, "this$0");
                B1.h navArgsLazy = talneVoCheckoutFragment.navArgsDelegate;
                // Reads the nav arguments delegate twice, once for name and once for value, builds
                // TalneVoCheckoutDirections from them and navigates straight to it.
                NavControllerFinder.findNavController(talneVoCheckoutFragment).navigate(new TalneVoCheckoutDirections(((FeatureState) navArgsLazy.getValue()).name, ((FeatureState) navArgsLazy.getValue()).value));
                return;
            case 13:
                TalneVoConditionsExchange talneVoConditionsExchange = (TalneVoConditionsExchange) obj;
                Intrinsics.checkNotNullParameter(talneVoConditionsExchange, "this$0");
                // navigateUp is used here, while the neighbouring back buttons in cases 2, 22 and
                // 24 call popBackStack.
                NavControllerFinder.findNavController(talneVoConditionsExchange).navigateUp();
                return;
            case 14:
                TalneVoRequestFailureBottomSheet talneVoRequestFailureBottomSheet = (TalneVoRequestFailureBottomSheet) obj;
                Intrinsics.checkNotNullParameter(talneVoRequestFailureBottomSheet, "this$0");
                talneVoRequestFailureBottomSheet.dismiss();
                return;
            case 15:
                LoyaltyOnboardingFragment loyaltyOnboardingFragment = (LoyaltyOnboardingFragment) obj;
                Intrinsics.checkNotNullParameter(loyaltyOnboardingFragment, "this$0");
                // popBackStack returns false when this fragment's own controller has nothing to
                // pop. In that case the parent controller, if FragmentUtils finds one, is popped
                // instead.
                if (!NavControllerFinder.findNavController(loyaltyOnboardingFragment).popBackStack()) {
                    NavController findParentNavController = FragmentUtils.findParentNavController(loyaltyOnboardingFragment);
                    if (findParentNavController != null) {
                        findParentNavController.popBackStack();
                    }
                }
                // The bottom sheet is expanded whichever controller popped, and also when neither
                // did.
                FragmentUtils.expandBottomSheet(loyaltyOnboardingFragment);
                return;
            case 16:
                TalneVoSuccessPaymentFragment talneVoSuccessPaymentFragment = (TalneVoSuccessPaymentFragment) obj;
                Intrinsics.checkNotNullParameter(talneVoSuccessPaymentFragment, "this$0");
                // The directions come from lazyHelper, and the cast requires its value to be a
                // NavDirections; if it is not, a ClassCastException is thrown before any
                // navigation happens.
                NavControllerFinder.findNavController(talneVoSuccessPaymentFragment).navigate((NavDirections) talneVoSuccessPaymentFragment.lazyHelper.getValue());
                return;
            case 17:
                QuickLinksDelegate quickLinksDelegate = (QuickLinksDelegate) obj;
                Intrinsics.checkNotNullParameter(quickLinksDelegate, "this$0");
                // Always reports the title of the entry at index 1, not the clicked one. items
                // must therefore hold at least two entries, or get throws
                // IndexOutOfBoundsException, and that entry must be a CardsListEntryDataItem.
                quickLinksDelegate.onLinkClick.invoke(((EntryData.CardsListEntryDataItem) ((List) quickLinksDelegate.items).get(1)).title);
                return;
            case 18:
                // The view model is taken from the fragment's viewModel holder through getValue,
                // and submission is left entirely to it; this branch passes no input of its own.
                CarSchedulingCarInformationFragment carSchedulingCarInformationFragment = (CarSchedulingCarInformationFragment) obj;
                Intrinsics.checkNotNullParameter(carSchedulingCarInformationFragment, "this$0");
                ((SchedulingCarInformationViewModel) carSchedulingCarInformationFragment.viewModel.getValue()).submit();
                return;
            case 19:
                VoucherFragment.Factory factory = VoucherFragment.FACTORY;
                VoucherFragment voucherFragment = (VoucherFragment) obj;
                Intrinsics.checkNotNullParameter(voucherFragment, "this$0");
                voucherFragment.dismiss();
                return;
            case 20:
                DalviLioAuthPaymentFragment dalviLioAuthPaymentFragment = (DalviLioAuthPaymentFragment) obj;
                Intrinsics.checkNotNullParameter(dalviLioAuthPaymentFragment, "this$0");
                dalviLioAuthPaymentFragment.getViewModel().confirm();
                return;
            case 21:
                CarSchedulingHourFragment carSchedulingHourFragment = (CarSchedulingHourFragment) obj;
                Intrinsics.checkNotNullParameter(carSchedulingHourFragment, "this$0");
                carSchedulingHourFragment.getViewModel().loadAvailableSlots();
                return;
            case 22:
                ProfileCodeConfirmationFragment profileCodeConfirmationFragment = (ProfileCodeConfirmationFragment) obj;
                Intrinsics.checkNotNullParameter(profileCodeConfirmationFragment, "this$0");
                // The keyboard is hidden before popping, so it is not left open over the screen
                // that comes back.
                FragmentExtensionsKt.hideKeyboard(profileCodeConfirmationFragment);
                NavControllerFinder.findNavController(profileCodeConfirmationFragment).popBackStack();
                return;
            // This is the only branch with no null check. The cast accepts a null receiver, and
            // the call then throws NullPointerException.
            case 23:
                ((CheckinStatusListener) obj).onStatusClick();
                return;
            case 24:
                ProfileUpdateUserEmailFragment profileUpdateUserEmailFragment = (ProfileUpdateUserEmailFragment) obj;
                Intrinsics.checkNotNullParameter(profileUpdateUserEmailFragment, "this$0");
                NavControllerFinder.findNavController(profileUpdateUserEmailFragment).popBackStack();
                return;
            case 25:
                ExpandableTextView expandableTextView = (ExpandableTextView) obj;
                Intrinsics.checkNotNullParameter(expandableTextView, "this$0");
                // Flips the collapsed flag read from data. A collapsed view expands and an
                // expanded one collapses on each click.
                expandableTextView.setCollapsed(!expandableTextView.data.isCollapsed);
                return;
            case 26:
                AddressFragment addressFragment = (AddressFragment) obj;
                Intrinsics.checkNotNullParameter(addressFragment, "this$0");
                FragmentExtensionsKt.hideKeyboard(addressFragment);
                // When an address nav argument is present, the fragment only pops its own back
                // stack. Without one, the hosting activity is finished, and nothing happens if the
                // fragment is no longer attached.
                if (addressFragment.getNavArgs().address != null) {
                    NavControllerFinder.findNavController(addressFragment).popBackStack();
                    return;
                }
                Activity activity2 = addressFragment.getActivity();
                if (activity2 != null) {
                    activity2.finish();
                    return;
                }
                return;
            case 27:
                CartWarning cartWarning = (CartWarning) obj;
                Intrinsics.checkNotNullParameter(cartWarning, "this$0");
                // The warning passes itself to tertiaryAction, so the callback receives the exact
                // CartWarning instance that was clicked.
                cartWarning.tertiaryAction.invoke(cartWarning);
                return;
            case 28:
                MobileBaseMapFragment mobileBaseMapFragment = (MobileBaseMapFragment) obj;
                Intrinsics.checkNotNullParameter(mobileBaseMapFragment, "this$0");
                mobileBaseMapFragment.refreshMap();
                return;
            default:
                // Reached by every actionId outside 0 to 28. Any such id paired with a receiver
                // that is not a BenefitsFiatInfoCarDialog fails here with ClassCastException.
                BenefitsFiatInfoCarDialog benefitsFiatInfoCarDialog = (BenefitsFiatInfoCarDialog) obj;
                Intrinsics.checkNotNullParameter(benefitsFiatInfoCarDialog, "this$0");
                benefitsFiatInfoCarDialog.dismiss();
                return;
        }
    }
}
