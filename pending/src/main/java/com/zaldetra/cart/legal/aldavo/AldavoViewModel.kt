package com.zaldetra.cart.legal.aldavo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldetra.cart.legal.aldavo.garage.domain.interactor.GarageInteractor
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class AldavoViewModel(
    private val garageInteractor: GarageInteractor,
    private val onboardingRepository: OnboardingRepository,
    private val shouldShowCartDeprecatedAlertUseCase: ShouldShowCartDeprecatedAlertUseCase,
    private val mutableEvents: MutableLiveData<AldavoEvent>,
    private val mutableShowDeprecatedAlert: MutableLiveData<Boolean>,
    private val mutableLoading: MutableLiveData<Boolean>
) : ViewModel() {
    /**
     * Emits one event: finish when no cars are pending registration, otherwise registration or
     * finish depending on the credit card check. Any error becomes FinishEvent.
     */
    suspend fun checkIfHasVehiclesOnDeeplinkGaragePath() = flow {
        emit(garageInteractor.hasPendingRegisterCars)
    }.flatMapLatest { isDeeplinkGaragePath ->
        when (isDeeplinkGaragePath) {
            false -> flowOf(AldavoEvent.FinishEvent)
            else -> garageInteractor.garageRepository.assertHasAldavoCreditCard()
                .map {
                    when {
                        // An empty result from the credit card check sends the user to car
                        // registration.
                        it.isEmpty() -> AldavoEvent.CarRegistrationEvent(true)
                        else -> AldavoEvent.FinishEvent
                    }
                }
        }
    }.catch {
        AppLogger.d(it)
        emit(AldavoEvent.FinishEvent)
    }

    fun checkShouldShowDeprecatedAlert() {
        viewModelScope.launch {
            shouldShowCartDeprecatedAlertUseCase().catch {
                // If the check fails, the alert is not shown.
                emit(false)
            }.collect {
                mutableShowDeprecatedAlert.postValue(it)
            }
        }
    }

    fun findStartDestination(route: String?) {
        viewModelScope.launch {
            mutableLoading.postValue(true)
            when {
                // After onboarding the garage is always the start, whatever route was passed.
                onboardingRepository.hasCompletedOnboarding() ->
                    flowOf(AldavoEvent.GarageEvent)

                else ->
                    when (route) {
                        "/legal/garage" -> checkIfHasVehiclesOnDeeplinkGaragePath()
                        "/legal/vehicleRegistration" -> flowOf(AldavoEvent.CarRegistrationEvent(true))
                        else -> flowOf(AldavoEvent.FinishEvent)
                    }
            }.catch {
                AppLogger.d(it)
                // An error still emits an event, so the collector below clears the loading flag.
                emit(AldavoEvent.FinishEvent)
            }.collect {
                mutableLoading.postValue(false)
                mutableEvents.postValue(it)
            }
        }
    }

}
