/*
 * Asks the user repository to resend the email validation code for the view model's login info,
 * routing failures to ResendEmailErrorHandler and each emitted value to ResendEmailCollector.
 */
package com.zaldetra.cart.login.view

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class ResendEmailCodeAction(val viewModel: LoginViewModel) {

    suspend fun run() =
            viewModel.authRepository.userRepository.resendCodeValidation(viewModel.loginUserLoginInfo)
                    .catch {
                        // Only upstream failures arrive here, because catch sits before collect in
                        // the chain.
                        ResendEmailErrorHandler(viewModel).handle(it)
                    }
                    .collect {
                        ResendEmailCollector(viewModel).emit(it)
                    }
}
