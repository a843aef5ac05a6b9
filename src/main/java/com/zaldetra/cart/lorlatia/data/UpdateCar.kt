/*
 * Sends plate, renavam and state for the car identified by car.id to garageApi and emits the
 * mapped status; a new request is made on every collection.
 */
package com.zaldetra.cart.lorlatia.data

import app.garage.remote.CarUpdateRemote
import com.zaldetra.cart.garage.Car
import cart.garage.RegisteredCarStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun GarageCmdRepositoryImpl.updateCar(car: Car): Flow<RegisteredCarStatus> {
    return flow {
        val carUpdateRemote = CarUpdateRemote(
            plate = car.plate,
            renavam = car.renavam,
            state = car.state.name,
        )
        val apiCall = garageApi.updateCar(car.id, carUpdateRemote)

        emit(apiCall.toCarResponse())
    }
}
