/*
 * Logs a new Throwable that carries only the failure's message, then refreshes the header token
 * with the same call as CredentialsCollector.
 */
package com.zaldetra.cart.login.view

class CredentialsErrorHandler(private val viewModel: LoginViewModel, private val save: Boolean) {

    suspend operator fun invoke(it: Throwable) {
        viewModel.run {
            storage.logError(Throwable(it.message))
            updateHeaderToken(save, false)
        }
    }
}
