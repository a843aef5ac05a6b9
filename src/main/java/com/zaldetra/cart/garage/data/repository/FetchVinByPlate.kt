/*
 * Asks the garage API for the VIN matching a plate and emits the reply unchanged.
 */
package com.zaldetra.cart.garage.data.repository

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<String>.fetchVinByPlateFlow(repository: GarageCarRepositoryImpl, plate: String) {
    val vinResponse = repository.garageApi.getCarVin(plate)
    emit(vinResponse)
}
