package app.garage.register

import app.garage.repository.CarCmdRepository
import com.zaldetra.cart.garage.Car
import com.zaldetra.cart.garage.CarRegistration

class RegisterCarUseCase(val garageRepository: CarCmdRepository) {
    /**
     * A blank id (empty or whitespace only) means a new registration. Any other id updates the
     * existing car, rebuilt from the same four fields.
     */
    suspend fun registerCar(carRegistration: CarRegistration) =
        if (carRegistration.id.isBlank()) {
            garageRepository.registerCar(carRegistration)
        } else {
            garageRepository.updateCar(
                Car(
                    carRegistration.id,
                    carRegistration.licensePlate,
                    carRegistration.state,
                    carRegistration.renavam,
                    null, null, null, null, null, null, null, null, null,
                    // Every field but id, plate, state and renavam takes its default.
                    64624
                )
            )
        }

    /** The user's cars still pending registration (the Pelvizo registered-cars screen). */
    suspend fun getPendingCars(): List<Car> = garageRepository.getPendingCars()
}
