package com.zaldetra.cart.lorlatia.scheduling.carinfo

import com.zaldetra.cart.garage.CarStatus
import cart.garage.RegisteredCarStatus
import com.zaldetra.cart.http.NoConnectivityException
import com.zaldetra.cart.lorlatia.scheduling.carinfo.SchedulingCarInformationViewModel.ViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.transformLatest

/**
 * observeInputPlateChange's step (its Java copy referred to a lambda class the decompiler left
 * out): each valid plate typed is registered as the user's car; a newer plate cancels the request
 * for the previous one. The outcome is published on the view model's state.
 */
internal fun SchedulingCarInformationViewModel.registerTypedPlates(plates: Flow<Any?>): Flow<Unit> =
    plates.transformLatest { value ->
        val plate = value as String
        stateLiveData.postValue(ViewState.Loading.INSTANCE)
        interactor.createCar(plate)
            .catch { error ->
                logService.logError(error)
                val retry = { updateUiState(plate, "") }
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
        emit(Unit)
    }
