/*
 * Asks the repository for the account found by the social user and turns the returned state into a
 * login event. Exceptions disable the button and log only the message.
 */
package com.zaldetra.cart.login.view

import androidx.lifecycle.viewModelScope
import app.auth.model.AuthState
import kotlinx.coroutines.launch

fun LoginViewModel.verifyUserAccountBySocialUser() {
    viewModelScope.launch {
        try {
            val authState = authRepository.verifyAccountFoundBySocialUser()
            // Reset maps to password expired and Cancelled to MFA required; any other state only
            // disables the button.
            when (authState) {
                is AuthState.Reset -> {
                    mutableEvent.value =
                        LoginEmailPasswordState.PasswordExpired.INSTANCE
                }
                is AuthState.Cancelled -> {
                    mutableEvent.value =
                        LoginEmailPasswordState.MfaRequired.INSTANCE
                }
                else -> mutableButtonEnabled.value = false
            }
        } catch (exception: Exception) {
            mutableButtonEnabled.value = false
            storage.logError(Throwable(exception.message))
        }
    }
}
