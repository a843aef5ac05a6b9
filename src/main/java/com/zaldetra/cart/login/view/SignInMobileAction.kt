/*
 * Starts mobile sign-in in one of two ways: with credentials it calls inputUserCredentials in the
 * caller's coroutine; without them it launches updateHeaderToken in the view model's scope.
 */
package com.zaldetra.cart.login.view

import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class SignInMobileAction(val viewModel: LoginViewModel, private val hasCredentials: Boolean) {

    suspend fun run() {
        if (hasCredentials)
            viewModel.inputUserCredentials(hasCredentials)
        else
            viewModel.viewModelScope
                    .launch {
                        viewModel.updateHeaderToken(false, hasCredentials)
                    }
    }
}
