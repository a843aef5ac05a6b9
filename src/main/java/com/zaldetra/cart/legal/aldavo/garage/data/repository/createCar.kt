/*
 * Sends a new car's registration to the garage API and emits the response converted into a
 * registered-car status.
 */
package com.zaldetra.cart.legal.aldavo.garage.data.repository

import com.zaldetra.cart.garage.CarRegistration
import kotlinx.coroutines.flow.FlowCollector
import cart.garage.RegisteredCarStatus
import app.garage.remote.CarRegistrationRemote

internal suspend fun GarageCmdRepositoryImpl.createCar(
    collector: FlowCollector<RegisteredCarStatus>,
    carRegistration: CarRegistration
) {
    // The state goes out as its enum constant name, and the fields are passed positionally in the
    // order the remote type's constructor declares.
    collector.emit(
        garageApi
            .addCar(
                CarRegistrationRemote(
                    carRegistration.nickname,
                    carRegistration.licensePlate,
                    carRegistration.renavam,
                    carRegistration.state.name,
                    carRegistration.chassis
                )
            )
            .toCarResponse()
    )
}
