/*
 * Receives each voucher that a flow emits and pushes it into the view model as a Loaded selection
 * state, then clears the view model's loading flag. Each instance is bound to one view model at
 * construction.
 */
package app.voucher.mobile;

import kotlinx.coroutines.flow.FlowCollector;

import app.voucher.selection.VoucherSelectionState;

import com.zaldetra.cart.purchase.voucher.domain.models.Voucher;
import com.zaldetra.cart.purchase.voucher.mobile.VoucherViewModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class VoucherLoadCollector<T> implements FlowCollector {
    public final VoucherViewModel viewModel;

    public VoucherLoadCollector(VoucherViewModel voucherViewModel) {
        this.viewModel = voucherViewModel;
    }

    @Override // flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        // The cast assumes the flow emits Voucher items; any other type fails with
        // ClassCastException.
        Voucher voucher = (Voucher) value;
        VoucherSelectionState.Loaded loaded = new VoucherSelectionState.Loaded(voucher);
        VoucherViewModel viewModel = this.viewModel;
        viewModel.setSelectionState(loaded);
        // The state is set before loading turns off, so the Loaded voucher is already in place
        // when the flag becomes false.
        viewModel.isLoading.update(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
