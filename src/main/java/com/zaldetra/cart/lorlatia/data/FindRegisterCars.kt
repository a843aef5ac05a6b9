/*
 * Fetches the garage car list on each collection and emits it as one list of domain Car objects.
 */
package com.zaldetra.cart.lorlatia.data

import com.zaldetra.cart.garage.Car
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun GarageCmdRepositoryImpl.findRegisterCars(): Flow<List<Car>> {
    return flow {
        val car = garageApi.getCarsList()

        emit(car.map { it.toCar() })
    }
}
