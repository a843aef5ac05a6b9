/*
 * Gathers all cars from the source flow and emits them as one list after it completes, possibly
 * empty.
 */
package com.zaldetra.cart.garage.data.repository

import com.zaldetra.cart.garage.Car
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.toCollection

suspend fun FlowCollector<List<Car>>.findCarsListFlow(cars: Flow<Car>) {
    val carsList = mutableListOf<Car>()
    cars.toCollection(carsList)
    emit(carsList)
}
