/*
 * Checks whether a CPF is already linked and, if it is not, saves it to the user. It turns loading
 * on through postState, strips the input mask, and collects getCpfLinkedSituation. An empty result
 * launches updateUserCpf in viewModelScope, while a non-empty one publishes NotValidCpf. A failure
 * in either flow turns loading off and publishes Error.
 */
package com.zaldetra.cart.mobile.ui.register

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.validation2.ValidationState

internal class CpfValidationAction(
    private val viewModel: RegisterCpfViewModel,
    private val cpf: String
) {

    suspend operator fun invoke() {
        viewModel.postState(true)
        // Keep only letters, digits and spaces, dropping the input mask
        val sanitizeTaxId = Regex("[^A-Za-z0-9 ]").replace(cpf, "")
        viewModel.userRepository.getCpfLinkedSituation(sanitizeTaxId)
            .catch {
                viewModel.postState(false)
                viewModel.mutableState.value = ValidationState.Error.INSTANCE
            }.collect { cpfs ->
                val sanitizeTaxId = Regex("[^A-Za-z0-9 ]").replace(cpf, "")
                if (cpfs.isEmpty()) {
                    val sanitizeTaxId = Regex("[^A-Za-z0-9 ]").replace(sanitizeTaxId, "")
                    // launch returns at once, so invoke can finish before the update completes;
                    // the update's outcome reaches the screen only through mutableState.
                    viewModel.viewModelScope.launch {
                        viewModel.postState(true)
                        val sanitizeTaxId = Regex("[^A-Za-z0-9 ]").replace(sanitizeTaxId, "")
                        viewModel.userRepository.updateUserCpf(sanitizeTaxId).catch {
                            viewModel.postState(false)
                            viewModel.mutableState.value = ValidationState.Error.INSTANCE
                        }.collect {
                            viewModel.postState(false)
                            viewModel.mutableState.value = ValidationState.Success.INSTANCE
                        }

                    }
                } else {
                    viewModel.mutableState.postValue(
                        ValidationState.NotValidCpf(
                            cpfs.joinToString(separator = "; ") + if (cpfs.isNotEmpty()) ";" else ""
                        )
                    )
                    viewModel.postState(false)
                }
            }
    }
}
