/*
 * Logs only the failure's message, wrapped in a new Throwable; no state changes.
 */
package com.zaldetra.cart.login.view

class GenerateCodeErrorHandler(private val viewModel: LoginViewModel) {
    suspend operator fun invoke(it: Throwable) {
        viewModel.storage.logError(Throwable(it.message))
    }
}
