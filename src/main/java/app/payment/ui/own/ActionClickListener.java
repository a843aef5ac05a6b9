/*
 * Runs one of two click actions on the held fragment, chosen by the action number set at
 * construction. With 0, the fragment is cast to the Fiat benefits sheet and its onDismiss callback
 * runs. With any other number, it is cast to an options dialog and that dialog's listener, if set,
 * is asked to finish.
 */
package app.payment.ui.own;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.dialog2.OptionsDialogFragment;

import com.zaldetra.cart.velmetro.shell.fuel.payment.mobile.FiatBenefitsBottomSheet;

import steps.CartActionListener;

/**
 * The app's live cases of the R8-merged app.payment.ui.ActionClickListener: action 0 closes the
 * Fiat benefits sheet, action 2 finishes the onboarding from its last page.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final Fragment fragment;

    /**
     * The fragment is the first argument and the action number the second, the reverse of
     * ClickHandler's (int, Object) order.
     */
    public ActionClickListener(Fragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        if (this.action == 0) {
            FiatBenefitsBottomSheet fiatBenefitsBottomSheet = (FiatBenefitsBottomSheet) this.fragment;
            Intrinsics.checkNotNullParameter(fiatBenefitsBottomSheet, "this$0");
            fiatBenefitsBottomSheet.onDismiss.invoke();
            return;
        }
        // Every action other than 0 takes this branch, so the fragment must be an
        // OptionsDialogFragment or the cast throws ClassCastException.
        CartActionListener cartActionListener = ((OptionsDialogFragment) this.fragment).listener;
        if (cartActionListener != null) {
            cartActionListener.finish();
        }
    }
}
