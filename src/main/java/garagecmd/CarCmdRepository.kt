package garagecmd

import com.zaldetra.cart.garage.Car
import com.zaldetra.cart.garage.CarRegistration
import kotlinx.coroutines.flow.Flow

/**
 * The dealer flows' garage commands (com.zaldetra.cart.lorlatia.data.GarageCmdRepositoryImpl):
 * the user's registered cars, one car looked up by plate, and a car updated or created, each
 * answered as a [Result].
 */
interface CarCmdRepository {
    fun findRegisterCars(): Flow<Result<List<Car>>>

    fun findCarByPlate(plate: String): Flow<Result<Car?>>

    fun updateCar(car: Car): Flow<Result<Car?>>

    suspend fun findCarByPlateSuspend(car: Car): Flow<Result<Car?>>

    fun createCar(registration: CarRegistration): Flow<Result<Car?>>
}
