/*
 * Loads the available tags. It publishes Loading first, then passes each emitted list to
 * TagListCollector, and any upstream flow error to InitScreenCatch.
 */
package com.zaldetra.cart.toll.bravolio.talneVo.tagAvailable

import state.TagAvailableState
import kotlinx.coroutines.flow.catch

class InitScreenAction(private val viewModel: TagAvailableViewModel) {

    suspend operator fun invoke() {
        viewModel.mutableNavigation.value = TagAvailableState.Loading

        viewModel.talneVoRepository.fetchAvailableTags()
            .catch { InitScreenCatch(viewModel)(it) }
            .collect(TagListCollector(viewModel))
    }
}
