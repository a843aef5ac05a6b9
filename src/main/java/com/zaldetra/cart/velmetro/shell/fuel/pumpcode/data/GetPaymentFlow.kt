/*
 * Fetches the payment outcome for a reservation id and emits the converted conclusion once to the
 * collector.
 */
package com.zaldetra.cart.velmetro.shell.fuel.pumpcode.data

import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.PaymentConclusion
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<PaymentConclusion>.getPaymentFlow(
    repo: VelmetroPumpRepositoryImpl,
    reservePumpId: String
) {
    val remote = repo.pumpApi.getPayment(reservePumpId)
    emit(remote.toDomain())
}
