/*
 * Makes the view writable again after a mobile sign-up failure; the error itself is not used.
 */
package com.zaldetra.cart.login.view

class SignUpMobileFailed(val viewModel: LoginViewModel) {

    suspend fun invoke(error: Throwable) {
        viewModel.mutableViewState.postValue(LoginViewModel.ViewState.WRITE)
    }
}
