package com.zaldetra.cart.lorlatia.pelvizo.registeredcars

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cart.garage.RegisteredCarStatus
import com.zaldetra.cart.garage.Car
import com.zaldetra.cart.garage.CarRegistration
import app.ui.SingleEventLiveData
import app.garage.register.RegisterCarUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class PelvizoRegisteredCarsViewModel(
    private val garageInteractor: RegisterCarUseCase
) : ViewModel() {

    val registeredCars: ArrayList<Car> = arrayListOf()
    val pendingCars: ArrayList<Car> = arrayListOf()

    private val mutableState: SingleEventLiveData<RegisteredCarsState> = SingleEventLiveData()
    val state: SingleEventLiveData<RegisteredCarsState> = mutableState
    private val mutableLoading: SingleEventLiveData<Boolean> = SingleEventLiveData()
    val loading: SingleEventLiveData<Boolean> = mutableLoading

    sealed class RegisteredCarsState {
        object EmptyState : RegisteredCarsState()
        data class PendingCarsFound(val cars: List<Car>) : RegisteredCarsState()
        data class CarsRemainingToRegister(val cars: ArrayList<CarRegistration>) : RegisteredCarsState()
        data class ErrorWhileFindPendingCars(val error: Throwable) : RegisteredCarsState()
    }

    sealed class CarLookupResult {
        data class CarInfoFound(
            val carRegistration: CarRegistration,
            val registeredCarStatus: RegisteredCarStatus
        ) : CarLookupResult()

        data class CarInfoNotFound(val car: CarRegistration) : CarLookupResult()
    }

    // Loads the cars still pending registration and publishes the resulting state.
    fun findPendingCars() {
        viewModelScope.launch {
            // Loading is cleared in finally, so the progress indicator hides after success and
            // after failure.
            mutableLoading.value = true
            try {
                val cars = garageInteractor.getPendingCars()
                // Cleared only after a successful fetch, so repeated calls replace the list rather
                // than append, and a failed call keeps the previous list.
                pendingCars.clear()
                pendingCars.addAll(cars)
                // An empty result becomes EmptyState, never a PendingCarsFound with no cars.
                mutableState.value = if (cars.isEmpty()) {
                    RegisteredCarsState.EmptyState
                } else {
                    RegisteredCarsState.PendingCarsFound(cars)
                }
            } catch (e: Exception) {
                mutableState.value = RegisteredCarsState.ErrorWhileFindPendingCars(e)
            } finally {
                mutableLoading.value = false
            }
        }
    }

    // Invalid registrations are reported as not found without querying the interactor.
    suspend fun createCar(carRegistration: CarRegistration): Flow<CarLookupResult> {
        return if (carRegistration.isValid) {
            val registrationResult =
                garageInteractor.registerCar(carRegistration)
            // Each emitted status is paired with the same registration that was submitted.
            registrationResult.map { status ->
                CarLookupResult.CarInfoFound(carRegistration, status)
            }
        } else {
            flowOf(CarLookupResult.CarInfoNotFound(carRegistration))
        }
    }

    /**
     * Returns a new list of the checked cars in pendingCars order. The list is empty when nothing
     * is checked or nothing has been loaded yet.
     */
    fun filterPendingCars(): ArrayList<Car> {
        val selectedPendingCarsId: ArrayList<Car> = arrayListOf()
        for (car: Car in pendingCars) {
            if (car.isChecked) {
                selectedPendingCarsId.add(car)
            }
        }
        return selectedPendingCarsId
    }
}
