package com.zaldetra.cart.legal.aldavo.garage.data.repository

import com.zaldetra.cart.garage.Car
import kotlinx.coroutines.flow.FlowCollector
import app.garage.remote.CarRemote

/**
 * Filtering runs on raw remote fields before mapping, so null counts as missing.
 */
internal suspend fun GarageCmdRepositoryImpl.findPendingRegisterCars(
    collector: FlowCollector<List<Car>>
) {
    // Keeps the cars that still lack a renavam or a state
    val cars = garageApi.getCarsList()
        .filterNot { !it.renavam.isNullOrBlank() && !it.state.isNullOrBlank() }
        .map { CarRemote.toCar(it) }
    collector.emit(cars)
}
