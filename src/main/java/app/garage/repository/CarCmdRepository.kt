package app.garage.repository

import com.zaldetra.cart.garage.Car
import com.zaldetra.cart.garage.CarRegistration
import kotlinx.coroutines.flow.Flow

/**
 * The garage's write side as RegisterCarUseCase uses it: registers a new car, or updates a car
 * already in the garage.
 */
interface CarCmdRepository {
    suspend fun registerCar(carRegistration: CarRegistration): Flow<*>

    suspend fun updateCar(car: Car): Flow<*>
}
