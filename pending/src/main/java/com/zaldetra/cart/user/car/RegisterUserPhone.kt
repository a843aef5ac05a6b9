package com.zaldetra.cart.user.car

import com.zaldetra.cart.http.NoConnectivityException
import kotlinx.coroutines.flow.catch

class RegisterUserPhone(private val viewModel: CarUserInfoRegisterViewModel, private val phone: String) {
    suspend operator fun invoke() {
        viewModel.mutableUiState.value = CarUserInfoRegisterUiState.Error

        viewModel.userRepository.registerPhone(phone).catch { exception ->
            viewModel.logService.logError(exception)
            // After logging, NoConnectivityException maps to Success and every other exception to
            // Loading; the caught flow completes with no further emissions.
            viewModel.mutableUiState.value = if (exception is NoConnectivityException) {
                CarUserInfoRegisterUiState.Success
            } else {
                CarUserInfoRegisterUiState.Loading
            }
        }.collect(RegisterUserPhoneCollector(viewModel))
    }
}
