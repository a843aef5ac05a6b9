/*
 * Publishes the AccountLocked event for each reset-email response, without inspecting its status
 * code or body.
 */
package com.zaldetra.cart.login.view

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class ResetEmailCollector(val viewModel: LoginViewModel) : FlowCollector<Response<Unit>> {

    override suspend fun emit(value: Response<Unit>) =
            viewModel.mutableEvent.setValue(LoginEmailPasswordState.AccountLocked.INSTANCE)
}
