package com.zaldetra.cart.login.view

import network.ApiResponse

internal class RegisterUserNewLoginCollector (
    private val model: LoginViewModel
) {
    suspend fun emit(response: ApiResponse<*>) {
        // The response is not inspected, so any emission sets the Locked event.
        model.mutableEvent.k(LoginEmailPasswordState.Locked)
    }
}
