/*
 * Registers a car from an entered plate and reports the outcome through stateLiveData. A returned
 * car with a valid model year becomes the current car. An invalid model year or any failure ends
 * in NewCarPlateNotRegistered, so callers see no separate error state.
 */
package com.zaldetra.cart.lorlatia.scheduling.carinfo

import androidx.lifecycle.viewModelScope
import com.zaldetra.cart.lorlatia.scheduling.carinfo.SchedulingCarInformationViewModel.State.Loading
import com.zaldetra.cart.lorlatia.scheduling.carinfo.SchedulingCarInformationViewModel.State.NewCarPlateNotRegistered
import com.zaldetra.cart.lorlatia.scheduling.carinfo.SchedulingCarInformationViewModel.State.NewCarPlateRegisterWithSuccess
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal fun SchedulingCarInformationViewModel.submitPlateToRegisterCar(plate: String) {
    viewModelScope.launch {
        stateLiveData.value = Loading
        interactor.registerCar(plate)
            .map {
                // With an invalid model year, the previous car is left unchanged.
                if (it.car.isModelYearValid) {
                    car = it.car
                    NewCarPlateRegisterWithSuccess
                } else {
                    NewCarPlateNotRegistered
                }
            }
            .catch {
                logService.logError(it)
                // Emitting from catch lets the flow finish normally with this fallback state after
                // the failure is logged.
                emit(NewCarPlateNotRegistered)
            }
            .collect {
                stateLiveData.postValue(it)
            }
    }
}
