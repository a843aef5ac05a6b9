package com.zaldetra.cart.login.view

internal class ResendEmailErrorHandler (private val model: LoginViewModel){
    suspend fun handle(t: Throwable) {
        model.storage.recordError(Throwable(t.message))
        // The outcome keeps the original throwable, while storage gets only its message.
        model.mutableValidateCodeState.k(LoginOutcome.Failure(t))
    }
}
