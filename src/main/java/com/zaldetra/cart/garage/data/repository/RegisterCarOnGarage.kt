/*
 * Maps a CarRegistration onto the remote request, passing the state as its enum name, sends it
 * with addCar and emits the converted reply. Argument order follows CarRegistrationRemote's
 * positional parameters.
 */
package com.zaldetra.cart.garage.data.repository

import com.zaldetra.cart.garage.CarRegistration
import cart.garage.RegisteredCarStatus
import kotlinx.coroutines.flow.FlowCollector
import app.garage.remote.CarRegistrationRemote

suspend fun FlowCollector<RegisteredCarStatus>.registerCarOnGarageFlow(repository: GarageCarRepositoryImpl, registration: CarRegistration) {
    val registrationRemote = CarRegistrationRemote(
        registration.nickname,
        registration.licensePlate,
        registration.renavam,
        registration.state.name,
        registration.chassis
    )
    emit(repository.garageApi.addCar(registrationRemote).toCarResponse())
}
