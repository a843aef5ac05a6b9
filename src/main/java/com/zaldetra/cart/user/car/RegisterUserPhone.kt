/*
 * Registers the raw phone string through the view model's repository, following the same steps as
 * the CPF path. Error is set first, emitted users go to RegisterUserPhoneCollector, and failures
 * are logged and then mapped by exception type.
 */
package com.zaldetra.cart.user.car

import com.zaldetra.cart.user.car.CarUserInfoRegisterViewModel.CarUserInfoRegisterUiState

import com.zaldetra.cart.http.NoConnectivityException
import kotlinx.coroutines.flow.catch

class RegisterUserPhone(private val viewModel: CarUserInfoRegisterViewModel, private val phone: String) {
    suspend operator fun invoke() {
        viewModel.mutableUiState.value = CarUserInfoRegisterUiState.Error.INSTANCE

        // catch handles only upstream registration failures, so errors raised while collecting are
        // not logged here.
        viewModel.userRepository.registerPhone(phone).catch { exception ->
            viewModel.logService.logError(exception)
            viewModel.mutableUiState.value = if (exception is NoConnectivityException) {
                CarUserInfoRegisterUiState.Success.INSTANCE
            } else {
                CarUserInfoRegisterUiState.Loading.INSTANCE
            }
        }.collect(RegisterUserPhoneCollector(viewModel))
    }
}
