package com.zaldetra.cart.mobile.domain.interactor

import velmetro.data.VelmetroService
import kotlinx.coroutines.flow.flow

class PaymentReceiptInteractor(private val velmetroService: VelmetroService) {

    /**
     * Nothing is sent until the flow is collected, and each collection calls the service again.
     */
    fun resendPaymentReceipt(sendEmailRequest: String) = flow {
        val response = velmetroService.fetchFuelStation(sendEmailRequest)
        emit(response)
    }
}
