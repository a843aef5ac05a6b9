package com.zaldetra.cart.login.view

import kotlinx.coroutines.flow.FlowCollector
import network.ApiResult

class SocialLoginResultCollector(private val viewModel: LoginViewModel) : FlowCollector<ApiResult<Unit>> {
    override suspend fun emit(value: ApiResult<Unit>) {
        viewModel.run {
            // Every emission sets PasswordExpired; the ApiResult content is never inspected.
            mutableEvent.value = LoginEmailPasswordState.PasswordExpired
        }
    }
}
