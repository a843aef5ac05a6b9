/*
 * Fetches the garage's cars in one API call, converts each with CarRemote.toCar, and re-emits them
 * one by one in response order.
 */
package com.zaldetra.cart.garage.data.repository

import com.zaldetra.cart.garage.Car
import app.garage.remote.CarRemote
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.emitAll

suspend fun FlowCollector<Car>.findCarsFlow(repository: GarageCarRepositoryImpl) {
    val responses = repository.garageApi.getCars()
    val cars = responses.map { CarRemote.toCar(it) }
    emitAll(cars.asFlow())
}
