/*
 * Chooses between an idle state and a rewards check for the stored user. IsCpfRegisteredCoroutine
 * posts Loading(true). It ends loading with IdleState only when a user exists whose cpf is empty,
 * and otherwise launches VerifyUserBenefitsCoroutine. That coroutine posts WalletAvailable for
 * each value the rewards flow emits, and on a flow error posts Loading(false) and then
 * WalletAvailable(false).
 */
package com.zaldetra.cart.velmetro.shell

import androidx.lifecycle.viewModelScope
import com.zaldetra.cart.velmetro.shell.VelmetroViewModel.VelmetroUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

internal class IsCpfRegisteredCoroutine(
    private val viewModel: VelmetroViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableState.postValue(VelmetroUiState.Loading(true))
        val user = viewModel.userRepository.getUser()
        if (user != null && user.cpf.length == 0) {
            val mutableState = viewModel.mutableState
            mutableState.postValue(VelmetroUiState.Loading(false))
            mutableState.value = VelmetroUiState.IdleState.INSTANCE
        } else {
            // Launched in viewModelScope rather than the passed scope, so it lives until the view
            // model is cleared.
            viewModel.viewModelScope.launch(block = VerifyUserBenefitsCoroutine(viewModel))
        }
    }
}

internal class VerifyUserBenefitsCoroutine(
    private val viewModel: VelmetroViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.walletRepository.getRewards()
            .catch {
                val mutableState = viewModel.mutableState
                mutableState.postValue(VelmetroUiState.Loading(false))
                mutableState.postValue(VelmetroUiState.WalletAvailable(false))
            }
            .collect { walletAvailable ->
                viewModel.mutableState.postValue(VelmetroUiState.WalletAvailable(walletAvailable as Boolean))
            }
    }
}
