/*
 * Pays for a reservation through the pump API's payV2 endpoint and emits the converted payment
 * data once; the payment method may be null.
 */
package com.zaldetra.cart.velmetro.shell.fuel.pumpcode.data

import app.velmetro.remote.PaymentRequest
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.PaymentData
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<PaymentData>.postPaymentFlow(
    repo: VelmetroPumpRepositoryImpl,
    reservePumpId: String,
    paymentMethod: String?
) {
    val remote = repo.pumpApi.payV2(PaymentRequest(reservePumpId, paymentMethod))
    emit(remote.toDomain())
}
