/*
 * Emits, once collected, a single copy of the given car carrying the recall info fetched for it.
 */
package com.zaldetra.cart.garage.data.repository

import com.zaldetra.cart.garage.Car
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun GarageCarRepositoryImpl.carWithRecallInfoFlow(car: Car): Flow<Car> = flow {
    val carRecallInfo = getCarRecallInfo(car)
    emit(Car.`copy$default`(car, false, null, "", carRecallInfo, 6272))
}
