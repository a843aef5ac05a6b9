/*
 * Loads the cars pending registration and, for the checked ones, looks up and registers their
 * registrations, publishing the outcome through the state and loading LiveData. findPendingCars
 * refills pendingCars and emits EmptyState, PendingCarsFound or an error.
 * findCarsByPlatesAndRegister builds one lookup flow per checked car with a plate, each passing
 * through createCar, and combines them. Registrations that end as CarInfoNotFound are gathered in
 * carsToRegister and published as CarsRemainingToRegister, and otherwise EmptyState is published.
 */
package com.zaldetra.cart.lorlatia.pelvizo.registeredcars

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cart.garage.RegisteredCarStatus
import com.zaldetra.cart.garage.Car
import com.zaldetra.cart.garage.CarRegistration
import app.ui.SingleEventLiveData
import app.garage.register.RegisterCarUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import logging.AppLogger

class PelvizoRegisteredCarsViewModel(
    private val garageInteractor: RegisterCarUseCase
) : ViewModel() {

    val registeredCars: ArrayList<Car> = arrayListOf()
    /**
     * Replaced on each successful load. The same Car instances go to the UI in PendingCarsFound,
     * so the isChecked flags set on them are what filterPendingCars reads.
     */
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

    /**
     * One result per looked-up registration. CarInfoNotFound covers both invalid registrations and
     * failed lookups.
     */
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
            mutableLoading.value = true
            try {
                val cars = garageInteractor.getPendingCars()
                // Clearing first keeps a retry from duplicating cars.
                pendingCars.clear()
                pendingCars.addAll(cars)
                // An empty list sends the fragment to the empty screen, while two cars, for
                // example, give PendingCarsFound with both.
                mutableState.value = if (cars.isEmpty()) {
                    RegisteredCarsState.EmptyState
                } else {
                    RegisteredCarsState.PendingCarsFound(cars)
                }
            } catch (e: Exception) {
                mutableState.value = RegisteredCarsState.ErrorWhileFindPendingCars(e)
            } finally {
                // Runs after both success and failure, so the progress overlay is hidden whichever
                // way the load ends.
                mutableLoading.value = false
            }
        }
    }

    // Invalid registrations are reported as not found without querying the interactor.
    suspend fun createCar(carRegistration: CarRegistration): Flow<CarLookupResult> {
        // registerCar is called as soon as createCar runs, before the returned flow is collected.
        // Each status it emits becomes a CarInfoFound.
        return if (carRegistration.isValid) {
            val registrationResult =
                garageInteractor.registerCar(carRegistration)
            registrationResult.map { status ->
                CarLookupResult.CarInfoFound(carRegistration, status)
            }
        } else {
            flowOf(CarLookupResult.CarInfoNotFound(carRegistration))
        }
    }

    /**
     * Returns a new list of the checked cars in pendingCars order. It is empty when nothing is
     * checked.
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
    /** The looked-up cars whose info was not found, left for the user to register. */
    private val carsToRegister: ArrayList<CarRegistration> = arrayListOf()

    /**
     * Looks up the registrations of the checked pending cars, creates them and keeps
     * track of the ones whose info was not found.
     */
    fun findCarsByPlatesAndRegister() = viewModelScope.launch {
        carsToRegister.clear()
        mutableLoading.value = true
        val carLookupFlows = mutableListOf<Flow<CarLookupResult>>()
        // Cars with a null or blank plate get no lookup flow.
        filterPendingCars().filter { !it.plate.isNullOrBlank() }.forEach { car ->
            val carLookupFlow = garageInteractor.garageRepository.getCarRegistrations(car)
                .flatMapLatest { createCar(it) }
                .catch {
                    AppLogger.logError(it)
                    // A failed lookup is turned into a not-found result keyed by the plate, so one
                    // car's error does not fail the combined flow for the others.
                    // Only the plate is known; the mask (62) leaves every other field at its default.
                    val carRegistration = CarRegistration(car.plate, null, null, null, null, null, 62)
                    emit(CarLookupResult.CarInfoNotFound(carRegistration))
                }
            carLookupFlows.add(carLookupFlow)
        }

        // With no eligible cars there is nothing to combine, so loading is cleared and EmptyState
        // is published here.
        if (carLookupFlows.isEmpty()) {
            mutableLoading.value = false
            mutableState.value = RegisteredCarsState.EmptyState
            return@launch
        }
        // combine emits only after every car's flow has emitted once, then re-emits the latest
        // results on each new value.
        combine(carLookupFlows) { it }
            .catch {
                // Errors that reach here end the collection with only loading cleared, and no
                // state is published.
                AppLogger.logError(it)
                mutableLoading.value = false
            }
            .map {
                val carsNotFound = it.filterIsInstance<CarLookupResult.CarInfoNotFound>()
                // map runs on every combined emission, so the list is rebuilt rather than
                // accumulated. For example, results [found A, not found B] leave only B and give
                // CarsRemainingToRegister([B]).
                carsToRegister.clear()
                carsToRegister.addAll(carsNotFound.map { carInfo -> carInfo.car })
                if (carsToRegister.isNotEmpty())
                    // A copy is published so that later clears of carsToRegister do not change a
                    // state already sent.
                    RegisteredCarsState.CarsRemainingToRegister(ArrayList(carsToRegister)) else
                    RegisteredCarsState.EmptyState
            }
            .collect {
                mutableLoading.value = false
                mutableState.value = it
            }
    }
}
