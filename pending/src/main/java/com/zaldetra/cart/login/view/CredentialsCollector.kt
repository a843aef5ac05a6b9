package com.zaldetra.cart.login.view

import kotlinx.coroutines.flow.FlowCollector
import network.ApiResult

class CredentialsCollector(
    private val viewModel : LoginViewModel,
    private val save: Boolean
    ) : FlowCollector<ApiResult<Unit>> {
    override suspend fun emit(value: ApiResult<Unit>) {
        // The ApiResult is not inspected; any emission updates the header token.
        viewModel.updateHeaderToken(save, false)
    }
}
