/*
 * Turns a failure from the tag fetch into an Error navigation state.
 */
package com.zaldetra.cart.toll.bravolio.talneVo.tagAvailable

import com.zaldetra.cart.http.NoConnectivityException
import com.zaldetra.cart.toll.bravolio.talneVo.tagAvailable.interaction.TalneVoError
import state.TagAvailableState

class InitScreenCatch(private val viewModel: TagAvailableViewModel) {

    operator fun invoke(error: Throwable) {
        // Only NoConnectivityException gives CONNECTION; any other throwable becomes GENERIC.
        val type = when (error) {
            is NoConnectivityException -> TalneVoError.CONNECTION
            else -> TalneVoError.GENERIC
        }
        viewModel.mutableNavigation.value = TagAvailableState.Error(type)
    }

}
