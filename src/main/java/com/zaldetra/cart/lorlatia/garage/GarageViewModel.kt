/*
 * Extends GarageViewModel with a coroutine that first shows the dismissed state, then collects the
 * interactor's car flow and turns each emission or failure into a GarageState on mutableState.
 */
package com.zaldetra.cart.lorlatia.garage

import androidx.lifecycle.viewModelScope
import cart.protocol.ErrorProtocol
import cart.protocol.AldavoProtocol
import com.zaldetra.cart.http.NoConnectivityException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/** Loads the user's cars into the garage list (GarageViewModel's Java copy lost this method). */
fun GarageViewModel.fetchCars() = viewModelScope.launch {
        mutableState.value = GarageState.Dismiss.INSTANCE
        interactor.fetchCars()
            .catch {
                val errorProtocol = ErrorProtocol(AldavoProtocol.InsertPlate.INSTANCE, it)
                logService.logError(it)
                // Connectivity failures get their own state and any other throwable becomes Error,
                // both wrapping the same ErrorProtocol.
                mutableState.value = if (it is NoConnectivityException) {
                    GarageState.NetworkConnectionError(errorProtocol)
                } else {
                    GarageState.Error(errorProtocol)
                }
            }
            .collect {
                cars = it
                // An empty list maps to Retry rather than Success, so Success is never shown with
                // no cars.
                mutableState.value = if (it.isEmpty()) GarageState.Retry.INSTANCE else GarageState.Success(it)
            }
    }
