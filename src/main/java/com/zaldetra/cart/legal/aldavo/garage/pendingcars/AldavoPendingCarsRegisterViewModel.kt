/*
 * Loads the cars still pending registration from the garage repository into `cars` and publishes
 * each load as a `PendingCarsState`. Rows then flip `isChecked` on those same `Car` objects, and
 * `registerSelectedCars` looks up a registration for each checked car by plate. It stores those
 * registrations in `pendingCars` and publishes them, with a progress flag around the lookups.
 * `findPendingCars` must fill `cars` before selection or registration has anything to work on.
 * `createCar` stands apart and turns one registration into a result flow.
 */
package com.zaldetra.cart.legal.aldavo.garage.pendingcars

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldetra.cart.garage.Car
import com.zaldetra.cart.garage.CarRegistration
import com.zaldetra.cart.legal.aldavo.garage.domain.interactor.GarageInteractor
import cart.garage.RegisteredCarStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import app.ui.SingleEventLiveData

class AldavoPendingCarsRegisterViewModel(private val garageInteractor: GarageInteractor) : ViewModel() {

    sealed class RegistrationResult {
        data class CarInfoNotFound(val car: CarRegistration) : RegistrationResult()
        data class CarInfoFound(
            val carRegistration: CarRegistration,
            val registeredCarStatus: RegisteredCarStatus
        ) : RegistrationResult()
    }

    // A registration that is not valid is reported as not found without asking the interactor.
    suspend fun createCar(car: CarRegistration): Flow<RegistrationResult> {
        return if (car.isValid) {
            // Each status the interactor emits becomes one `CarInfoFound`, paired with the same
            // input registration.
            garageInteractor.registerCar(car).map { registered ->
                RegistrationResult.CarInfoFound(
                    carRegistration = car,
                    registeredCarStatus = registered
                )
            }
        } else {
            flowOf(RegistrationResult.CarInfoNotFound(car))
        }
    }

    /**
     * Both lists are replaced, never appended to. `cars` is replaced on every emission of
     * `findPendingCars`, and `pendingCars` on each successful `registerSelectedCars` run.
     */
    val pendingCars = ArrayList<CarRegistration>()
    val cars = ArrayList<Car>()

    private val stateLiveData: SingleEventLiveData<PendingCarsState> =
        SingleEventLiveData()
    val state: SingleEventLiveData<PendingCarsState> = stateLiveData

    private val registerInProgressLiveData: SingleEventLiveData<Boolean> =
        SingleEventLiveData()

    val registerInProgress: SingleEventLiveData<Boolean> = registerInProgressLiveData

    /**
     * The result is a copy, so a later refill of `cars` does not change it. With nothing checked
     * it is empty, and `registerSelectedCars` then publishes an empty `CarsRemainingToRegister`.
     */
    fun getCheckedCars(): ArrayList<Car> =
        ArrayList(cars.filter { it.isChecked })

    /** The pending cars of the last lookup. */
    fun getPendingCars(): List<Car> = cars

    /** A pending car's row toggles it in or out of the cars registerSelectedCars registers. */
    fun registerCar(car: Car) {
        car.isChecked = !car.isChecked
    }

    // Cars still missing their renavam or state. With none left, Idle offers adding a vehicle.
    fun findPendingCars() {
        viewModelScope.launch {
            // The `catch` covers only failures from the repository flow, not exceptions thrown
            // inside `collect`. A failure ends collection after the error state is set.
            garageInteractor.garageRepository.findPendingRegisterCars()
                .catch { stateLiveData.setValue(PendingCarsState.ErrorWhileFindPendingCars(it)) }
                .collect { found ->
                    cars.clear()
                    cars.addAll(found)
                    stateLiveData.setValue(
                        if (found.isEmpty()) PendingCarsState.Idle else PendingCarsState.PendingCarsFound(found)
                    )
                }
        }
    }

    // The registration of every checked car is fetched, and the list goes on to be registered car
    // by car.
    fun registerSelectedCars() {
        viewModelScope.launch {
            // The flag goes true before any lookup. The `finally` block resets it on success, on
            // error and on cancellation.
            registerInProgressLiveData.setValue(true)
            try {
                // Lookups run one plate after another and take only the first emission of each
                // flow. A flow that completes empty makes `first()` throw
                // `NoSuchElementException`, which the generic branch reports.
                val found = getCheckedCars().map { garageInteractor.garageRepository.findCarByPlate(it).first() }
                pendingCars.clear()
                pendingCars.addAll(found)
                // The state gets its own copy, so it stays separate from `pendingCars`.
                stateLiveData.setValue(PendingCarsState.CarsRemainingToRegister(ArrayList(found)))
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that clearing the ViewModel stops the coroutine
                // instead of publishing an error.
                throw e
            } catch (e: Exception) {
                stateLiveData.setValue(PendingCarsState.ErrorWhileFindPendingCars(e))
            } finally {
                registerInProgressLiveData.setValue(false)
            }
        }
    }

    sealed class PendingCarsState {
        object Idle : PendingCarsState()
        data class PendingCarsFound(val cars: List<Car>) : PendingCarsState()
        data class CarsRemainingToRegister(val cars: ArrayList<CarRegistration>) : PendingCarsState()
        data class ErrorWhileFindPendingCars(val error: Throwable) : PendingCarsState()
    }
}
