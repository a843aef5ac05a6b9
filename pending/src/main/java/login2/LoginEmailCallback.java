package login2;

import Eq.l_2;

import Fq.h;
import Fq.i_2;

import Lq.f_2;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import app.binding.LoginEmailBinding;

import com.zaldetra.cart.login.view.LoginViewModel;
import com.zaldetra.cart.login.view.recovery.LoginEmailFragment;
import com.zaldetra.cart.login.view.recovery.LoginEmailSelectorFragment;
import com.google.android.material.bottomsheet.c_2;

import kotlin.NoWhenBranchMatchedException;

import sq.e_2;

/**
 * One class serves two fragments. classId picks the branch, and the fragment passed in must match
 * that branch or its cast throws.
 */
public final class LoginEmailCallback implements l_2 {
    // Selects which of the two fragment callbacks this instance runs.
    public final int classId;
    public final Fragment fragment;

    public LoginEmailCallback(Fragment fragment, int i) {
        this.classId = i;
        this.fragment = fragment;
    }

    @Override
    public final Object i(Object p0) {
        // 0 takes a view state for LoginEmailFragment. Any other value takes a bottom sheet for
        // the selector fragment.
        switch (this.classId) {
            case 0:
                LoginViewModel.ViewState viewState = (LoginViewModel.ViewState) p0;
                f_2<Object>[] properties = LoginEmailFragment.propertyDelegates;
                LoginEmailFragment loginEmailFragment = (LoginEmailFragment) this.fragment;
                i_2.f(loginEmailFragment, "this$0");
                i_2.c(viewState);
                // READ_ONLY calls h.q on the fragment, then disables submit and cancel. WRITE
                // turns both back on.
                if (viewState == LoginViewModel.ViewState.READ_ONLY) {
                    LoginEmailBinding binding = loginEmailFragment.getBinding();
                    h.q(loginEmailFragment);
                    binding.submitButton.setEnabled(false);
                    binding.cancelButton.setEnabled(false);
                } else {
                    // Any state besides READ_ONLY and WRITE throws instead of leaving the buttons
                    // unchanged.
                    if (viewState != LoginViewModel.ViewState.WRITE) {
                        throw new NoWhenBranchMatchedException();
                    }
                    LoginEmailBinding binding = loginEmailFragment.getBinding();
                    binding.submitButton.setEnabled(true);
                    binding.cancelButton.setEnabled(true);
                }
                return e_2.a;
            default:
                c_2 bottomSheet = (c_2) p0;
                f_2<Object>[] selectorProperties = LoginEmailSelectorFragment.bindingProperties;
                LoginEmailSelectorFragment selectorFragment = (LoginEmailSelectorFragment) this.fragment;
                i_2.f(selectorFragment, "this$0");
                i_2.f(bottomSheet, "it");
                // Starts a SENDTO intent with a fixed mailto address, then calls T0 on the sheet.
                selectorFragment.startActivity(new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", "contact@mail.example", null)));
                bottomSheet.T0();
                return e_2.a;
        }
    }
}
