package voucher.state

import com.zaldetra.cart.purchase.voucher.car.VoucherCarViewModel
import com.zaldetra.cart.purchase.voucher.domain.models.Voucher
import kotlinx.coroutines.flow.FlowCollector
import voucher.selection.VoucherSelectionState

/** The car voucher list's selection: the voucher the repository resolved for the chosen id is the selection. */
class VoucherStateCollector(private val viewModel: VoucherCarViewModel) : FlowCollector<Voucher> {
    override suspend fun emit(value: Voucher) {
        viewModel.setState(VoucherSelectionState.VoucherSelected(value))
    }
}
