/*
 * Sends a car's plate, renavam and state name to the garage API under the car's id and emits the
 * response converted to a registered-car status.
 */
package com.zaldetra.cart.legal.aldavo.garage.data.repository

import com.zaldetra.cart.garage.Car
import kotlinx.coroutines.flow.FlowCollector
import cart.garage.RegisteredCarStatus
import app.garage.remote.CarUpdateRemote

internal suspend fun GarageCmdRepositoryImpl.updateCar(
    collector: FlowCollector<RegisteredCarStatus>,
    car: Car
) {
    garageApi.updateCar(
        car.id,
        CarUpdateRemote(
            car.plate,
            car.renavam,
            car.state.name
        )
    ).run {
        collector.emit(this.toCarResponse())
    }

}
