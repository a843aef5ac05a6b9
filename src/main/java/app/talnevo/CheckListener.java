/*
 * Reacts to checkbox changes on two screens. On the conditions exchange screen it keeps the action
 * button enabled exactly while that screen's checkbox is checked. On the voucher screen it posts
 * selection of the default voucher when the box becomes checked while the view model reports its
 * state as visible.
 */
package app.talnevo;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.zaldetra.cart.purchase.voucher.mobile.VoucherFragment;
import com.zaldetra.cart.purchase.voucher.mobile.VoucherViewModel;
import com.zaldetra.cart.toll.bravolio.talneVo.conditionsExchange.mobile.TalneVoConditionsExchange;
import com.google.android.material.checkbox.MaterialCheckBox;

import com.zaldetra.cart.toll.databinding.BravolioTalneVoConditionsExchangeFragmentBinding;

import voucher3.DefaultVoucher;

import app.voucher.selection.VoucherSelectionState;

/**
 * Check listener shared by two screens; {@link #kind} selects which fragment it serves.
 */
public final class CheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the screen: 0 means fragment must be a TalneVoConditionsExchange, any other
     * value a VoucherFragment; a mismatch fails the cast.
     */
    public final int kind;
    /**
     * Screen whose binding or view model gets updated; its runtime type must match kind.
     */
    public final Fragment fragment;

    public CheckListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        Fragment target = fragment;
        switch (kind) {
            case 0:
                {
                    TalneVoConditionsExchange exchange = (TalneVoConditionsExchange) target;
                    // Fails at once if no fragment was supplied.
                    Intrinsics.checkNotNullParameter(exchange, "this$0");
                    BravolioTalneVoConditionsExchangeFragmentBinding binding = exchange.getBinding();
                    MaterialCheckBox checkBox = binding.checkBox;
                    // Uses the binding's checkbox state rather than isChecked, so the button
                    // follows that particular box.
                    binding.button.setEnabled(checkBox.isChecked());
                    return;
                }
            default:
                {
                    VoucherFragment.FACTORY companion = VoucherFragment.FACTORY;
                    VoucherFragment voucherFragment = (VoucherFragment) target;
                    Intrinsics.checkNotNullParameter(voucherFragment, "this$0");
                    VoucherViewModel viewModel = voucherFragment.getViewModel();
                    // Acts only on a check, never an uncheck, and only when stateVisible holds
                    // exactly TRUE; a false or unset value posts nothing.
                    if (isChecked && Intrinsics.areEqual(viewModel.getStateVisible().getValue(), Boolean.TRUE)) {
                        viewModel.postAction(new VoucherSelectionState.VoucherSelected(DefaultVoucher.INSTANCE));
                    }
                    return;
                }
        }
    }
}
