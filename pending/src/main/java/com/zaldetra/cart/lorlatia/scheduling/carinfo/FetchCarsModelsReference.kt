/*
 * Loads the car model versions for the form's selected car and reports progress through the view
 * model's stateLiveData: Loading first, then success or an error state. Each error state carries a
 * new instance of this same callable, so invoking it retries the whole fetch.
 */
package com.zaldetra.cart.lorlatia.scheduling.carinfo

import androidx.lifecycle.viewModelScope
import com.zaldetra.cart.http.NoConnectivityException
import com.zaldetra.cart.lorlatia.scheduling.carinfo.SchedulingCarInformationViewModel.State.CarsModelsLoadWithSuccess
import com.zaldetra.cart.lorlatia.scheduling.carinfo.SchedulingCarInformationViewModel.State.Error
import com.zaldetra.cart.lorlatia.scheduling.carinfo.SchedulingCarInformationViewModel.State.Loading
import com.zaldetra.cart.lorlatia.scheduling.carinfo.SchedulingCarInformationViewModel.State.NetworkError
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

internal class FetchCarsModelsReference(private val viewModel: SchedulingCarInformationViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.stateLiveData.value = Loading
        viewModel.viewModelScope.launch {
            // A null carId falls back to 0 before the fetch.
            val yearVersion = viewModel.form.carId?.toInt() ?: 0
            viewModel.interactor.fetchCarModels(yearVersion)
                .catch {
                    viewModel.logService.logError(it)
                    val ref = FetchCarsModelsReference(viewModel)
                    // A NoConnectivityException maps to NetworkError without its cause; any other
                    // throwable maps to Error, which keeps it.
                    viewModel.stateLiveData.value = if (it is NoConnectivityException) NetworkError(ref) else Error(ref, it)
                }
                .collect {
                    // The models are stored before the success state is posted, so observers
                    // reacting to it can read carModelVersions.
                    viewModel.carModelVersions = it
                    viewModel.stateLiveData.postValue(CarsModelsLoadWithSuccess)
                }
        }
    }
}
