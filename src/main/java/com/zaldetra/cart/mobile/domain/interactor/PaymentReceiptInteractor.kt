package com.zaldetra.cart.mobile.domain.interactor

import app.lookup.ExtendedLookup
import com.zaldetra.cart.food.foodcore.order.data.OrderRepository
import tags.remote.TagRemoteService
import velmetro.data.VelmetroService
import kotlinx.coroutines.flow.flow

/**
 * The wallet history detail's receipt senders: the fuel receipts here, the food orders, the toll
 * payments and the settled debits through the repositories the detail view model reaches.
 */
class PaymentReceiptInteractor(
    private val velmetroService: VelmetroService,
    val orderRepository: OrderRepository,
    val tagPaymentService: TagRemoteService,
    val aldavoSettledDebitsRepository: ExtendedLookup
) {

    /**
     * Nothing is sent until the flow is collected, and each collection calls the service again.
     */
    fun resendPaymentReceipt(sendEmailRequest: String) = flow {
        val response = velmetroService.fetchFuelStation(sendEmailRequest)
        emit(response)
    }
}
