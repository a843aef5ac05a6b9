/*
 * Back-press handler that starts enabled and serves two fragments, chosen by index. 0 treats the
 * fragment as a ForgotPasswordFragment and any other value as a PasswordFragment. In both cases it
 * navigates up once through that fragment's NavController and then disables itself.
 */
package app.ui.login;


import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import com.zaldetra.cart.login.view.forgotPassword.ForgotPasswordFragment;
import com.zaldetra.cart.login.view.password.PasswordFragment;
import androidx.navigation.fragment.NavHostFragment;

public final class FragmentBackCallback extends OnBackPressedCallback {
    public final Fragment fragment;
    public final int index;

    public FragmentBackCallback(Fragment fragment, int index) {
        super(true);
        this.index = index;
        this.fragment = fragment;
    }

    /** ForgotPasswordFragment's handler (index 0). */
    public FragmentBackCallback(Fragment fragment) {
        this(fragment, 0);
    }

    public void handleOnBackPressed() {
        switch (this.index) {
            case 0:
                NavHostFragment.findNavController((ForgotPasswordFragment) this.fragment).navigateUp();
                // Once disabled, a later back press is no longer handled here and passes to the
                // next enabled callback or to the default behaviour.
                setEnabled(false);
                return;
            default:
                NavHostFragment.findNavController((PasswordFragment) this.fragment).navigateUp();
                setEnabled(false);
                return;
        }
    }
}
