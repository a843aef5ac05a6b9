/*
 * Refreshes the stored token, then continues the login flow with the MFA and password-expiry
 * flags. A failure becomes a screen event: an unauthorized error means invalid credentials, and
 * anything else an email sign-in error.
 */
package com.zaldetra.cart.login.view

import androidx.lifecycle.viewModelScope
import cart.protocol.ErrorProtocol
import cart.protocol.LoginProtocol
import com.zaldetra.cart.http.interceptor.requestHandler.errors.CartUnauthorizedRequestError
import kotlinx.coroutines.launch

fun LoginViewModel.updateHeaderToken(
    mfaRequired: Boolean,
    passwordExpired: Boolean
) {
    viewModelScope.launch {
        try {
            authRepository.credentialsStore.refreshNewToken()
            verifyLoginFlow(mfaRequired, passwordExpired)
        } catch (exception: Exception) {
            val screenEvent = if (exception is CartUnauthorizedRequestError) {
                // Only the unauthorized branch sets loading to true; the other branch leaves it
                // unchanged.
                mutableLoading.value = true
                LoginEmailPasswordState.InvalidCredentials.INSTANCE
            } else {
                LoginEmailPasswordState.LoginWithEmailPasswordError(
                    exception,
                    ErrorProtocol(LoginProtocol.SignInEmail.INSTANCE, exception)
                )
            }
            mutableEvent.value = screenEvent

            // Logs a new Throwable built from the message alone, without the original exception as
            // its cause.
            storage.logError(Throwable(exception.message))
        }
    }
}
