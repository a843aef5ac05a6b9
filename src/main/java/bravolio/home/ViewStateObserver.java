/*
 * One observer class with two behaviours, chosen by a kind fixed at construction. Kind 0 shows or
 * hides the host's loading view from a two-value view state. Other kinds react to login state on
 * the account picker. An unlocked state triggers an argument-free navigation action, and a
 * verified state navigates to the email login with the picker's phone number. A listed set of
 * states is ignored, and any other state throws.
 */
package bravolio.home;

import android.view.View;
import app.di.modules.own.CommonUtils2;
import app.login.account.FromLoginAccountPickToLoginEmail;
import app.login.account.LoginAccountPickFragmentArgs;
import app.navigation.NavControllerFinder;
import androidx.navigation.ActionOnlyNavDirections;
import ui.binding2.ConstraintFrameBinding;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import com.zaldetra.cart.login.view.LoginEmailPasswordState;
import com.zaldetra.cart.login.view.accountPick.LoginAccountPickFragment;
import com.zaldetra.cart.toll.bravolio.main.BravoLioNavHostFragment;
import com.zaldetra.cart.toll.databinding.BravolioHostFragmentBinding;
import com.zaldetra.cart.toll.bravolio.main.container.BravoLioViewModel;
import com.zaldetra.cart.utils.FragmentViewBindingDelegate;

public final class ViewStateObserver implements Observer {

    /**
     * Read on every emission; it also decides which Fragment subclass this.fragment is cast to.
     */
    public final int kind;
    public final Fragment fragment;

    /**
     * Kind 0 expects a BravoLioNavHostFragment observing ViewState. Any other kind expects a
     * LoginAccountPickFragment observing LoginEmailPasswordState.
     */
    public ViewStateObserver(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                // Ordinal 0 shows the loading view, 1 hides it, and any other ordinal throws.
                BravoLioViewModel.ViewState state = (BravoLioViewModel.ViewState) obj;
                BravoLioNavHostFragment navHostFragment = (BravoLioNavHostFragment) this.fragment;
                int ordinal = state.ordinal();
                // The binding is fetched again on every emission rather than cached.
                BravolioHostFragmentBinding binding = navHostFragment.getBinding();
                switch (ordinal) {
                    case 0:
                        binding.loadingView.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        binding.loadingView.setVisibility(View.GONE);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return;
            }
            default: {
                // A null state fails every check below and ends in NoWhenBranchMatchedException.
                LoginEmailPasswordState loginEmailPasswordState = (LoginEmailPasswordState) obj;
                LoginAccountPickFragment accountPickFragment = (LoginAccountPickFragment) this.fragment;
                if (loginEmailPasswordState instanceof LoginEmailPasswordState.Unlocked) {
                    // The direction carries only an action id and no arguments.
                    CommonUtils2.navigateIfDestinationExists(NavControllerFinder.findNavController(accountPickFragment), new ActionOnlyNavDirections(2131363062));
                    return;
                }
                // These singleton states, matched by equality, and any LoginWithEmailPasswordError
                // instance need no navigation here, so the call simply returns.
                if (Intrinsics.areEqual(loginEmailPasswordState, LoginEmailPasswordState.Initial.INSTANCE) || Intrinsics.areEqual(loginEmailPasswordState, LoginEmailPasswordState.Redirect.INSTANCE) || Intrinsics.areEqual(loginEmailPasswordState, LoginEmailPasswordState.Timeout.INSTANCE) || Intrinsics.areEqual(loginEmailPasswordState, LoginEmailPasswordState.Dismissed.INSTANCE) || Intrinsics.areEqual(loginEmailPasswordState, LoginEmailPasswordState.TooManyAttempts.INSTANCE) || Intrinsics.areEqual(loginEmailPasswordState, LoginEmailPasswordState.InvalidCredentials.INSTANCE) || Intrinsics.areEqual(loginEmailPasswordState, LoginEmailPasswordState.Submitting.INSTANCE) || Intrinsics.areEqual(loginEmailPasswordState, LoginEmailPasswordState.Completed.INSTANCE) || Intrinsics.areEqual(loginEmailPasswordState, LoginEmailPasswordState.Locked.INSTANCE) || Intrinsics.areEqual(loginEmailPasswordState, LoginEmailPasswordState.EmailChangeRequired.INSTANCE) || Intrinsics.areEqual(loginEmailPasswordState, LoginEmailPasswordState.EmailUnverified.INSTANCE) || Intrinsics.areEqual(loginEmailPasswordState, LoginEmailPasswordState.Reset.INSTANCE) || Intrinsics.areEqual(loginEmailPasswordState, LoginEmailPasswordState.PasswordExpired.INSTANCE) || Intrinsics.areEqual(loginEmailPasswordState, LoginEmailPasswordState.MfaRequired.INSTANCE) || Intrinsics.areEqual(loginEmailPasswordState, LoginEmailPasswordState.NoNetwork.INSTANCE) || Intrinsics.areEqual(loginEmailPasswordState, LoginEmailPasswordState.AccountLocked.INSTANCE) || (loginEmailPasswordState instanceof LoginEmailPasswordState.LoginWithEmailPasswordError)) {
                    return;
                }
                if (loginEmailPasswordState instanceof LoginEmailPasswordState.Verified) {
                    NavController navController = NavControllerFinder.findNavController(accountPickFragment);
                    // The phone number comes from the picker's own navigation arguments and is
                    // passed on with true as the direction's second argument.
                    String phoneNumber = accountPickFragment.getNavArgs().phoneNumber;
                    navController.navigate(new FromLoginAccountPickToLoginEmail(phoneNumber, true));
                    return;
                }
                // Reached for any state not covered above, such as a LoginEmailPasswordState
                // subtype added later.
                throw new NoWhenBranchMatchedException();
            }
        }
    }
}
