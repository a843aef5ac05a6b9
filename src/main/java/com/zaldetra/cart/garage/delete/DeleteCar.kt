package com.zaldetra.cart.garage.delete

import androidx.lifecycle.viewModelScope
import com.zaldetra.cart.garage.Car
import com.zaldetra.cart.http.NoConnectivityException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Deletes [car] from the user's garage: loading is on while the request runs, and the result is
 * success, no connection or an unknown error (logged).
 */
fun DeleteCarViewModel.deleteCar(car: Car) {
    viewModelScope.launch {
        garageRepository.deleteCar(car)
            .onStart { mutableLoading.value = true }
            .onCompletion { mutableLoading.value = false }
            .catch {
                logService.logError(it)
                mutableResult.value = if (it is NoConnectivityException) {
                    DeleteCarViewModel.DeleteCarResult.NoConnectionError.INSTANCE
                } else {
                    DeleteCarViewModel.DeleteCarResult.UnknownError(it)
                }
            }
            .collect { mutableResult.value = DeleteCarViewModel.DeleteCarResult.CarDeletedWithSuccess.INSTANCE }
    }
}
