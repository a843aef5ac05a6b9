/*
 * Logs the failed resend, then hands the error to the view model's shared handler under the
 * EmailChallenge protocol.
 */
package com.zaldetra.cart.login.view

import cart.protocol.LoginProtocol

internal class ResendValidationErrorHandler (private val model: LoginViewModel){
    suspend fun handle(t: Throwable) {
        model.storage.logError(t)
        LoginViewModel.handleError(
            model = model,
            protocol = LoginProtocol.EmailChallenge.INSTANCE,
            error = t
        )
    }
}
