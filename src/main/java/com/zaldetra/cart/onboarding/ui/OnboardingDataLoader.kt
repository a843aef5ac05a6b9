package com.zaldetra.cart.onboarding.ui

import com.zaldetra.cart.onboarding.OnboardingConfig
import state.UiState
import onboarding.OnboardingViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/*
 * The function loads [OnboardingData] using a [flow].
 * The [flow] is provided by the repository.
 *
 * The data is then exposed for the views using [postValue] on the [MutableLiveData].
 */
suspend fun OnboardingViewModel.loadOnboardingData(config: OnboardingConfig) {
    repository.getOnboardingData(config.feature.getOnboardingName())
        .onStart { mutableState.value = UiState.LoadingState().apply { isLoading = true } }
        .onCompletion { mutableState.value = UiState.LoadingState().apply { isLoading = false } }
        .catch {
            // The catch comes after onCompletion, so on failure the loading-false state is set
            // first and this error state replaces it.
            logService.logError(it)
            mutableState.value = UiState.ErrorState(it)
        }
        .collect { data ->
            val state = data
                ?.let { UiState.SuccessState(it) }
                ?: IllegalArgumentException(
                    "Invalid onboarding data for OnboardingConfig: $onboardingConfig"
                ).also { logService.logError(it) }
                    .let { UiState.ErrorState(it) }
            // postValue applies the state on a later main-thread pass, so it lands after
            // onCompletion's loading-false update rather than being overwritten.
            mutableState.postValue(state)
        }
}
