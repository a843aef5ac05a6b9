/*
 * Sends a new car registration to garageApi and emits the mapped status once; the call runs again
 * on every collection, and its errors reach the collector uncaught.
 */
package com.zaldetra.cart.lorlatia.data

import app.garage.remote.CarRegistrationRemote
import com.zaldetra.cart.garage.CarRegistration
import cart.garage.RegisteredCarStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun GarageCmdRepositoryImpl.createCar(registration: CarRegistration): Flow<RegisteredCarStatus> {
    return flow {
        // The state enum is sent by its constant name, so renaming a constant changes the request
        // value.
        val carRegistrationRemote = CarRegistrationRemote(
            nickname = registration.nickname,
            plate = registration.licensePlate,
            renavam = registration.renavam,
            state = registration.state.name,
            chassis = registration.chassis,
        )
        val apiCall = garageApi.addCar(carRegistrationRemote)

        emit(apiCall.toCarResponse())
    }
}
