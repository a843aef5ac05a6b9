package com.zaldetra.cart.lorlatia.scheduling.carinfo

import com.zaldetra.cart.garage.CarStatus
import cart.garage.RegisteredCarStatus
import com.zaldetra.cart.http.NoConnectivityException
import com.zaldetra.cart.lorlatia.scheduling.carinfo.SchedulingCarInformationViewModel.ViewState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * observeInputPlateChange's step (its Java copy referred to a lambda class the decompiler left
 * out): each valid plate typed is registered as the user's car; a newer plate cancels the request
 * for the previous one. The outcome is published on the view model's state.
 */
internal fun SchedulingCarInformationViewModel.registerTypedPlates(plates: Flow<Any?>): Flow<Unit> =
    plates.transformLatest { value ->
        registerPlate(value as String)
        emit(Unit)
    }

/** One registration request; a failure's retry sends the same plate again. */
private suspend fun SchedulingCarInformationViewModel.registerPlate(plate: String) {
    stateLiveData.postValue(ViewState.Loading.INSTANCE)
    interactor.createCar(plate)
        .catch { error ->
            logService.logError(error)
            val retry = { viewModelScope.launch { registerPlate(plate) }; Unit }
            stateLiveData.postValue(
                if (error is NoConnectivityException) ViewState.NetworkError(retry)
                else ViewState.Error(retry, error)
            )
        }
        .collect { result ->
            val status = result as RegisteredCarStatus
            if (status.carStatus == CarStatus.SUCCESS && status.car != null) {
                car = status.car
                stateLiveData.postValue(ViewState.NewCarPlateRegisterWithSuccess.INSTANCE)
            } else {
                stateLiveData.postValue(ViewState.NewCarPlateNotRegistered.INSTANCE)
            }
        }
}
