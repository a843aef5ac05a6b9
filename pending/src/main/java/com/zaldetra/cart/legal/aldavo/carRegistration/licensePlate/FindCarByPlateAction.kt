/*
 * Looks up a car by the view model's plate and turns the outcome into state updates on the view
 * model. A lookup failure posts an error state. An invalid result posts a submitted state. A valid
 * result starts car creation in the view model's scope and posts the created car or an error.
 */
package com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate

import androidx.lifecycle.viewModelScope
import app.registration.CarRegistrationState
import app.ui.callbacks2.AldavoLicensePlateViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import logging.Logger

/**
 * Being a suspending function type over CoroutineScope, an instance can be passed where such a
 * block is expected; the receiver scope goes unused.
 */
class FindCarByPlateAction(private val viewModel: AldavoLicensePlateViewModel) :
    suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.garageInteractor.repository.findCarByPlate(viewModel.plate)
            .catch {
                viewModel.stateEvent.value = viewModel.toErrorState(it, viewModel.plate)
                viewModel.plateValidity.value = false
            }
            .collect {
                if (it.isValid) {
                    // Launching in viewModelScope returns at once, so collection of further lookup
                    // results continues while creation runs.
                    viewModel.viewModelScope.launch {
                        with(viewModel.garageInteractor) {
                            createCar(it)
                                .map { car -> CarRegistrationState.CreatedWithSuccess(car) }
                                .catch { ex ->
                                    Logger.d(ex)
                                    viewModel.plateValidity.value = false
                                    // The error here uses the plate from the lookup result, not
                                    // viewModel.plate as at the lookup failure.
                                    viewModel.stateEvent.value = viewModel.toErrorState(ex, it.licensePlate)
                                }
                                .collect { state ->
                                    viewModel.plateValidity.value = false
                                    viewModel.stateEvent.value = state
                                }
                        }
                    }
                } else {
                    viewModel.plateValidity.value = false
                    viewModel.stateEvent.value = CarRegistrationState.SuccessfulSubmitted(it.licensePlate)
                }
            }
    }

}
