/*
 * Asks the auth repository to send a code confirming a new e-mail for the logged-in user, and
 * publishes loading and the result on the view model's LiveData. Success becomes
 * RequestUpdateEmailSuccess carrying the e-mail. A missing connection becomes Idle, and any other
 * error, or no logged-in user, becomes Failure.
 */
package com.zaldetra.cart.mobile.ui.profile.update

import androidx.lifecycle.viewModelScope
import com.zaldetra.cart.http.NoConnectivityException
import com.zaldetra.cart.mobile.ui.profile.update.ProfileUpdateUserEmailViewModel.State.Failure
import com.zaldetra.cart.mobile.ui.profile.update.ProfileUpdateUserEmailViewModel.State.Idle
import com.zaldetra.cart.mobile.ui.profile.update.ProfileUpdateUserEmailViewModel.State.RequestUpdateEmailSuccess
import com.zaldetra.cart.user.LoggedUserNotFoundException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

fun ProfileUpdateUserEmailViewModel.requestConfirmationCode(email: String) {
    viewModelScope.launch {
        mutableLoading.value = true
        userRepository.getLoggedUser()?.let {
            // The request uses the user's loginId, and every value it emits is mapped to the same
            // success state for this e-mail.
            authRepository.requestUpdateUserEmail(it.loginId, email)
                .catch { error ->
                    log.logException(error)
                    mutableLoading.value = false
                    // catch only sees failures from upstream of it, so errors from the request
                    // land here, each logged before the state is set.
                    mutableState.value = when (error) {
                        is NoConnectivityException -> Idle
                        else -> Failure
                    }
                }
                .map { RequestUpdateEmailSuccess(email) }
                .collect {
                    mutableLoading.value = false
                    mutableState.value = it
                }
        } ?: run {
            // The exception is only created; it is neither thrown nor reported.
            LoggedUserNotFoundException()
            mutableLoading.value = false
            mutableState.value = Failure
        }
    }
}
