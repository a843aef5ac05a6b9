/*
 * Registers a car from the given cartId and emits the mapped registration status once.
 */
package com.zaldetra.cart.lorlatia.domain

import app.garage.remote.CarRegistrationRemote
import cart.garage.RegisteredCarStatus
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun SchedulingOnlineInteractor.createCarFlow(
        collector: FlowCollector<RegisteredCarStatus>,
        cartId: String
) {
    // The cartId goes in as the third argument, and every other argument is a fixed literal.
    val remote = repository.garageApi.addCar(CarRegistrationRemote("", "", cartId, "", ""))
    collector.emit(remote.toCarResponse())
}
