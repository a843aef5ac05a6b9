/*
 * Checks the portability feature flag off the main call path and reports the outcome as a success
 * or failure event that the screen can observe.
 */
package com.zaldetra.cart.toll.bravolio.signup.routeSelector

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zaldetra.cart.flags.CartFlag
import flags.CartFlagHandler
import kotlinx.coroutines.launch
import app.ui.SingleEventLiveData
import prefs.PreferencesStore
import app.ui.state.ResultState

class RouteSelectorViewModel(
	private val featureFlagService: CartFlagHandler,
	val onboardingPreferences: PreferencesStore
) : ViewModel() {

	/**
	 * Carries no payload: Success means the portability flag is on, and Failure means it is off.
	 */
	val portabilityResult: SingleEventLiveData<ResultState> = SingleEventLiveData()

	fun getPortabilityFlag() {
		// Launched in viewModelScope, which is cancelled when the ViewModel is cleared.
		viewModelScope.launch {
			val portabilityFeatureFlag =
				featureFlagService.checkFlag(
					CartFlag.CART_BRAVOLIO_PORTABILITY_ENABLED,
					false,
					false
				)

			if (portabilityFeatureFlag) {
				portabilityResult.value = ResultState.ResultStateSuccess.INSTANCE
			} else {
				portabilityResult.value = ResultState.ResultStateFailure.INSTANCE
			}
		}
	}
}
