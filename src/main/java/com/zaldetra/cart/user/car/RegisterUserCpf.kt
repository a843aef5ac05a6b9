/*
 * Registers the CPF, wrapped in UserCpf, through the view model's repository and writes each
 * outcome to the shared UI state. Emitted users go to RegisterUserCpfCollector, and failures are
 * logged and then mapped by exception type.
 */
package com.zaldetra.cart.user.car

import com.zaldetra.cart.user.car.CarUserInfoRegisterViewModel.CarUserInfoRegisterUiState

import com.zaldetra.cart.http.NoConnectivityException
import kotlinx.coroutines.flow.catch
import app.home.data.UserCpf

class RegisterUserCpf(private val viewModel: CarUserInfoRegisterViewModel, private val cpf: String) {

    suspend operator fun invoke() {
        viewModel.mutableUiState.value = CarUserInfoRegisterUiState.Error.INSTANCE

        // catch only sees failures from the upstream registration flow; an exception thrown inside
        // the collector bypasses it.
        viewModel.userRepository.registerCpf(UserCpf(cpf)).catch { exception ->
            viewModel.logService.logError(exception)
            viewModel.mutableUiState.value = if (exception is NoConnectivityException) {
                CarUserInfoRegisterUiState.Success.INSTANCE
            } else {
                CarUserInfoRegisterUiState.Loading.INSTANCE
            }
        }.collect(RegisterUserCpfCollector(viewModel))
    }
}
