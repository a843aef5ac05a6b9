package com.zaldetra.cart.login.view

import errors.ErrorSource.LoginProtocol

internal class ResendValidationErrorHandler (private val model: LoginViewModel){
    suspend fun handle(t: Throwable) {
        // The error is recorded first, then handled as an EmailChallenge protocol error.
        model.storage.recordError(t)
        LoginViewModel.handleError(
            model = model,
            protocol = LoginProtocol.EmailChallenge,
            error = t
        )
    }
}
