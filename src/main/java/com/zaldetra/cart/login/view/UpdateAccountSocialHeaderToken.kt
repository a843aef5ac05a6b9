/*
 * Stores a social provider token, then checks the account for that social user. Any failure
 * disables the button, is logged and is reported as a social sign-in error.
 */
package com.zaldetra.cart.login.view

import androidx.lifecycle.viewModelScope
import cart.protocol.LoginProtocol
import kotlinx.coroutines.launch

fun LoginViewModel.updateAccountSocialHeaderToken(provider: String, authToken: String) {
    viewModelScope.launch {
        try {
            authRepository.credentialsStore.refreshTokenToSocialUser(authToken, provider)
            // This call launches its own coroutine, so its failures are handled there rather than
            // by this catch.
            verifyUserAccountBySocialUser()
        } catch (exception: Exception) {
            mutableButtonEnabled.value = false
            storage.logError(exception)
            handleError(LoginProtocol.SignInSocial.INSTANCE, exception)
        }
    }
}
