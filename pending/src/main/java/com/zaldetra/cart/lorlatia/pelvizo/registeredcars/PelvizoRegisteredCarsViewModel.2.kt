package com.zaldetra.cart.lorlatia.pelvizo.registeredcars

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldetra.cart.garage.Car
import com.zaldetra.cart.garage.CarRegistration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import logging.AppLogger
import app.garage.register.RegisterCarUseCase
import cart.garage.RegisteredCarStatus

/**
 * ViewModel that contains all the logic needed to register a car.
 *
 * @property garageInteractor interactor needed to get car info.
 */
class PelvizoRegisteredCarsViewModel(private val garageInteractor: RegisterCarUseCase) : ViewModel() {

    sealed class RegisteredCarsState {
        object EmptyState : RegisteredCarsState()

        class PendingCarsFound(val cars: List<Car>) : RegisteredCarsState()

        class ErrorWhileFindPendingCars(val error: Throwable) : RegisteredCarsState()

        class CarsRemainingToRegister(val cars: List<CarRegistration>) : RegisteredCarsState()
    }

    /**
     * Per-car outcome of the lookup and registration.
     */
    private sealed class CarLookupResult {

        class CarInfoFound(val carRegistration: CarRegistration, val registeredCarStatus: RegisteredCarStatus) : CarLookupResult()

        class CarInfoNotFound(val carRegistration: CarRegistration) : CarLookupResult()
    }

    private val registeredCars: ArrayList<CarRegistration> = arrayListOf()
    private val pendingCars: MutableList<Car> = mutableListOf()

    private val mutableState = MutableStateFlow<RegisteredCarsState>(RegisteredCarsState.EmptyState)
    val state: StateFlow<RegisteredCarsState> = mutableState

    private val mutableLoading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = mutableLoading

    /**
     * Finds the cars that are pending to be registered.
     */
    fun findPendingCars() = viewModelScope.launch {
        mutableLoading.value = true
        // Results from an earlier call are dropped; each emission of the repository is appended.
        pendingCars.clear()
        garageInteractor.garageRepository.getPendingCars()
            .catch {
                // Loading is reset on failure too, so the indicator does not stay on.
                mutableLoading.value = false
                mutableState.value = RegisteredCarsState.ErrorWhileFindPendingCars(it)
            }
            .collect {
                pendingCars.addAll(it)
                mutableLoading.value = false
                mutableState.value = RegisteredCarsState.PendingCarsFound(it)
            }
    }

    /**
     * Looks up the registrations of the pending cars, creates them and keeps
     * track of the ones whose info was not found.
     */
    fun findCarsByPlatesAndRegister() = viewModelScope.launch {
        registeredCars.clear()
        mutableLoading.value = true
        val carLookupFlows = mutableListOf<Flow<CarLookupResult>>()
        // Only cars with a non-blank plate are looked up, because the plate is what the not-found
        // fallback is built from.
        filterPendingCars().forEach { car ->
            val carLookupFlow = garageInteractor.garageRepository.getCarRegistrations(car)
                .flatMapLatest { createCar(it) }
                .catch {
                    AppLogger.logError(it)
                    // A failed lookup is turned into a not-found result keyed by the plate, so one
                    // car's error does not fail the combined flow for the others.
                    val carRegistration = CarRegistration(licensePlate = car.plate)
                    emit(CarLookupResult.CarInfoNotFound(carRegistration))
                }
            carLookupFlows.add(carLookupFlow)
        }

        // combine emits nothing until every lookup flow has emitted once, then re-emits the latest
        // result of each car whenever any of them emits again.
        combine(carLookupFlows) { it }
            .catch {
                AppLogger.logError(it)
                mutableLoading.value = false
            }
            .map {
                // Cars whose info was found are already registered; only the not-found ones remain
                // for the user to register.
                val carsNotFound = it.filterIsInstance<CarLookupResult.CarInfoNotFound>()
                registeredCars.addAll(carsNotFound.map { carInfo -> carInfo.carRegistration })
                // An empty list means every looked-up car was registered.
                if (registeredCars.isNotEmpty())
                    RegisteredCarsState.CarsRemainingToRegister(registeredCars) else
                    RegisteredCarsState.EmptyState
            }
            .collect {
                mutableLoading.value = false
                mutableState.value = it
            }
    }

    /**
     * Registers the given car and maps each status it reports to a found result.
     */
    private suspend fun createCar(carRegistration: CarRegistration): Flow<CarLookupResult> =
        garageInteractor.registerCar(carRegistration)
            .map { CarLookupResult.CarInfoFound(carRegistration, it) }

    // Pending cars that have a plate to look up.
    private fun filterPendingCars(): ArrayList<Car> =
        pendingCars.filterTo(ArrayList()) { !it.plate.isNullOrBlank() }
}
