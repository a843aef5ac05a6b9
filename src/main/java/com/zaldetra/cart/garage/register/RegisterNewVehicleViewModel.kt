/*
 * Runs car registration and plate lookups for observers and publishes the outcome as a single
 * CreateCarState LiveData. Each public call starts a coroutine in viewModelScope, collects a
 * GarageCarService flow, and writes loading, then success or error. Only the latest state is kept.
 * Registration failures are sorted by server error code into specific states.
 */
package com.zaldetra.cart.garage.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.taltara.CreateCarState
import app.garage.service.GarageCarService
import com.zaldetra.cart.garage.CarRegistration
import com.zaldetra.cart.http.interceptor.requestHandler.errors.CartBadRequestError
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import license.plate.LicensePlateValidationUseCase
import logging.FingerprintHolder

class RegisterNewVehicleViewModel(val carPlateInteractor: LicensePlateValidationUseCase,
                                  private val garageRepository: GarageCarService
) : ViewModel() {

    /**
     * Both requests and setLoading write to this one store, and whichever write comes last is what
     * observers see.
     */
    private val mutableState = MutableLiveData<CreateCarState>()
    val state: LiveData<CreateCarState> = mutableState

    fun registerCarOnGarage(licensePlate: String, chassisCode: String) {
        // Only the plate and chassis code come from the caller; the other fields are null and the
        // last is a fixed 30.
        val carRegistration = CarRegistration(licensePlate, null, null, null, null, chassisCode, 30)
        setLoading(true)
        viewModelScope.launch {
            garageRepository.registerCar(carRegistration).map {
                CreateCarState.CreatedCarState(it)
            }.catch { ex ->
                FingerprintHolder.AppLogger.d(ex)
                val errorState =
                        when (ex) {
                            is CartBadRequestError -> {
                                // A null httpError or error code falls through to else, as do
                                // codes other than "1" (car already exists) and "0" (invalid
                                // plate), so these end up as a generic ExceptionState.
                                when (ex.httpError?.errorCode) {
                                    "1" -> CreateCarState.ErrorCarAlreadyExist.INSTANCE
                                    "0" -> CreateCarState.ErrorCarInvalidPlate.INSTANCE
                                    else -> {
                                        CreateCarState.ExceptionState(ex)
                                    }
                                }
                            }
                            else -> CreateCarState.ExceptionState(ex)
                        }
                setLoading(false)
                mutableState.value = errorState
            }.collect {
                setLoading(false)
                mutableState.value = it
            }
        }
    }

    fun fetchVinByPlate(plate: String) {
        viewModelScope.launch {
            garageRepository.loadRecallStatus(plate).catch { ex ->
                setLoading(false)
                mutableState.value = CreateCarState.ErrorMessageState(ex.message ?: "")
            }.collect {
                setLoading(false)
                // An empty result counts as a failure and is stored as an ErrorMessageState with
                // an empty message, the same state a thrown exception without a message produces.
                if (it.isNotEmpty()) {
                    mutableState.value = CreateCarState.SuccessState(it)
                } else {
                    mutableState.value = CreateCarState.ErrorMessageState("")
                }
            }
        }
    }

    fun setLoading(loading:Boolean) {
        // Set at once, so a result set right after it stays the last stored state.
        mutableState.value = CreateCarState.LoadingState().apply { isLoading = loading }
    }
}
