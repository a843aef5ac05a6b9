/*
 * Intercepts the system back press on the user name screen (kind 0) or the user password screen
 * (any other kind). It looks up the fragment's navigator through NavigationLookup and calls
 * navigateBack.
 */
package username;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import com.zaldetra.cart.login.view.userName.UserNameFragment;
import com.zaldetra.cart.login.view.userPassword.UserPasswordFragment;

import runtime.NavigationLookup;

/** Navigates back from the user name or password screen once, then disables itself. */
public final class BackPressCallback extends OnBackPressedCallback {
    public final int kind;
    public final Fragment fragment;

    public BackPressCallback(Fragment fragment, int kind) {
        // Passing true makes the callback enabled from the start, so it receives the first back
        // press.
        super(true);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (kind) {
            case 0:
                {
                    // The cast must match kind; a password fragment passed with kind 0 throws
                    // ClassCastException.
                    NavigationLookup.find((UserNameFragment) fragment).navigateBack();
                    // Once disabled, later back presses skip this callback and go to the next
                    // enabled callback or the default behaviour.
                    setEnabled(false);
                    return;
                }
            default:
                {
                    NavigationLookup.find((UserPasswordFragment) fragment).navigateBack();
                    setEnabled(false);
                    return;
                }
        }
    }
}
