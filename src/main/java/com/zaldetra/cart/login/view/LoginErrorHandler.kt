/*
 * Logs a login failure as a fresh Throwable holding only its message.
 */
package com.zaldetra.cart.login.view

internal class LoginErrorHandler (private val model: LoginViewModel) {
    suspend fun handle(t: Throwable) {
        model.storage.logError(Throwable(t.message))
    }
}
