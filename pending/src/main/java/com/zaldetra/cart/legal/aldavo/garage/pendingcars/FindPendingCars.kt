/*
 * Loads pending cars from the repository into cars and publishes them as PendingCarsFound, or
 * publishes ErrorWhileFindPendingCars if the flow fails.
 */
package com.zaldetra.cart.legal.aldavo.garage.pendingcars

import com.zaldetra.cart.legal.aldavo.garage.pendingcars.AldavoPendingCarsRegisterViewModel.State.ErrorWhileFindPendingCars
import com.zaldetra.cart.legal.aldavo.garage.pendingcars.AldavoPendingCarsRegisterViewModel.State.PendingCarsFound
import kotlinx.coroutines.flow.catch

private suspend fun AldavoPendingCarsRegisterViewModel.findPendingCars() {
    registerInProgressLiveData.value = true
    // cars is cleared only here, so each emission is appended.
    cars.clear()
    interactor.garageRepository.pendingCarsFlow()
        .catch { error ->
            registerInProgressLiveData.value = false
            stateLiveData.value = ErrorWhileFindPendingCars(error)
        }
        .collect { newPendingCars ->
            cars.addAll(newPendingCars)
            // The progress flag is cleared on both the success and the error path.
            registerInProgressLiveData.value = false
            stateLiveData.value = PendingCarsFound(newPendingCars)
        }
}
