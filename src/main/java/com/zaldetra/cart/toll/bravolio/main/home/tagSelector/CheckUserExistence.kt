/*
 * Reacts to the user's route stream: an error in that stream or the ROUTE_SELECTOR route sets the
 * state to Cancelled, while any other route starts getTags in viewModelScope.
 */
package com.zaldetra.cart.toll.bravolio.main.home.tagSelector

import androidx.lifecycle.viewModelScope
import com.zaldetra.cart.toll.bravolio.main.container.model.UserRoute
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.zalrelor.state.TagSelectionState
import com.zaldetra.cart.toll.bravolio.main.home.tagSelector.CarTagSelectorViewModel

/**
 * Suspends until observeRoute completes, so the caller must run it inside a coroutine.
 */
internal suspend fun CarTagSelectorViewModel.checkUserExistence() {
    userRepository.observeRoute()
        .catch { state.value = TagSelectionState.Cancelled.INSTANCE }
        .collect { route ->
            when (route) {
                UserRoute.ROUTE_SELECTOR -> state.value = TagSelectionState.Cancelled.INSTANCE
                // Tags load in their own coroutine so route collection is not blocked
                else -> viewModelScope.launch { getTags() }
            }
        }
}
