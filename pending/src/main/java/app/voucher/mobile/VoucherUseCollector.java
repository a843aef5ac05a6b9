/*
 * Reacts to each emission of a flow by marking the view model's selection as Used and then
 * applying the voucher for the feature type fixed at construction. The emitted value itself is
 * never read; only the arrival of an emission matters.
 */
package app.voucher.mobile;

import kotlinx.coroutines.flow.FlowCollector;

import app.voucher.selection.VoucherSelectionState;

import com.zaldetra.cart.purchase.voucher.domain.models.FeatureVoucherType;
import com.zaldetra.cart.purchase.voucher.mobile.VoucherViewModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class VoucherUseCollector<T> implements FlowCollector {
    public final FeatureVoucherType featureType;
    public final VoucherViewModel viewModel;

    public VoucherUseCollector(VoucherViewModel voucherViewModel, FeatureVoucherType featureVoucherType) {
        this.viewModel = voucherViewModel;
        this.featureType = featureVoucherType;
    }

    @Override // flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        VoucherViewModel viewModel = this.viewModel;
        viewModel.setSelectionState(VoucherSelectionState.Used.INSTANCE);
        // The state switches to Used before applyVoucher runs, so that call already sees the Used
        // selection.
        viewModel.applyVoucher(featureType);
        return Unit.INSTANCE;
    }
}
