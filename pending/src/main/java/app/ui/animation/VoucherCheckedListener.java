/*
 * Bridges a voucher radio button to the selection callback: each change of the button's checked
 * state reports the bound voucher's id.
 */
package app.ui.animation;

import kotlin.jvm.internal.Intrinsics;

import android.widget.CompoundButton;

import app.voucher.Voucher;

import com.zaldetra.cart.purchase.voucher.mobile.VoucherSelectionListener;

public final class VoucherCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final VoucherSelectionListener onVoucherSelected;
    public final Voucher voucher;

    public VoucherCheckedListener(VoucherSelectionListener voucherSelectionListener, Voucher voucher) {
        this.onVoucherSelected = voucherSelectionListener;
        this.voucher = voucher;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        VoucherSelectionListener voucherSelectionListener = this.onVoucherSelected;
        Intrinsics.checkNotNullParameter(voucherSelectionListener, "$onVoucherSelected");
        voucherSelectionListener.onVoucherSelected(this.voucher.id);
    }
}
