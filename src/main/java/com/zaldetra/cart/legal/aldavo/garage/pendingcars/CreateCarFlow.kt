/*
 * Adapts a flow of car statuses into registration results that all carry one fixed registration.
 * Upstream is collected only when this flow itself is collected.
 */
package com.zaldetra.cart.legal.aldavo.garage.pendingcars

import cart.garage.RegisteredCarStatus
import com.zaldetra.cart.garage.CarRegistration
import com.zaldetra.cart.legal.aldavo.garage.pendingcars.AldavoPendingCarsRegisterViewModel.RegistrationResult
import com.zaldetra.cart.legal.aldavo.garage.pendingcars.AldavoPendingCarsRegisterViewModel.RegistrationResult.CarInfoFound
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Pairs every status emitted by the upstream flow with the registration it was requested for.
internal class CreateCarFlow(
    private val upstream: Flow<RegisteredCarStatus>,
    private val registration: CarRegistration
) : Flow<RegistrationResult.CarInfoFound> {

    override suspend fun collect(collector: FlowCollector<RegistrationResult.CarInfoFound>) {
        upstream.collect(object : FlowCollector<RegisteredCarStatus> {
            override suspend fun emit(value: RegisteredCarStatus) {
                // Each status is forwarded as it arrives, and upstream waits until the downstream
                // collector returns. An upstream failure ends this collect.
                collector.emit(CarInfoFound(registration, value))
            }
        })
    }
}
