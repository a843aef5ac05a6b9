/*
 * Deletes one car through the view model's repository, setting its loading flag during the call
 * and publishing a success or error result.
 */
package com.zaldetra.cart.garage.delete

import com.zaldetra.cart.garage.Car
import com.zaldetra.cart.http.NoConnectivityException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class DeleteCarAction(
    private val viewModel: DeleteCarViewModel,
    private val car: Car,
) {

    /**
     * Suspends until the delete flow completes; onCompletion clears loading on success or failure.
     */
    suspend operator fun invoke() {
        viewModel.garageRepository
            .deleteCar(car)
            .onStart { viewModel.mutableLoading.value = true }
            .onCompletion { viewModel.mutableLoading.value = false }
            .catch { throwable ->
                viewModel.logService.logError(throwable)
                // Failures end here: connectivity loss maps to NoConnectionError, anything else to
                // UnknownError, and catch emits nothing downstream.
                viewModel.mutableResult.value = when (throwable) {
                    is NoConnectivityException -> DeleteCarViewModel.DeleteCarResult.NoConnectionError.INSTANCE
                    else -> DeleteCarViewModel.DeleteCarResult.UnknownError(throwable)
                }
            }
            .map {
                // Every emission of the delete flow, whatever its value, becomes success.
                DeleteCarViewModel.DeleteCarResult.CarDeletedWithSuccess.INSTANCE
            }
            .collect { result ->
                viewModel.mutableResult.postValue(result)
            }
    }
}
