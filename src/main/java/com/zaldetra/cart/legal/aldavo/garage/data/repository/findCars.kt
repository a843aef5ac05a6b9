/*
 * Fetches the cars from the garage API, converts them, and emits only those that have a renavam
 * and a known state.
 */
package com.zaldetra.cart.legal.aldavo.garage.data.repository

import com.zaldetra.cart.garage.Car
import com.zaldetra.cart.wallet.addcard.addresslist.domain.StatesEnum
import kotlinx.coroutines.flow.FlowCollector
import app.garage.remote.CarRemote

internal suspend fun GarageCmdRepositoryImpl.findCars(
    collector: FlowCollector<List<Car>>
) {
    // Cars lacking either field are dropped here.
    val cars = garageApi.getCars().map { CarRemote.toCar(it) }.filter { car -> car.renavam.isNotBlank() && car.state != StatesEnum.UNKNOWN }
    collector.emit(cars)
}
