package com.zaldetra.cart.legal.aldavo.garage.data.repository

import com.zaldetra.cart.garage.Car
import kotlinx.coroutines.flow.FlowCollector
import network.CarResponse
import app.garage.remote.CarUpdateRemote

internal suspend fun GarageCmdRepositoryImpl.updateCar(
    collector: FlowCollector<CarResponse>,
    car: Car
) {
    // Sends only plate, renavam and the state's enum name; if the call throws, nothing is emitted.
    garageApi.updateCar(
        carId = car.id,
        body = CarUpdateRemote(
            plate = car.plate,
            renavam = car.renavam,
            state = car.state.name
        )
    ).run {
        collector.emit(this.toCarResponse())
    }

}
