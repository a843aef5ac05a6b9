/*
 * Fetches the pending debts of one vehicle from the fine API, converts the response to a protocol
 * and emits it once per invocation.
 */
package com.zaldetra.cart.legal.aldavo.debits.pending.data.repository

import kotlinx.coroutines.flow.FlowCollector
import payment.debits.DebitsPendingProtocol

class ProtocolFlow(
    private val repository: DebitPendingRepositoryImpl,
    private val vehicleId: String,

    ) {

    suspend operator fun invoke(collector: FlowCollector<DebitsPendingProtocol>) {
        collector.emit(repository.fineApi.getCarDebt(vehicleId).toDebitsPendingProtocol())
    }
}
