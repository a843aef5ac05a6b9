package com.zaldetra.cart.garage.data.repository

import com.zaldetra.cart.garage.Car
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

/**
 * Emits only after deleteCar succeeded; if it throws or the server refuses it, nothing is emitted.
 */
suspend fun FlowCollector<Unit>.deleteCarFlow(repository: GarageCarRepositoryImpl, car: Car) {
    repository.garageApi.deleteCar(car.id).let { if (!it.isSuccessful) throw HttpException(it) }
    emit(Unit)
}
