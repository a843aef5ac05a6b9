@file:JvmName("OnboardingLaunchers")

package com.zaldetra.cart.onboarding.ui

import androidx.lifecycle.viewModelScope
import com.zaldetra.cart.onboarding.OnboardingConfig
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import onboarding.OnboardingViewModel

/** OnboardingViewModel.getOnboardingData: [loadOnboardingData] in the view model's scope. */
fun launchOnboardingData(viewModel: OnboardingViewModel, config: OnboardingConfig): Job =
    viewModel.viewModelScope.launch { viewModel.loadOnboardingData(config) }
