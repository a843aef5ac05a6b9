/*
 * Passes a brand registration failure unchanged to the storage error log.
 */
package com.zaldetra.cart.login.view

internal class RegisterUserBrandErrorHandler (
    private val model: LoginViewModel
) {
    suspend fun handle(t: Throwable) {
        model.storage.logError(t)
    }
}
