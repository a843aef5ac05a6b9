/*
 * Logs an automatic sign-in failure as a new Throwable carrying only the original message.
 */
package com.zaldetra.cart.login.view

class SignInAutoError(val viewModel: LoginViewModel) {

    suspend fun invoke(error: Throwable) {
        viewModel.storage.logError(
                Throwable(error.message)
        )
    }
}
