/*
 * Every call is a suspend function that returns a Flow, so callers collect the flow for the
 * answer. Mutations report back as RegisteredCarStatus or Unit.
 */
package com.zaldetra.cart.legal.aldavo.garage.domain.repository

import com.zaldetra.cart.garage.Car
import com.zaldetra.cart.garage.CarRegistration
import cart.garage.RegisteredCarStatus
import kotlinx.coroutines.flow.Flow

/** The debt garage's cars: the user's cars on the back end and the first-access flag. */
interface GarageRepository {
    suspend fun findCars(): Flow<List<Car>>
    suspend fun deleteCar(car: Car): Flow<Unit>
    suspend fun findCarByPlate(plate: String?): Flow<Car?>
    suspend fun updateCar(car: Car): Flow<RegisteredCarStatus>
    /**
     * This overload takes a whole Car and yields its CarRegistration. The plate overload above
     * yields a nullable Car.
     */
    suspend fun findCarByPlate(car: Car): Flow<CarRegistration>
    suspend fun createCar(registration: CarRegistration): Flow<RegisteredCarStatus>
    suspend fun checkFirstAccess(): Flow<Boolean>
    suspend fun registerFirstAccessDone(): Flow<Unit>
    suspend fun findPendingRegisterCars(): Flow<List<Car>>
}
