/*
 * Declares local car storage looked up by car, plate or registration; every member except
 * deleteCar returns a Flow of unspecified element type, and deleteCar suspends instead.
 */
package app.garage.store

import kotlinx.coroutines.flow.Flow
import com.zaldetra.cart.garage.Car
import com.zaldetra.cart.garage.CarRegistration

interface CarLocalStore {

    fun getCars(): Flow<*>
    fun addCar(car: Car): Flow<*>
    fun getCarByPlate(licensePlate: String): Flow<*>
    fun updateCar(car: Car): Flow<*>
    suspend fun deleteCar(car: Car)
    fun getCarByRegistration(carRegistration: CarRegistration): Flow<*>
    fun observeCars(): Flow<*>
    fun observeSelectedCar(): Flow<*>
    fun observeFavorites(): Flow<*>
}
