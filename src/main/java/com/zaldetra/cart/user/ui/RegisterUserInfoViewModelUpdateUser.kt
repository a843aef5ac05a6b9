/*
 * Saves the name and CPF from the registration form onto the stored user. Progress goes through
 * mutableUserEvent: Loading first, then Empty for each update result. A conflict sets Idle, and
 * any other error or a missing user sets Failure.
 */
package com.zaldetra.cart.user.ui

import com.zaldetra.cart.http.interceptor.requestHandler.errors.CartConflictRequestError
import com.zaldetra.cart.http.interceptor.requestHandler.errors.base.CartGenericHttpError
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import logging.AppLogger
import app.home.data.RegisterUserInfo
import app.register.user.RegisterUserInfoViewModel
import user3.copy

suspend fun RegisterUserInfoViewModel.updateUser(userInfo: RegisterUserInfo) {
    mutableUserEvent.value = RegisterUserState.Loading

    // Copies the stored user with the form's name and CPF; when no user is stored this yields
    // null.
    val user = userRepository.getUser()?.copy(
        fullName = userInfo.name,
        cpf = userInfo.cpf
    )

    if (user == null) {
        logService.logFailure(ErrorWhileCompleteUserInfoWhenNotAvailable.INSTANCE)
        mutableUserEvent.value = RegisterUserState.Failure(ErrorWhileCompleteUserInfoWhenNotAvailable.INSTANCE)
        return
    }

    userRepository.updateUser(user)
        .catch { error ->
            // A conflict (HTTP 409) is logged but not reported to the UI as a failure
            if (error is CartGenericHttpError && error.statusCode == 409 || error is CartConflictRequestError) {
                logService.logFailure(ErrorWhileCompleteUserInfoException(error))
                mutableUserEvent.value = RegisterUserState.Idle
            } else {
                AppLogger.d(error)
                logService.logFailure(ErrorWhileCompleteUserInfoException(error))
                mutableUserEvent.value = RegisterUserState.Failure(error)
            }
        }
        .collect {
            // Only successful emissions reach here, because upstream errors end in catch.
            mutableUserEvent.value = RegisterUserState.Empty
        }
}
