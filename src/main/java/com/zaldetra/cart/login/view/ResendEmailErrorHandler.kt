/*
 * Logs the resend failure by its message, then exposes the original error as a validation code
 * Failure.
 */
package com.zaldetra.cart.login.view

internal class ResendEmailErrorHandler (private val model: LoginViewModel){
    suspend fun handle(t: Throwable) {
        model.storage.logError(Throwable(t.message))
        model.mutableValidateCodeState.setValue(LoginOutcome.Failure(t))
    }
}
