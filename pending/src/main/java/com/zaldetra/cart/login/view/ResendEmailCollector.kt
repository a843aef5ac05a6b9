package com.zaldetra.cart.login.view

import network.ApiResponse

internal class ResendEmailCollector (private val model: LoginViewModel){
    suspend fun emit(validated: ApiResponse<*>) {
        // Any successful response, whatever its content, sets the AccountLocked event.
        model.mutableEvent.k(LoginEmailPasswordState.AccountLocked)
    }
}
