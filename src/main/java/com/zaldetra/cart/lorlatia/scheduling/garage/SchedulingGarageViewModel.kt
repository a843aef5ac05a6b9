/*
 * Loads cars from the interactor's flow and publishes each result as a GarageUiState through
 * uiState. fetchCars first emits Loading. A failure is logged and turned into
 * NetworkConnectionError when it is a NoConnectivityException, or into Error otherwise. Each
 * emitted list goes to updateCars, which stores it in cars and emits HasNoCars or Success.
 * navigateToCarInformation emits a navigation state only when a caller has set selectedCar
 * beforehand.
 */
package com.zaldetra.cart.lorlatia.scheduling.garage

import app.analytics3.AnalyticsContract
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldetra.cart.garage.Car
import com.zaldetra.cart.http.NoConnectivityException
import com.zaldetra.cart.lorlatia.domain.SchedulingOnlineInteractor
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Scheduling Service My Car Flow ViewModel.
 */
class SchedulingGarageViewModel(
        private val interactor: SchedulingOnlineInteractor,
        private val logService: AnalyticsContract
) : ViewModel() {

    // The car currently selected by the user.
    @JvmField var selectedCar: Car? = null
    /**
     * Holds the last list given to updateCars and stays empty until the flow first emits.
     */
    var cars: List<Car> = emptyList()

    val mutableLoading: MutableLiveData<Boolean> = MutableLiveData()
    val loading: LiveData<Boolean> = mutableLoading

    @JvmField val mutableUiState: MutableLiveData<GarageUiState> = MutableLiveData()
    val uiState: LiveData<GarageUiState> = mutableUiState

    fun fetchCars() {
        viewModelScope.launch {
            mutableUiState.value = GarageUiState.Loading.instance
            // The catch handles only errors thrown upstream by the interactor's flow, so an
            // exception raised inside updateCars is not caught by it.
            interactor.fetchCars()
                    .catch { throwable ->
                        logService.logError(throwable)
                        val uiState = when(throwable) {
                            is NoConnectivityException -> GarageUiState.NetworkConnectionError.instance
                            else -> GarageUiState.Error(throwable)
                        }
                        // postValue hands the state to the main thread later, unlike the direct
                        // value assignments elsewhere.
                        mutableUiState.postValue(uiState)
                    }
                    .collect(::updateCars)
        }
    }

    private fun updateCars(cars: List<Car>) {
        // For example, an empty list gives HasNoCars, while a list of two cars gives Success
        // carrying both.
        val uiState = when (cars.isEmpty()) {
            true -> GarageUiState.HasNoCars.instance
            else -> GarageUiState.Success(cars)
        }
        this@SchedulingGarageViewModel.cars = cars
        mutableUiState.value = uiState
    }

    /** Goes on with the checked car, if any (the screen's continue button). */
    fun navigateToCarInformation() {
        // When nothing is selected, no state is emitted and the screen keeps its current state.
        selectedCar?.let { mutableUiState.value = GarageUiState.NavigateToCarInformation(it) }
    }
}
