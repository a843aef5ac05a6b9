package com.zaldetra.cart.user.ui

import user3.User

/**
 * What RegisterUserInfoFragment shows for the user's data: the view model's user events
 * ([UserState]) as the screen's `when` reads them.
 */
sealed class RegisterUserState : UserState() {
    data object Loading : RegisterUserState()
    data object Empty : RegisterUserState()
    data object Idle : RegisterUserState()
    data class LoggedUser(val user: User) : RegisterUserState()
    data class Failure(val error: Throwable) : RegisterUserState()
}
