package com.zaldetra.cart.legal.aldavo.garage.data.repository

import com.zaldetra.cart.garage.CarRegistration
import kotlinx.coroutines.flow.FlowCollector
import network.CarResponse
import app.garage.remote.CarRegistrationRemote

internal suspend fun GarageCmdRepositoryImpl.createCar(
    collector: FlowCollector<CarResponse>,
    carRegistration: CarRegistration
) {
    // If addCar throws, nothing is emitted.
    collector.emit(
        garageApi
            .addCar(
                CarRegistrationRemote(
                    nickname = carRegistration.nickname,
                    plate = carRegistration.licensePlate,
                    renavam = carRegistration.renavam,
                    state = carRegistration.state.name,
                    chassis = carRegistration.chassis
                )
            )
            .toCarResponse()
    )
}
