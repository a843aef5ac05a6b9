package com.zaldetra.cart.legal.aldavo

import app.ui.SingleEventLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zaldetra.cart.legal.aldavo.garage.domain.interactor.GarageInteractor
import com.zaldetra.cart.user.usecase.ShouldShowCartDeprecatedAlertUseCase
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import onboarding.preferences.OnboardingStore

class AldavoViewModel(
    val garageInteractor: GarageInteractor,
    val onboardingRepository: OnboardingStore,
    val shouldShowCartDeprecatedAlertUseCase: ShouldShowCartDeprecatedAlertUseCase
) : ViewModel() {

    /**
     * Screen events are exposed only through events; only this class can post them.
     */
    private val mutableEvents = SingleEventLiveData<AldavoEvent>()
    val events = mutableEvents

    private val mutableShowDeprecatedAlert = MutableLiveData<Boolean>()
    val showDeprecatedAlert = mutableShowDeprecatedAlert

    private val mutableHasVehicles = MutableLiveData<Boolean>()
    val hasVehicles = mutableHasVehicles

    sealed class AldavoEvent {
        data class AldavoCarRegistration(val isFromDeeplink: Boolean = false) : AldavoEvent()
        object GarageEvent : AldavoEvent()
        object FinishEvent : AldavoEvent()
    }

    /**
     * Nothing runs until the returned flow is collected. Errors from getGarages are swallowed, so
     * hasVehicles keeps its previous value, or stays unset, on failure.
     */
    suspend fun checkIfHasVehiclesOnDeeplinkGaragePath() =
        garageInteractor.garageRepository.getGarages()
            .onEach { vehicles -> mutableHasVehicles.value = vehicles.isNotEmpty() }
            .catch { }

}
