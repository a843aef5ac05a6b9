/*
 * Routes clicks for a mixed set of targets through one View.OnClickListener, choosing the
 * behaviour by an integer fixed at construction. Unlike FragmentClickListener, the target is typed
 * as Object because one branch serves a RecyclerView view holder rather than a fragment. Each
 * branch casts the target and null-checks it with Kotlin's Intrinsics. It then advances
 * onboarding, pops or navigates the fragment's NavController, posts view-model state, or notifies
 * the holder's listener.
 */
package app.ui.listeners2;

import common.CommonUtils;

import app.address3.AddressOptionsFragmentArgs;
import app.address3.FromAddressListToEditAddress;

import app.garage.view.CarViewHolder;

import app.payment4.PaymentOption;

import app.util2.UtilsKt;

import androidx.navigation.NavArgsLazy;

import app.navigation.NavControllerFinder;

import kotlin.jvm.internal.Intrinsics;


import tag.navigation.FromTagActivationDetailsToProcessTagPayment;
import tag.navigation.TagActivationDetailsFragmentArgs;

import androidx.navigation.ActionOnlyNavDirections;

import onboardingsteps.OnboardingStepFragment;

import android.view.View;

import com.zaldetra.cart.connectivity.home.ConnectivityHomeFragment;
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.mobile.PumpQrCodeFragment;
import com.zaldetra.cart.login.view.code.LoginCodeFragment;
import com.zaldetra.cart.lorlatia.details.car.CarLorlaTiaDetailsFragment;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.DashboardFragment;
import com.zaldetra.cart.toll.bravolio.onboarding.steps.mobile.OnboardingSecondFragment;
import com.zaldetra.cart.toll.bravolio.signup.tagActivationDetails.TagActivationDetailsViewModel;
import com.zaldetra.cart.toll.bravolio.signup.tagActivationDetails.mobile.TagActivationDetailsFragment;
import com.zaldetra.cart.wallet.addcard.addressoptions.mobile.AddressOptionsFragment;
import com.zaldetra.cart.wallet.addcard.creditcard.mobile.CreditCardFragment;
import com.zaldetra.cart.wallet.addcard.creditcard.mobile.steps.CreditCardStepFragment;
import com.zaldetra.cart.wallet.addcard.creditcard.mobile.steps.CreditCardValidThruFragment;
import app.ui.fragment.FragmentExtensionsKt;

public final class ViewClickListener implements View.OnClickListener {
    /**
     * Values 0 through 8 select explicit branches; any other value, including negatives, goes to
     * the credit-card valid-thru branch.
     */
    public final int clickType;
    /**
     * Its runtime class must match the branch chosen by clickType, or the cast in onClick throws
     * ClassCastException on click.
     */
    public final Object target;

    /**
     * Takes the selector first and the target second.
     */
    public ViewClickListener(int i, Object obj) {
        this.clickType = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        // clickType selects which target's click handler runs
        switch (clickType) {
            case 0:
                OnboardingStepFragment onboardingSecondFragment = (OnboardingSecondFragment) obj;
                Intrinsics.checkNotNullParameter(onboardingSecondFragment, "this$0");
                onboardingSecondFragment.getOnboardingActions().goToNextStep(true);
                return;
            case 1:
                AddressOptionsFragment addressOptionsFragment = (AddressOptionsFragment) obj;
                Intrinsics.checkNotNullParameter(addressOptionsFragment, "this$0");
                // The address comes from the fragment's lazily resolved navigation arguments and
                // is forwarded with both boolean flags set to false.
                FromAddressListToEditAddress fromAddressListToEditAddress = new FromAddressListToEditAddress(((AddressOptionsFragmentArgs) addressOptionsFragment.navArgs.getValue()).address, false, false);
                NavControllerFinder.findNavController(addressOptionsFragment).navigate(fromAddressListToEditAddress);
                return;
            case 2:
                LoginCodeFragment loginCodeFragment = (LoginCodeFragment) obj;
                Intrinsics.checkNotNullParameter(loginCodeFragment, "this$0");
                // The keyboard is hidden before the back stack is popped, so it is closed before
                // this screen is left.
                FragmentExtensionsKt.hideKeyboard(loginCodeFragment);
                NavControllerFinder.findNavController(loginCodeFragment).popBackStack();
                return;
            case 3:
                TagActivationDetailsFragment tagActivationDetailsFragment = (TagActivationDetailsFragment) obj;
                Intrinsics.checkNotNullParameter(tagActivationDetailsFragment, "this$0");
                TagActivationDetailsViewModel viewModel = tagActivationDetailsFragment.getViewModel();
                // The ClickOnBuy state is posted before navigating; it carries planId passed
                // through centsToDouble and the card currently selected in the credit-card
                // service.
                viewModel.state.post(new PaymentOption.ClickOnBuy(UtilsKt.centsToDouble(viewModel.planId), viewModel.creditCardService.getSelectedCard()));
                NavArgsLazy navArgsLazy = tagActivationDetailsFragment.navArgs;
                String str = ((TagActivationDetailsFragmentArgs) navArgsLazy.getValue()).licensePlate;
                String str2 = ((TagActivationDetailsFragmentArgs) navArgsLazy.getValue()).tagNumber;
                // The constructor takes licensePlate, tagsLength, then tagNumber, which differs
                // from the order in which the values are read above.
                FromTagActivationDetailsToProcessTagPayment fromTagActivationDetailsToProcessTagPayment = new FromTagActivationDetailsToProcessTagPayment(str, ((TagActivationDetailsFragmentArgs) navArgsLazy.getValue()).tagsLength, str2);
                NavControllerFinder.findNavController(tagActivationDetailsFragment).navigate(fromTagActivationDetailsToProcessTagPayment);
                return;
            case 4:
                CarViewHolder carViewHolder = (CarViewHolder) obj;
                Intrinsics.checkNotNullParameter(carViewHolder, "this$0");
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder is not
                // bound, and that value is passed to the listener unchanged.
                carViewHolder.listener.invoke(Integer.valueOf(carViewHolder.getAdapterPosition()));
                return;
            case 5:
                PumpQrCodeFragment pumpQrCodeFragment = (PumpQrCodeFragment) obj;
                Intrinsics.checkNotNullParameter(pumpQrCodeFragment, "this$0");
                // Navigates by a raw resource id with no arguments bundle and no NavOptions.
                NavControllerFinder.findNavController(pumpQrCodeFragment).navigate(2131363113, null, null);
                return;
            case 6:
                CarLorlaTiaDetailsFragment carLorlaTiaDetailsFragment = (CarLorlaTiaDetailsFragment) obj;
                Intrinsics.checkNotNullParameter(carLorlaTiaDetailsFragment, "this$0");
                carLorlaTiaDetailsFragment.getParentFragmentManager().P();
                return;
            case 7:
                ConnectivityHomeFragment connectivityHomeFragment = (ConnectivityHomeFragment) obj;
                Intrinsics.checkNotNullParameter(connectivityHomeFragment, "this$0");
                connectivityHomeFragment.navigateBack();
                return;
            case 8:
                DashboardFragment dashboardFragment = (DashboardFragment) obj;
                Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                // Uses the same conditional-navigation helper as the login-invite branch of
                // FragmentClickListener, with a different action id.
                CommonUtils.navigateIfDestinationExists(NavControllerFinder.findNavController(dashboardFragment), new ActionOnlyNavDirections(2131363021));
                return;
            default:
                CreditCardValidThruFragment.ExpiryValidator expiryValidator = CreditCardValidThruFragment.validator;
                // Any clickType outside 0–8 ends here, so the target must be a
                // CreditCardValidThruFragment; a null creditCardFragment makes the click do
                // nothing.
                CreditCardStepFragment creditCardValidThruFragment = (CreditCardValidThruFragment) obj;
                Intrinsics.checkNotNullParameter(creditCardValidThruFragment, "this$0");
                CreditCardFragment creditCardFragment = creditCardValidThruFragment.creditCardFragment;
                if (creditCardFragment != null) {
                    creditCardFragment.showHolderNameStep();
                    return;
                }
                return;
        }
    }
}
