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
        // withEmail picks the recovery-email flow; otherwise changePassword runs with the same
        // login info.
        if (withEmail) {
            model.run {
                // onCompletion also fires on failure or cancellation, before catch handles the
                // error.
                userRepository.sendRecoveryEmail(loginUserLoginInfo)
                    .onStart { mutableButtonEnabled.postValue(true) }
                    .onCompletion { mutableButtonEnabled.postValue(false) }
                    .catch { exception ->
                        storage.storeError(exception)
                        handleError(LoginProtocol.Operation.ForgotPassword, exception)
                    }
                    .collect {
                        // catch covers only upstream errors; an exception thrown here propagates
                        // out of run().
                        mutableSuccess.value = true
                    }
            }
        } else {
            model.run {
                userRepository.changePassword(loginUserLoginInfo)
                    .catch {
                        mutableLoading.value = true
                        storage.storeError(it)
                        handleError(LoginProtocol.Operation.ForgotPassword, it)
                    }
                    .collect {
                        mutableLoading.value = false
                        mutableEvent.value = LoginEmailPasswordState.Reset
                    }
            }
        }
    }

}
