/*
 * Puts the view into read-only state when mobile sign-up starts.
 */
package com.zaldetra.cart.login.view

class SignUpMobileStart(val viewModel: LoginViewModel) {

    suspend fun run() {
        viewModel.mutableViewState.postValue(LoginViewModel.ViewState.READ_ONLY)
    }
}
