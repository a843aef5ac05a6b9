/*
 * Sets the view model's Error UI state, stores the repository's pending user data on it, then
 * calls moveToNextPendingData.
 */
package com.zaldetra.cart.user.car

import com.zaldetra.cart.user.car.CarUserInfoRegisterViewModel.CarUserInfoRegisterUiState

class LoadUserPendingData(private val viewModel: CarUserInfoRegisterViewModel) {
    suspend operator fun invoke() {
        viewModel.mutableUiState.value = CarUserInfoRegisterUiState.Error.INSTANCE
        viewModel.pendingData = viewModel.userRepository.getUserPendingData()
        viewModel.moveToNextPendingData()
    }
}
