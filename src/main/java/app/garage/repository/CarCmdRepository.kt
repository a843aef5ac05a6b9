package app.garage.repository

import cart.garage.RegisteredCarStatus
import com.zaldetra.cart.garage.Car
import com.zaldetra.cart.garage.CarRegistration
import kotlinx.coroutines.flow.Flow

/**
 * Used by its callers (RegisterCarUseCase and the Pelvizo
 * registration screens' view models). The garage's car commands: registering a car or updating a
 * registered one (each answered with the registration status), looking a car's registration up by
 * plate or by car, and the user's cars still pending registration.
 */
interface CarCmdRepository {

    fun registerCar(registration: CarRegistration): Flow<RegisteredCarStatus>

    fun updateCar(car: Car): Flow<RegisteredCarStatus>

    fun findCarByPlate(plate: String): Flow<CarRegistration>

    fun getCarRegistrations(car: Car): Flow<CarRegistration>

    suspend fun getPendingCars(): List<Car>
}
