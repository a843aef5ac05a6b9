package com.zaldetra.cart.login.view

import kotlinx.coroutines.flow.catch

internal class InputUserCredentialsAction(
    private val model: LoginViewModel,
    private val rememberMe: Boolean
) {
    suspend fun run() {
        model
            .authRepository
            .loginRepository
            .inputUserCredentials(model.userCredentials)
            .catch { t ->
                LoginInputUserCredentialsErrorHandler(
                    model = model,
                    rememberMe = rememberMe
                ).handle(t)
            }
            .collect { newUser ->
                LoginInputUserCredentialsCollector(
                    model = model,
                    rememberMe = rememberMe
                ).emit(newUser)
            }
    }
}
