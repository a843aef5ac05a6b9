/*
 * Ignores the emitted response and refreshes the view model's header token, passing the save flag
 * and false.
 */
package com.zaldetra.cart.login.view

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class CredentialsCollector(
    private val viewModel : LoginViewModel,
    private val save: Boolean
    ) : FlowCollector<Response<Unit>> {
    override suspend fun emit(value: Response<Unit>) {
        viewModel.updateHeaderToken(save, false)
    }
}
