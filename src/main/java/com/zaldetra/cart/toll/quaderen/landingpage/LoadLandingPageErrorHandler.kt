/*
 * Handles a failed landing-page load. It logs the throwable through the view model's log service,
 * then sets the ui state directly. NoConnectivityException picks one state and any other error
 * picks another.
 */
package com.zaldetra.cart.toll.quaderen.landingpage

import com.zaldetra.cart.http.NoConnectivityException
import com.zaldetra.cart.toll.quaderen.landingpage.QuadeRenLandingViewModel.LandingUiState
import app.cart.entries.CommonUiContent
import kotlinx.coroutines.flow.FlowCollector

internal class LoadLandingPageErrorHandler(private val viewModel: QuadeRenLandingViewModel) {

    suspend operator fun invoke(collector: FlowCollector<CommonUiContent>, exception: Throwable) {
        viewModel.logService.log(exception)

        val value = when (exception) {
            is NoConnectivityException -> LandingUiState.EmptyState.instance
            else -> LandingUiState.LoadingState.instance
        }

        // Assigning value is a synchronous LiveData set, so this has to run on the main thread,
        // unlike the collector's postValue.
        viewModel.mutableUiState.value = value
    }
}
