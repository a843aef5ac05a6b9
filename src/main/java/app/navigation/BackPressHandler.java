/*
 * Handles a back press by popping one navigation entry, using the nav controller of either a login
 * activity or a code fragment chosen by index, then disables itself.
 */
package app.navigation;

import app.navigation.NavControllerFinder;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavController;

import com.zaldetra.cart.login.view.socialLogin.SocialLoginActivity;
import com.zaldetra.cart.login.view.verificationCode.AuthenticationCodeFragment;

public final class BackPressHandler extends OnBackPressedCallback {
    public final int index;
    public final Object host;

    public BackPressHandler(int index, Object host) {
        // Starts enabled, so it intercepts the first back press once registered.
        super(true);
        this.index = index;
        this.host = host;
    }

    @Override
    public final void handleOnBackPressed() {
        Object obj = this.host;
        switch (this.index) {
            case 0:
                int flags = SocialLoginActivity.initialFlags;
                ((NavController) ((SocialLoginActivity) obj).navHostController.getValue()).popBackStack();
                // Disabling after one pop hands later back presses to the next callback or to the
                // default behaviour.
                setEnabled(false);
                return;
            // Any index other than 0 treats the host as the code fragment.
            default:
                NavControllerFinder.findNavController((AuthenticationCodeFragment) obj).popBackStack();
                setEnabled(false);
                return;
        }
    }
}
