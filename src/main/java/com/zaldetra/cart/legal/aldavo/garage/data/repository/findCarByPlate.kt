/*
 * Looks up registration data for a stored car's plate, then fills gaps from the car.
 */
package com.zaldetra.cart.legal.aldavo.garage.data.repository

import com.zaldetra.cart.garage.Car
import com.zaldetra.cart.garage.CarRegistration

internal suspend fun GarageCmdRepositoryImpl.findCarByPlate(car: Car): CarRegistration {
    return fetchCarRegistration(car.plate).withCar(car)
}
