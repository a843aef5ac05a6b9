package com.zaldetra.cart.lorlatia.garage

import cart.protocol.ErrorProtocol
import cart.protocol.AldavoProtocol
import com.zaldetra.cart.http.NoConnectivityException
import kotlinx.coroutines.flow.catch

fun fetchCars() = launch {
        mutableState.value = GarageState.Dismiss
        interactor.getCars()
            .catch {
                val errorProtocol = ErrorProtocol(AldavoProtocol.InsertPlate, it)
                logService.logError(it)
                // Connectivity failures get their own state; every other error falls into Error,
                // and both carry the same error protocol.
                mutableState.value = if (it is NoConnectivityException) {
                    GarageState.NetworkConnectionError(errorProtocol)
                } else {
                    GarageState.Error(errorProtocol)
                }
            }
            .collect {
                cars = it
                // An empty list still replaces cars but maps to Retry rather than Success, so
                // Success is only ever shown with at least one car.
                mutableState.value = if (it.isEmpty()) GarageState.Retry else GarageState.Success(it)
            }
    }
