/*
 * For any failure passed in, sets the button-enabled value to false and logs only the failure's
 * message.
 */
package com.zaldetra.cart.login.view

class LoginViewModelSocialLoginErrorHandler(private val viewModel: LoginViewModel) {
    suspend operator fun invoke(it: Throwable) {
        viewModel.run {
            mutableButtonEnabled.value = false
            storage.logError(Throwable(it.message))
        }
    }
}
