/*
 * Runs one of two single-argument callbacks, chosen by classId when the object is built. With 0,
 * the argument is a login view state, and the callback sets whether the email fragment's submit
 * and cancel buttons are enabled. With any other value, the argument is a bottom sheet: the
 * callback opens an email-composing activity and then closes the sheet. The fragment passed in
 * must match the branch, because each branch casts it to its own fragment type, and a mismatch
 * throws ClassCastException on the first invoke.
 */
package login2;

import kotlin.jvm.functions.Function1;

import Fq.h;
import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import app.binding.LoginEmailBinding;

import com.zaldetra.cart.login.view.LoginViewModel;
import com.zaldetra.cart.login.view.recovery.LoginEmailFragment;
import com.zaldetra.cart.login.view.recovery.LoginEmailSelectorFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

public final class LoginEmailCallback implements Function1 {
    // Selects which of the two fragment callbacks this instance runs.
    public final int classId;
    /**
     * Kept for the callback's whole life and cast inside invoke to LoginEmailFragment or
     * LoginEmailSelectorFragment, depending on classId.
     */
    public final Fragment fragment;

    public LoginEmailCallback(Fragment fragment, int i) {
        this.classId = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.classId) {
            case 0:
                LoginViewModel.ViewState viewState = (LoginViewModel.ViewState) p0;
                KProperty<Object>[] properties = LoginEmailFragment.propertyDelegates;
                LoginEmailFragment loginEmailFragment = (LoginEmailFragment) this.fragment;
                Intrinsics.checkNotNullParameter(loginEmailFragment, "this$0");
                // A null state throws here, before either button is touched.
                Intrinsics.checkNotNull(viewState);
                // READ_ONLY disables both buttons and WRITE enables them; any other state throws
                // NoWhenBranchMatchedException just below.
                if (viewState == LoginViewModel.ViewState.READ_ONLY) {
                    LoginEmailBinding binding = loginEmailFragment.getBinding();
                    h.q(loginEmailFragment);
                    binding.submitButton.setEnabled(false);
                    binding.cancelButton.setEnabled(false);
                } else {
                    if (viewState != LoginViewModel.ViewState.WRITE) {
                        throw new NoWhenBranchMatchedException();
                    }
                    LoginEmailBinding binding = loginEmailFragment.getBinding();
                    binding.submitButton.setEnabled(true);
                    binding.cancelButton.setEnabled(true);
                }
                return Unit.INSTANCE;
            default:
                BottomSheetDialogFragment bottomSheet = (BottomSheetDialogFragment) p0;
                KProperty<Object>[] selectorProperties = LoginEmailSelectorFragment.bindingProperties;
                LoginEmailSelectorFragment selectorFragment = (LoginEmailSelectorFragment) this.fragment;
                Intrinsics.checkNotNullParameter(selectorFragment, "this$0");
                Intrinsics.checkNotNullParameter(bottomSheet, "it");
                // The SENDTO action with a mailto URI fixes the recipient, so a mail app opens
                // with that address. The sheet is dismissed only after startActivity returns, so
                // if startActivity throws, the sheet stays open.
                selectorFragment.startActivity(new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", "contact@mail.example", null)));
                bottomSheet.dismiss();
                return Unit.INSTANCE;
        }
    }
}
