/*
 * Logs a mobile sign-up failure unchanged, then passes it to handleError with the SignUp protocol.
 */
package com.zaldetra.cart.login.view

import cart.protocol.LoginProtocol

class SignUpMobileError(val viewModel: LoginViewModel) {

    suspend fun invoke(error: Throwable) {
        viewModel.storage.logError(error)
        viewModel.handleError(LoginProtocol.SignUp.INSTANCE, error)
    }
}
