/*
 * Submits the email code with the stored login info and maps the result to UI state. The view is
 * read-only while the flow runs. An expired or mismatched code becomes InvalidCodeOrExpired, other
 * errors an email-challenge error, and an emitted value sets the final login event.
 */
package com.zaldetra.cart.login.view

import androidx.lifecycle.viewModelScope
import cart.protocol.ErrorProtocol
import cart.protocol.LoginProtocol
import com.zaldetra.cart.http.interceptor.requestHandler.errors.CartDetailedHttpError
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

fun LoginViewModel.validateCode(
    emailCode: String,
    invalidCredentials: Boolean
) {
    viewModelScope.launch {
        authRepository.userRepository.validateCode(loginUserLoginInfo, emailCode)
            .onStart {
                mutableViewState.postValue(LoginViewModel.ViewState.READ_ONLY)
            }.onCompletion {
                // onCompletion runs after success, error or cancellation, so the view returns to
                // WRITE in each case.
                mutableViewState.postValue(LoginViewModel.ViewState.WRITE)
            }.catch {
                storage.logError(it)
                // Only these two describe() names count as a bad code; any other error takes the
                // generic branch.
                if (it is CartDetailedHttpError && (
                        it.describe() == "ExpiredCodeException" ||
                            it.describe() == "CodeMismatchException"
                        )
                ) {
                    mutableAccountState.value =
                        LoginViewModel.ValidateCodeState.InvalidCodeOrExpired
                } else {
                    mutableAccountState.value = LoginViewModel.ValidateCodeState.ErrorOnValidateCode(
                        ErrorProtocol(LoginProtocol.EmailChallenge.INSTANCE, it)
                    )
                }
            }.collect {
                // With invalidCredentials true, an accepted code still ends in the
                // invalid-credentials event.
                if (invalidCredentials) {
                    mutableEvent.value = LoginEmailPasswordState.InvalidCredentials.INSTANCE
                } else {
                    mutableEvent.value = LoginEmailPasswordState.Completed.INSTANCE
                }
            }
    }
}
