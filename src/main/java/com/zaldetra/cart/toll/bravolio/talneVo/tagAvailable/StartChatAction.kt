/*
 * Publishes the logged-in user to the UI state; when getLoggedUser returns null, the state is left
 * unchanged.
 */
package com.zaldetra.cart.toll.bravolio.talneVo.tagAvailable

class StartChatAction(private val viewModel: TagAvailableViewModel) {

    suspend operator fun invoke() {
        viewModel.userRepository.getLoggedUser()?.let { user ->
            viewModel.mutableUiState.value = user
        }
    }
}
