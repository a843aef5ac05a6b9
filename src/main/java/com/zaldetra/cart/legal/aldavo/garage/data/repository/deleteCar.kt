package com.zaldetra.cart.legal.aldavo.garage.data.repository

import com.zaldetra.cart.garage.Car
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun GarageCmdRepositoryImpl.deleteCar(
    collector: FlowCollector<Unit>,
    car: Car
) {
    // The local copy is only removed when the remote deletion succeeded
    if (garageApi.deleteCar(car.id).isSuccessful) {
        userRepository.removeSelectedCar(car)
    }

    // Unit is emitted whether or not the remote deletion succeeded.
    collector.emit(Unit)
}
