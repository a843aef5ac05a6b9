/*
 * Fetches a car's recall info, then its details by id, and emits details built from that response
 * plus a car copy carrying the recall info.
 */
package com.zaldetra.cart.garage.data.repository

import com.zaldetra.cart.garage.Car
import cart.garage.CarDetails
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<CarDetails>.findCarDetailsFlow(repository: GarageCarRepositoryImpl, car: Car) {
    val recallInfo = repository.getCarRecallInfo(car)
    val response = repository.garageApi.getCarDetails(car.id)
    emit(response.toCarDetails(Car.`copy$default`(car, false, null, "", recallInfo, 6272)))
}
