package com.zaldetra.cart.garage.data.repository

import com.zaldetra.cart.garage.Car
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits only after deleteCar returns; if it throws, nothing is emitted.
 */
suspend fun FlowCollector<Unit>.deleteCarFlow(repository: GarageCarRepositoryImpl, car: Car) {
    repository.garageApi.deleteCar(car.id)
    emit(Unit)
}
