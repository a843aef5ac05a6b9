/*
 * Sends the view model's current credentials through the user repository and routes each result to
 * a freshly built handler, passing rememberMe along as save.
 */
package com.zaldetra.cart.login.view

import kotlinx.coroutines.flow.catch

internal class InputUserCredentialsAction(
    private val model: LoginViewModel,
    private val rememberMe: Boolean
) {
    suspend fun run() {
        model
            .authRepository
            .userRepository
            .inputUserCredentials(model.userCredentials)
            .catch { t ->
                CredentialsErrorHandler(
                    viewModel = model,
                    save = rememberMe
                ).invoke(t)
            }
            .collect { newUser ->
                CredentialsCollector(
                    viewModel = model,
                    save = rememberMe
                ).emit(newUser)
            }
    }
}
