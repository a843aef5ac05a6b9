/*
 * Extension that publishes the stored user to the registration screen's state.
 */
package com.zaldetra.cart.user.ui

import app.register.user.RegisterUserInfoViewModel

/**
 * Sets a LoggedUser state when a user is stored; a null user returns early and leaves the state
 * unchanged.
 */
suspend fun RegisterUserInfoViewModel.fetchUser() {
    val user = userRepository.getUser() ?: return
    mutableUserEvent.value = RegisterUserState.LoggedUser(user)
}
