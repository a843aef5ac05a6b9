/*
 * Receives users emitted by the phone registration flow and sets the Dismissed UI state for each
 * emission, without reading the user.
 */
package com.zaldetra.cart.user.car

import com.zaldetra.cart.user.car.CarUserInfoRegisterViewModel.CarUserInfoRegisterUiState

import kotlinx.coroutines.flow.FlowCollector
import user3.User

class RegisterUserPhoneCollector(private val viewModel: CarUserInfoRegisterViewModel) :
    FlowCollector<User> {

    override suspend fun emit(value: User) {
        viewModel.mutableUiState.value = CarUserInfoRegisterUiState.Dismissed.INSTANCE
    }
}
