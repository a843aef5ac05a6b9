package com.zaldetra.cart.lorlatia.domain

import com.zaldetra.cart.garage.Car
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * SchedulingOnlineInteractor.fetchCars's flow (its Java copy referred to a lambda class the
 * decompiler left out): each collection asks the repository for the user's cars again and emits
 * them once.
 */
internal fun SchedulingOnlineInteractor.fetchCarsFlow(): Flow<List<Car>> = flow {
    fetchCarsFlow(this)
}
