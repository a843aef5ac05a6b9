/*
 * Asks the fine API for installment plans for a pending-debits protocol. The request carries the
 * protocol and the ids of all its debits in their original order, and the converted plans are
 * emitted once per invocation.
 */
package com.zaldetra.cart.legal.aldavo.debits.pending.data.repository

import kotlinx.coroutines.flow.FlowCollector
import payment.debits.DebitsPendingProtocol
import payment.debits.InstallmentsPlans
import remote2.InstallmentsPlansRequest

class InstallmentsPlansFlow(
    private val repository: DebitPendingRepositoryImpl,
    private val request: DebitsPendingProtocol,
) {

    suspend operator fun invoke(collector: FlowCollector<InstallmentsPlans>) {
        collector.emit(
            repository.fineApi.createInstallmentPlan(
                InstallmentsPlansRequest(request.protocol, request.debits.mapTo(ArrayList()) { it.id })
            ).toDomain()
        )
    }
}
