/*
 * Turns the soft keyboard's Done action on a voucher text field into a tap on the binding's
 * confirm button, so submitting from the keyboard follows the same path as the button.
 */
package app.voucher.mobile;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.ui.binding4.VoucherBinding;

public final class VoucherEditorActionListener implements TextView.OnEditorActionListener {
    public final VoucherBinding binding;

    public VoucherEditorActionListener(VoucherBinding voucherBinding) {
        this.binding = voucherBinding;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            binding.confirmButton.performClick();
        }
        // Returning false leaves the action unconsumed, so the TextView still applies its own
        // default handling.
        return false;
    }
}
