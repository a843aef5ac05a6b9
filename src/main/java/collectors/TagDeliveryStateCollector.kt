package collectors

import com.zaldetra.cart.toll.bravolio.dordarel.payment.processing.DordaRelPaymentViewModel
import kotlinx.coroutines.flow.FlowCollector
import state.PaymentViewState

/**
 * Used by DordaRelPaymentViewModel.buyTag, which collects the
 * tag order with it: each order the back end confirms becomes the purchase's Success state.
 */
class TagDeliveryStateCollector(
    private val viewModel: DordaRelPaymentViewModel,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        viewModel.state.value = PaymentViewState.Success(value)
    }
}
