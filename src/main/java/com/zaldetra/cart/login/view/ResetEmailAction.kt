/*
 * Asks the user repository to reset the email for the view model's login info, routing failures to
 * ResetEmailError and each emitted response to ResetEmailCollector.
 */
package com.zaldetra.cart.login.view

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class ResetEmailAction(val viewModel: LoginViewModel) {

    suspend fun run() =
            viewModel.authRepository.userRepository.resetEmail(viewModel.loginUserLoginInfo)
                    .catch {
                        // Only upstream failures arrive here, because catch sits before collect in
                        // the chain.
                        ResetEmailError(viewModel).invoke(it)
                    }
                    .collect {
                        ResetEmailCollector(viewModel).emit(it)
                    }
}
