package com.zaldetra.cart.legal.aldavo.garage.data.repository

import com.zaldetra.cart.garage.Car
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

internal suspend fun GarageCmdRepositoryImpl.deleteCar(
    collector: FlowCollector<Unit>,
    car: Car
) {
    // The local copy is only removed when the remote deletion succeeded; a failed one throws
    val response = garageApi.deleteCar(car.id)
    if (response.isSuccessful) {
        userRepository.removeSelectedCar(car)
    } else throw HttpException(response)

    // Unit is emitted only once the remote deletion succeeded.
    collector.emit(Unit)
}
