/*
 * Switches the login view state to WRITE before passing the received auth state to the view
 * model's onUserStatus.
 */
package com.zaldetra.cart.login.view

import app.auth.model.AuthState as UserStatus

internal class LoginCollector (private val model: LoginViewModel) {
    suspend fun emit(loggedIn: UserStatus) {
        model.mutableViewState.setValue(LoginViewModel.ViewState.WRITE)
        model.onUserStatus(loggedIn)
    }
}
