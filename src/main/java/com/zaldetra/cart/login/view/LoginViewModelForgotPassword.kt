/*
 * Sends one forgot-password request through the user repository: resetEmail when withEmail is set,
 * updatePassword otherwise, both with loginUserLoginInfo. The request is collected inside the view
 * model's scope, so run suspends until the flow ends. Failures are logged and passed to
 * handleError tagged ForgotPassword. On success, the email path sets mutableSuccess and the
 * password path emits the Reset event.
 */
package com.zaldetra.cart.login.view

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import cart.protocol.LoginProtocol

class LoginViewModelForgotPassword(
    private val model: LoginViewModel,
    private val withEmail: Boolean
) {

    suspend fun run() {
        if (withEmail) {
            model.run {
                // onCompletion runs whether the flow finishes, fails or is cancelled, and it runs
                // before catch sees the exception, so the button value goes back to false on every
                // outcome.
                authRepository.userRepository.resetEmail(loginUserLoginInfo)
                    .onStart { mutableButtonEnabled.postValue(true) }
                    .onCompletion { mutableButtonEnabled.postValue(false) }
                    .catch { exception ->
                        storage.logError(exception)
                        handleError(LoginProtocol.ForgotPassword.INSTANCE, exception)
                    }
                    .collect {
                        mutableSuccess.value = true
                    }
            }
        } else {
            model.run {
                authRepository.userRepository.updatePassword(loginUserLoginInfo)
                    .catch {
                        mutableLoading.value = true
                        storage.logError(it)
                        handleError(LoginProtocol.ForgotPassword.INSTANCE, it)
                    }
                    .collect {
                        mutableLoading.value = false
                        mutableEvent.value = LoginEmailPasswordState.Reset.INSTANCE
                    }
            }
        }
    }

}
