/*
 * Dispatches one View.OnClickListener implementation to one of twelve fragment-specific click
 * behaviours, chosen by the integer passed at construction. Each branch casts the stored fragment
 * to the concrete type it expects and checks it against null through Kotlin's Intrinsics. It then
 * advances onboarding, picks or abandons an address, shows a bottom sheet, toggles a details
 * panel, or navigates through the fragment's NavController. The pairing of selector and fragment
 * type is fixed when the listener is built, so a mismatched pair is only detected on the first
 * click.
 */
package app.ui.listeners2;

import common.CommonUtils;

import app.fragment.LazyFragmentValue;

import app.bravolio.failnav.FromFailCardPaymentToDashboardAction;

import address.FromDordaRelDetailsToAddress;

import app.chat.session2.ChatLauncher;

import cart.chat.CartChatExtensionKt;

import ui.binding2.FragmentViewBinding;

import app.navigation.NavControllerFinder;

import kotlin.jvm.internal.Intrinsics;


import tracking.CampaignTracker;

import androidx.navigation.ActionOnlyNavDirections;

import kotlin.Unit;

import onboardingsteps.OnboardingStepFragment;

import android.os.BaseBundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zaldetra.cart.components.HostedFragmentBottomSheet;
import com.zaldetra.cart.food.foodcore.menu.list.catalog.car.CarVenueCatalogFragment;
import com.zaldetra.cart.velmetro.shell.fuel.payment.mobile.PaymentFragment;
import com.zaldetra.cart.velmetro.shell.fuel.payment.mobile.TipsPixBottomSheet;
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.car.PumpCodeCarFragment;
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.mobile.PumpCodeFragment;
import com.zaldetra.cart.login.view.invite.LoginInviteFragment;
import com.zaldetra.cart.login.view.password.PasswordFragment;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.car.CarDashboardFragment;
import com.zaldetra.cart.toll.bravolio.onboarding.steps.mobile.OnboardingFirstFragment;
import com.zaldetra.cart.toll.bravolio.payment.fail.mobile.BravoLioFailCardPaymentFragment;
import com.zaldetra.cart.toll.bravolio.dordarel.details.mobile.DordaRelDetailsFragment;
import com.zaldetra.cart.user.Address;
import com.zaldetra.cart.wallet.addcard.addresslist.mobile.AddressListFragment;
import com.zaldetra.cart.wallet.addcard.creditcard.mobile.CreditCardFragment;
import com.zaldetra.cart.wallet.addcard.creditcard.mobile.steps.CreditCardNumberFragment;
import com.zaldetra.cart.wallet.addcard.creditcard.mobile.steps.CreditCardStepFragment;

/**
 * Holds no mutable state; both fields are final, so one instance runs the same branch against the
 * same fragment on every click.
 */
public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 through 10 map to explicit cases, and every other value,
     * including negatives, falls to the credit-card number branch.
     */
    public final int clickType;
    /**
     * Declared as the base Fragment type but cast in onClick to whatever subclass the chosen
     * branch requires.
     */
    public final Fragment fragment;

    /**
     * Takes the fragment first and the selector second, the reverse of ViewClickListener's
     * constructor order.
     */
    public FragmentClickListener(Fragment fragment, int i) {
        this.clickType = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment2 = this.fragment;
        // clickType selects which fragment's click handler runs
        switch (clickType) {
            case 0:
                // As in every branch, the cast comes before the null check: a wrong fragment type
                // fails with ClassCastException, while a null fragment passes the cast and then
                // fails in checkNotNullParameter.
                OnboardingStepFragment onboardingFirstFragment = (OnboardingFirstFragment) fragment2;
                Intrinsics.checkNotNullParameter(onboardingFirstFragment, "this$0");
                onboardingFirstFragment.getOnboardingActions().goToNextStep(true);
                return;
            case 1:
                AddressListFragment addressListFragment = (AddressListFragment) fragment2;
                Intrinsics.checkNotNullParameter(addressListFragment, "this$0");
                Address address = addressListFragment.selectedAddress;
                // With an address already chosen, it is handed to selectAddress together with the
                // argument 2; with none chosen, the click acts like a back press instead.
                if (address != null) {
                    AddressListFragment.selectAddress(addressListFragment, address, 2);
                    return;
                }
                ComponentActivity activity = addressListFragment.getActivity();
                // getActivity is null when the fragment is detached, in which case the click does
                // nothing at all.
                if (activity != null) {
                    activity.onBackPressed();
                    return;
                }
                return;
            case 2:
                PaymentFragment paymentFragment = (PaymentFragment) fragment2;
                Intrinsics.checkNotNullParameter(paymentFragment, "this$0");
                Object companion = HostedFragmentBottomSheet.Companion;
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // unlike the null-tolerant getActivity used in case 1.
                FragmentManager supportFragmentManager = paymentFragment.requireActivity().getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                TipsPixBottomSheet.Companion.getClass();
                TipsPixBottomSheet tipsPixBottomSheet = new TipsPixBottomSheet();
                HostedFragmentBottomSheet hostedFragmentBottomSheet = new HostedFragmentBottomSheet(supportFragmentManager, tipsPixBottomSheet, false, false, 12);
                TipsPixBottomSheet tipsPixBottomSheet2 = (TipsPixBottomSheet) hostedFragmentBottomSheet.hostFragment;
                // The dismiss callback is installed only when the host exposes the sheet through
                // hostFragment; show is called either way, so the sheet still appears without that
                // callback.
                if (tipsPixBottomSheet2 != null) {
                    tipsPixBottomSheet2.onDismiss = new LazyFragmentValue(8, hostedFragmentBottomSheet);
                    Unit unit = Unit.INSTANCE;
                }
                hostedFragmentBottomSheet.show();
                return;
            case 3:
                CarDashboardFragment carDashboardFragment = (CarDashboardFragment) fragment2;
                Intrinsics.checkNotNullParameter(carDashboardFragment, "this$0");
                FragmentViewBinding binding = carDashboardFragment.getBinding();
                // Toggles the details section and swaps the expand/collapse icon
                if (binding.detailsContainer.getVisibility() == 0) {
                    binding.detailsContainer.setVisibility(8);
                    binding.expandIcon.setImageResource(2131231468);
                    return;
                }
                binding.detailsContainer.setVisibility(0);
                binding.expandIcon.setImageResource(2131231469);
                return;
            case 4:
                DordaRelDetailsFragment dordaRelDetailsFragment = (DordaRelDetailsFragment) fragment2;
                Intrinsics.checkNotNullParameter(dordaRelDetailsFragment, "this$0");
                FromDordaRelDetailsToAddress fromDordaRelDetailsToAddress = new FromDordaRelDetailsToAddress(0);
                // The NavController is looked up from the fragment at click time and a fresh
                // direction object is built on every click.
                NavControllerFinder.findNavController(dordaRelDetailsFragment).navigate(fromDordaRelDetailsToAddress);
                return;
            case 5:
                PumpCodeCarFragment pumpCodeCarFragment = (PumpCodeCarFragment) fragment2;
                Intrinsics.checkNotNullParameter(pumpCodeCarFragment, "this$0");
                // Delegates to the fragment's own popBackStack, whereas case 8 pops the
                // NavController directly.
                pumpCodeCarFragment.popBackStack();
                return;
            case 6:
                CarVenueCatalogFragment carVenueCatalogFragment = (CarVenueCatalogFragment) fragment2;
                Intrinsics.checkNotNullParameter(carVenueCatalogFragment, "this$0");
                BaseBundle arguments = carVenueCatalogFragment.getArguments();
                // Both flags default to false when the fragment has no arguments bundle; a missing
                // key in a present bundle also reads as false.
                boolean z = false;
                boolean z2 = arguments != null ? arguments.getBoolean("isOrderSuggestionFlow") : false;
                BaseBundle arguments2 = carVenueCatalogFragment.getArguments();
                if (arguments2 != null) {
                    z = arguments2.getBoolean("isFromContextualCard");
                }
                // isFromContextualCard wins over isOrderSuggestionFlow: with both true,
                // backToContextualCard runs; with only isOrderSuggestionFlow true,
                // backToOrderSuggestion runs; with neither set, plain back runs.
                if (z) {
                    CampaignTracker.getNavigator(carVenueCatalogFragment).backToContextualCard();
                    return;
                } else if (z2) {
                    CampaignTracker.getNavigator(carVenueCatalogFragment).backToOrderSuggestion();
                    return;
                } else {
                    CampaignTracker.getNavigator(carVenueCatalogFragment).back();
                    return;
                }
            case 7:
                LoginInviteFragment loginInviteFragment = (LoginInviteFragment) fragment2;
                Intrinsics.checkNotNullParameter(loginInviteFragment, "this$0");
                // Goes through CommonUtils.navigateIfDestinationExists with an argument-free
                // ActionOnlyNavDirections rather than calling navigate directly.
                CommonUtils.navigateIfDestinationExists(NavControllerFinder.findNavController(loginInviteFragment), new ActionOnlyNavDirections(2131361892));
                return;
            case 8:
                PumpCodeFragment pumpCodeFragment = (PumpCodeFragment) fragment2;
                Intrinsics.checkNotNullParameter(pumpCodeFragment, "this$0");
                NavControllerFinder.findNavController(pumpCodeFragment).popBackStack();
                return;
            case 9:
                BravoLioFailCardPaymentFragment bravoLioFailCardPaymentFragment = (BravoLioFailCardPaymentFragment) fragment2;
                Intrinsics.checkNotNullParameter(bravoLioFailCardPaymentFragment, "this$0");
                // The action is built with false on every click from this screen, and navigation
                // happens immediately without further checks.
                FromFailCardPaymentToDashboardAction fromFailCardPaymentToDashboardAction = new FromFailCardPaymentToDashboardAction(false);
                NavControllerFinder.findNavController(bravoLioFailCardPaymentFragment).navigate(fromFailCardPaymentToDashboardAction);
                return;
            case 10:
                PasswordFragment passwordFragment = (PasswordFragment) fragment2;
                Intrinsics.checkNotNullParameter(passwordFragment, "this$0");
                ChatLauncher chatLauncher = passwordFragment.cartChat;
                // cartChat is a late-initialised property: reading it before it is set raises
                // Kotlin's UninitializedPropertyAccessException naming cartChat, so it must be set
                // before the first click.
                if (chatLauncher != null) {
                    CartChatExtensionKt.openChatDefault(passwordFragment, chatLauncher);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("cartChat");
                    throw null;
                }
            default:
                // Reached for any clickType outside 0–10, so the fragment here must be a
                // CreditCardNumberFragment or the cast throws.
                CreditCardStepFragment creditCardNumberFragment = (CreditCardNumberFragment) fragment2;
                Intrinsics.checkNotNullParameter(creditCardNumberFragment, "this$0");
                CreditCardFragment creditCardFragment = creditCardNumberFragment.creditCardFragment;
                // When creditCardFragment is null, the click is ignored without error instead of
                // moving on to the holder-name step.
                if (creditCardFragment != null) {
                    creditCardFragment.showHolderNameStep();
                    return;
                }
                return;
        }
    }
}
