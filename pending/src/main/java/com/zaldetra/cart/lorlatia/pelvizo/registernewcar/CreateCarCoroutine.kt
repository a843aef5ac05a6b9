/*
 * Sends a car registration through the view model's garage interactor and writes the outcome into
 * the view model's result and loading state. A successful emission is wrapped as
 * CreatedCarWithSuccess, its car is added to the user repository, and then the result is
 * published. A failure is logged and mapped to a result. Both paths clear the loading flag.
 */
package com.zaldetra.cart.lorlatia.pelvizo.registernewcar

import com.zaldetra.cart.garage.CarRegistration
import com.zaldetra.cart.http.interceptor.requestHandler.errors.CartBadRequestError
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import logging.AppLogger

class CreateCarCoroutine(private val viewModel: RegisterCarInfoViewModel, private val registration: CarRegistration) {

    suspend fun run() {
        viewModel.garageInteractor.createCar(registration)
            .map {
                RegisterCarInfoViewModel.CreateCarResult.CreatedCarWithSuccess(it)
            }
            .catch { error ->
                AppLogger.logError(error)
                // The server's error code picks the result shown for a rejected request
                viewModel.mutableCreateCarResult.value = if (error is CartBadRequestError) {
                    // A null httpError or errorCode falls through to the else branch and yields
                    // Failure.
                    when (error.httpError?.errorCode) {
                        "1" -> RegisterCarInfoViewModel.CreateCarResult.DuplicateCar
                        "0" -> RegisterCarInfoViewModel.CreateCarResult.ArrangingOwnership
                        else -> RegisterCarInfoViewModel.CreateCarResult.Failure(error)
                    }
                } else {
                    RegisterCarInfoViewModel.CreateCarResult.Failure(error)
                }
                // After catch handles an error, collect receives nothing, so loading must be
                // cleared here as well.
                viewModel.mutableLoading.value = false
            }
            .collect { result ->
                viewModel.userRepository.addCar(result.registeredCarStatus.car)
                // catch only covers the stages above it, so an exception thrown by addCar
                // propagates out of run instead of becoming a Failure.
                viewModel.mutableCreateCarResult.value = result
                viewModel.mutableLoading.value = false
            }
    }
}
