/*
 * Decides which screen the aldavo flow opens with and exposes its UI state as LiveData.
 * findStartDestination chooses a flow from first-access status and the deeplink route. It turns
 * any failure into FinishEvent, then for each result clears loading and posts the event. For the
 * garage route, it first checks for pending registered cars and then checks for a credit card. The
 * deprecated-alert and vehicle-presence checks run separately from the start decision.
 */
package com.zaldetra.cart.legal.aldavo

import app.ui.SingleEventLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldetra.cart.legal.aldavo.garage.domain.interactor.GarageInteractor
import com.zaldetra.cart.user.usecase.ShouldShowCartDeprecatedAlertUseCase
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.AppLogger
import onboarding.preferences.OnboardingStore

class AldavoViewModel(
    val garageInteractor: GarageInteractor,
    val onboardingRepository: OnboardingStore,
    val shouldShowCartDeprecatedAlertUseCase: ShouldShowCartDeprecatedAlertUseCase
) : ViewModel() {

    private val mutableEvents = SingleEventLiveData<AldavoStartScreen>()
    val events = mutableEvents

    private val mutableShowDeprecatedAlert = MutableLiveData<Boolean>()
    val showDeprecatedAlert = mutableShowDeprecatedAlert

    private val mutableHasVehicles = MutableLiveData<Boolean>()
    val hasVehicles = mutableHasVehicles

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading = mutableLoading

    /**
     * These are the three destinations that findStartDestination can post through events.
     */
    sealed class AldavoStartScreen {
        data class CarRegistrationEvent(val isFromDeeplink: Boolean = false) : AldavoStartScreen()
        object GarageEvent : AldavoStartScreen()
        object FinishEvent : AldavoStartScreen()
    }

    /**
     * With no pending cars (false), the flow emits FinishEvent. With pending cars, a missing
     * credit card gives CarRegistrationEvent(true) and an existing card gives FinishEvent. Because
     * flatMapLatest is used, a new pending value cancels the credit-card check still running for
     * the previous one.
     */
    suspend fun checkIfHasPendingVehiclesOnDeeplinkGaragePath() = flow {
        emitAll(garageInteractor.hasPendingRegisterCars())
    }.flatMapLatest { isDeeplinkGaragePath ->
        when (isDeeplinkGaragePath) {
            false -> flowOf(AldavoStartScreen.FinishEvent)
            else -> garageInteractor.assertHasAldavoCreditCard()
                .map {
                    when {
                        !it -> AldavoStartScreen.CarRegistrationEvent(true)
                        else -> AldavoStartScreen.FinishEvent
                    }
                }
        }
    }.catch {
        AppLogger.d(it)
        emit(AldavoStartScreen.FinishEvent)
    }

    /**
     * Collecting this flow updates hasVehicles as a side effect. Errors are swallowed without
     * emitting, so hasVehicles keeps its last value.
     */
    suspend fun checkIfHasVehiclesOnDeeplinkGaragePath() =
        garageInteractor.garageRepository.findCars()
            .onEach { vehicles -> mutableHasVehicles.value = vehicles.isNotEmpty() }
            .catch { }

    fun checkShouldShowDeprecatedAlert() {
        viewModelScope.launch {
            // If the use case fails, the result is false, so the alert stays hidden.
            shouldShowCartDeprecatedAlertUseCase.shouldShowAlert().catch {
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
                // Returning users always go to the garage and the route is ignored; routes only
                // matter on first access.
                !onboardingRepository.isFirstAccess() ->
                    flowOf(AldavoStartScreen.GarageEvent)

                else ->
                    when (route) {
                        "/legal/garage" -> checkIfHasPendingVehiclesOnDeeplinkGaragePath()
                        "/legal/vehicleRegistration" -> flowOf(AldavoStartScreen.CarRegistrationEvent(true))
                        else -> flowOf(AldavoStartScreen.FinishEvent)
                    }
            }.catch {
                AppLogger.d(it)
                emit(AldavoStartScreen.FinishEvent)
            }.collect {
                // Loading is cleared before each event is posted, so the UI stops the spinner as
                // it navigates.
                mutableLoading.postValue(false)
                mutableEvents.postValue(it)
            }
        }
    }
}
