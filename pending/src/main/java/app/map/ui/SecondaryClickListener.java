/*
 * Routes clicks from a second set of screens through one listener: the kind chosen at construction
 * picks a branch, which casts the stored target to its expected type and performs one action, from
 * navigation and dialog dismissal to starting a tag purchase or resending a login code. Kinds 0 to
 * 15 have their own branches and any other value runs the credit-card number branch. A target of
 * the wrong type throws ClassCastException on click and a null target throws NullPointerException
 * from the not-null check after the cast. Some branches do several steps in a fixed order, so a
 * failure late in a branch leaves the earlier steps done.
 */
package app.map.ui;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.account.AccountInfo;
import app.di.modules.CommonUtils2;
import app.format.AmountUtils;
import app.navigation.FragmentNavigation;
import app.tagpurchase.TagPurchaseState;
import app.ui.ViewExtensionsKt;
import app.ui.binding4.WalletCreditCardFragmentBinding;
import app.analytics4.AnalyticsService;
import app.analytics7.FirebaseEventParam;
import app.address3.AddressOptionsFragmentArgs;
import app.attachments.ui.AttachmentOptionAdapter;
import app.countdown.CodeResendViewModel;
import app.payment.ui.FragmentSupplier;

import address.DeliveryAddressAction;
import address.DordaRelDetailsFragmentArgs;
import address.options.AddressState;

import com.zaldetra.cart.R;
import com.zaldetra.cart.code.CodeView;
import com.zaldetra.cart.components.HostedFragmentBottomSheet;
import com.zaldetra.cart.food.foodcore.menu.list.catalog.CarVenueCatalogViewModel;
import com.zaldetra.cart.food.foodcore.menu.list.catalog.car.CarVenueCatalogFragment;
import com.zaldetra.cart.food.foodcore.restaurant.list.mobile.RestaurantListFragment;
import com.zaldetra.cart.velmetro.shell.fuel.payment.mobile.FiatBenefitsBottomSheet;
import com.zaldetra.cart.velmetro.shell.fuel.payment.mobile.PaymentFragment;
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.car.PumpCodeCarFragment;
import com.zaldetra.cart.velmetro.shell.fuel.fendalio.FendaLioCarDialog;
import com.zaldetra.cart.velmetro.shell.fuel.successfail.SuccessFailFragment;
import com.zaldetra.cart.legal.aldavo.carRegistration.AldavoCarRegistrationFragment;
import com.zaldetra.cart.log.firebase.FirebaseEvents;
import com.zaldetra.cart.login.view.code.LoginCodeFragment;
import com.zaldetra.cart.map.mobile.MobileBaseMapFragment;
import com.zaldetra.cart.toll.bravolio.onboarding.steps.mobile.OnboardingSecondFragment;
import com.zaldetra.cart.toll.bravolio.payment.fail.mobile.BravoLioFailCardPaymentFragment;
import com.zaldetra.cart.toll.bravolio.signup.tagActivationDetails.mobile.TagActivationDetailsFragment;
import com.zaldetra.cart.toll.bravolio.signup.tagCamera.mobile.TagCameraFragment;
import com.zaldetra.cart.toll.bravolio.signup.userAddress.mobile.models.AddressForm;
import com.zaldetra.cart.toll.bravolio.dordarel.details.DordaRelDetailsViewModel;
import com.zaldetra.cart.toll.bravolio.dordarel.details.mobile.DordaRelDetailsFragment;
import com.zaldetra.cart.wallet.addcard.addressoptions.AddressOptionsViewModel;
import com.zaldetra.cart.wallet.addcard.addressoptions.mobile.AddressOptionsFragment;
import com.zaldetra.cart.wallet.addcard.creditcard.mobile.CreditCardFragment;
import com.zaldetra.cart.wallet.addcard.creditcard.mobile.steps.CreditCardNumberFragment;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;

import tagcamera.TagCameraArgs;
import tagcamera.TagCameraNavAction;
import kotlin.collections.CollectionsKt;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class SecondaryClickListener implements View.OnClickListener {
    /**
     * Branch selector: 0 to 15 have their own cases, and any other value, negatives included, runs
     * the default branch.
     */
    public final int kind;
    /**
     * Receiver of the action; its runtime type must match the cast in the branch kind selects.
     */
    public final Object target;

    /**
     * No check ties kind to target here, so a wrong pairing only fails when the view is clicked.
     */
    public SecondaryClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        // kind selects which screen's click action runs on target
        switch (this.kind) {
            case 0:
                MobileBaseMapFragment mobileBaseMapFragment = (MobileBaseMapFragment) obj;
                Intrinsics.checkNotNullParameter(mobileBaseMapFragment, "this$0");
                // Opens the map options; the primary listener's kind 0 resets the map on the same
                // fragment type instead.
                mobileBaseMapFragment.showMapOptions();
                return;
            case 1:
                RestaurantListFragment restaurantListFragment = (RestaurantListFragment) obj;
                Intrinsics.checkNotNullParameter(restaurantListFragment, "this$0");
                // Navigates to the address options destination by id, with no arguments and no
                // navigation options.
                NavHostFragment.findNavController(restaurantListFragment).navigate(R.id.addressOptionsDialogFragment, null, null);
                return;
            case 2:
                OnboardingSecondFragment onboardingSecondFragment = (OnboardingSecondFragment) obj;
                Intrinsics.checkNotNullParameter(onboardingSecondFragment, "this$0");
                // Continues past the second onboarding step; unlike the first step's action, it
                // takes no argument.
                onboardingSecondFragment.getOnboardingActions().onSecondStepContinue();
                return;
            case 3:
                PaymentFragment paymentFragment = (PaymentFragment) obj;
                Intrinsics.checkNotNullParameter(paymentFragment, "this$0");
                Object bottomSheetCompanion = HostedFragmentBottomSheet.Companion;
                // The sheet uses the activity's support fragment manager, whereas the primary
                // listener's wallet card sheet uses a fragment's child manager.
                FragmentManager supportFragmentManager = paymentFragment.requireActivity().getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                FiatBenefitsBottomSheet.Companion.getClass();
                FiatBenefitsBottomSheet benefitsSheet = new FiatBenefitsBottomSheet();
                // A fresh FiatBenefitsBottomSheet is built for each click and hosted in the sheet
                // with fixed constructor arguments.
                HostedFragmentBottomSheet bottomSheet = new HostedFragmentBottomSheet(supportFragmentManager, benefitsSheet, false, false, 12);
                Fragment fragment = bottomSheet.hostFragment;
                // When hostFragment is null no dismiss hook is installed, but the sheet is still
                // shown.
                if (fragment != null) {
                    FiatBenefitsBottomSheet fiatBenefitsBottomSheet = (FiatBenefitsBottomSheet) fragment;
                    KProperty<Object>[] delegatedProperties = PaymentFragment.bindingProperties;
                    // The hosted screen's onDismiss is set to a FragmentSupplier of kind 0 holding
                    // this sheet, before show runs.
                    fiatBenefitsBottomSheet.onDismiss = new FragmentSupplier(bottomSheet, 0);
                }
                bottomSheet.show();
                return;
            case 4:
                AddressOptionsFragment addressOptionsFragment = (AddressOptionsFragment) obj;
                Intrinsics.checkNotNullParameter(addressOptionsFragment, "this$0");
                AddressOptionsViewModel addressOptionsViewModel = (AddressOptionsViewModel) addressOptionsFragment.viewModel.getValue();
                // isNotLast from the navigation arguments picks the state posted: NotLast when
                // true, Last when false.
                if (((AddressOptionsFragmentArgs) addressOptionsFragment.navArgs.getValue()).isNotLast) {
                    addressOptionsViewModel.postEvent(AddressState.NotLast.INSTANCE);
                    return;
                } else {
                    addressOptionsViewModel.postEvent(AddressState.Last.INSTANCE);
                    return;
                }
            case 5:
                DordaRelDetailsFragment dordaRelDetailsFragment = (DordaRelDetailsFragment) obj;
                Intrinsics.checkNotNullParameter(dordaRelDetailsFragment, "this$0");
                DordaRelDetailsViewModel dordaRelDetailsViewModel = dordaRelDetailsFragment.getViewModel();
                // The paymentRetryIntKey entry is removed from preferences before the new purchase
                // request is built.
                dordaRelDetailsViewModel.preferences.edit().remove("paymentRetryIntKey").apply();
                // The requested amount is AmountUtils.toAmount of the fixed value 3000, not a
                // value taken from the screen or account.
                double amount = AmountUtils.toAmount(3000L);
                AccountInfo accountInfo = dordaRelDetailsViewModel.accountProvider.getAccountInfo();
                TagPurchaseState.Requested requestedState = new TagPurchaseState.Requested(amount, accountInfo);
                // The Requested state, built from that amount and the current account info, is
                // passed to purchaseState.j.
                dordaRelDetailsViewModel.purchaseState.j(requestedState);
                dordaRelDetailsFragment.getBinding();
                // The buy button is hidden before leaving for the delivery address step.
                ViewExtensionsKt.hide(dordaRelDetailsFragment.getBinding().buyButton);
                AddressForm addressForm = ((DordaRelDetailsFragmentArgs) dordaRelDetailsFragment.navArgs.getValue()).form;
                // The address form from this screen's navigation arguments is handed on unchanged
                // to the delivery address action.
                NavHostFragment.findNavController(dordaRelDetailsFragment).navigate(new DeliveryAddressAction(addressForm));
                AnalyticsService analyticsService = dordaRelDetailsFragment.logService;
                // The Firebase event is logged last with an empty parameter list; if logService
                // was never assigned, UninitializedPropertyAccessException is thrown after the
                // purchase state, the hidden button and the navigation have already taken effect.
                if (analyticsService != null) {
                    analyticsService.logFirebase(FirebaseEvents.USER_DID_REQUEST_BRAVOLIO_TAG, EmptyList.INSTANCE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("logService");
                    throw null;
                }
            case 6:
                LoginCodeFragment loginCodeFragment = (LoginCodeFragment) obj;
                Intrinsics.checkNotNullParameter(loginCodeFragment, "this$0");
                // Each code view subtype maps to one resend action name: email, phone and auto;
                // any other subtype throws NoWhenBranchMatchedException before anything is logged
                // or reset.
                CodeView codeView = loginCodeFragment.getNavArgs().codeView;
                String actionName;
                if (codeView instanceof CodeView.EmailCodeView) {
                    actionName = "SIGNUP_SEND_AGAIN_CODE_EMAIL";
                } else if (codeView instanceof CodeView.PhoneCodeView) {
                    actionName = "LOGIN_SEND_AGAIN_CODE_PHONE";
                } else {
                    if (!(codeView instanceof CodeView.AutoCodeView)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    actionName = "LOGIN_SEND_AGAIN_CODE_AUTO";
                }
                // The resend is logged before the countdown reset, with the chosen name as a
                // User_action parameter.
                loginCodeFragment.getLog().logAction("InsertCodeScreen", "LoginCodeFragment", CollectionsKt.listOf(new FirebaseEventParam(actionName, "User_action")));
                CodeResendViewModel codeResendViewModel = loginCodeFragment.codeViewModel;
                // codeViewModel is late-initialised; if it was never assigned the click throws
                // UninitializedPropertyAccessException after the log entry has been written.
                if (codeResendViewModel != null) {
                    codeResendViewModel.resetCountdown();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("codeViewModel");
                    throw null;
                }
            case 7:
                TagActivationDetailsFragment tagActivationDetailsFragment = (TagActivationDetailsFragment) obj;
                Intrinsics.checkNotNullParameter(tagActivationDetailsFragment, "this$0");
                // Navigates by destination id with no arguments and no navigation options.
                NavHostFragment.findNavController(tagActivationDetailsFragment).navigate(R.id.autotagSecondAfterBuyConfirmationFragment, null, null);
                return;
            case 8:
                PumpCodeCarFragment pumpCodeCarFragment = (PumpCodeCarFragment) obj;
                Intrinsics.checkNotNullParameter(pumpCodeCarFragment, "this$0");
                // Opens FendaLio through the shell navigator with this screen's base item; the
                // primary listener's kind 10 closes the pump code screen from the same fragment
                // type.
                CommonUtils2.requireShellNavigator(pumpCodeCarFragment).openFendaLio(pumpCodeCarFragment.getBaseItem());
                return;
            case 9:
                CarVenueCatalogFragment carVenueCatalogFragment = (CarVenueCatalogFragment) obj;
                Intrinsics.checkNotNullParameter(carVenueCatalogFragment, "this$0");
                ((CarVenueCatalogViewModel) carVenueCatalogFragment.viewModel.getValue()).findVenueCatalog((String) carVenueCatalogFragment.venueId.getValue(), (String) carVenueCatalogFragment.menuId.getValue());
                return;
            case 10:
                TagCameraFragment tagCameraFragment = (TagCameraFragment) obj;
                Intrinsics.checkNotNullParameter(tagCameraFragment, "this$0");
                // tagNumber and flowType are copied from this screen's arguments into the next
                // navigation action, whose third argument is fixed as null.
                String tagNumber = ((TagCameraArgs) tagCameraFragment.navArgs.getValue()).tagNumber;
                int flowType = ((TagCameraArgs) tagCameraFragment.navArgs.getValue()).flowType;
                NavHostFragment.findNavController(tagCameraFragment).navigate(new TagCameraNavAction(tagNumber, flowType, null));
                return;
            case 11:
                BravoLioFailCardPaymentFragment bravoLioFailCardPaymentFragment = (BravoLioFailCardPaymentFragment) obj;
                Intrinsics.checkNotNullParameter(bravoLioFailCardPaymentFragment, "this$0");
                // Pops the top entry off the back stack of this fragment's NavController.
                NavHostFragment.findNavController(bravoLioFailCardPaymentFragment).popBackStack();
                return;
            case 12:
                FendaLioCarDialog fendaLioCarDialog = (FendaLioCarDialog) obj;
                FendaLioCarDialog.Companion companion = FendaLioCarDialog.Companion;
                Intrinsics.checkNotNullParameter(fendaLioCarDialog, "this$0");
                // Dismisses the dialog itself; the target here is the dialog, not a screen behind
                // it.
                fendaLioCarDialog.dismiss();
                return;
            case 13:
                AttachmentOptionAdapter attachmentOptionAdapter = (AttachmentOptionAdapter) obj;
                Intrinsics.checkNotNullParameter(attachmentOptionAdapter, "this$0");
                // Forwards to the adapter's onAddClicked callback without passing the view.
                attachmentOptionAdapter.onAddClicked.invoke();
                return;
            case 14:
                SuccessFailFragment successFailFragment = (SuccessFailFragment) obj;
                Intrinsics.checkNotNullParameter(successFailFragment, "this$0");
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so a click after detachment fails here before the external screen opens.
                Context requireContext = successFailFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                FragmentNavigation.openExternalScreen(requireContext);
                return;
            case 15:
                AldavoCarRegistrationFragment aldavoCarRegistrationFragment = (AldavoCarRegistrationFragment) obj;
                Intrinsics.checkNotNullParameter(aldavoCarRegistrationFragment, "this$0");
                // Advances through the registration navigator's openNext.
                aldavoCarRegistrationFragment.getNavigator().openNext();
                return;
            default:
                // Reached for every kind outside 0 to 15, so the target must be a
                // CreditCardNumberFragment.
                CreditCardNumberFragment creditCardNumberFragment = (CreditCardNumberFragment) obj;
                Intrinsics.checkNotNullParameter(creditCardNumberFragment, "this$0");
                CreditCardFragment creditCardFragment = creditCardNumberFragment.creditCardFragment;
                // Without a parent credit-card fragment the click does nothing; with one, the
                // preview is made visible and the steps pager is moved to its first page, index 0.
                if (creditCardFragment != null) {
                    WalletCreditCardFragmentBinding binding = creditCardFragment.getBinding();
                    creditCardFragment.setPreviewVisible(true);
                    binding.stepsPager.setCurrentItem(0);
                    return;
                }
                return;
        }
    }
}
