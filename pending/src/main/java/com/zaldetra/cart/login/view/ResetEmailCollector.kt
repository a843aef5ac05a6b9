package com.zaldetra.cart.login.view

import kotlinx.coroutines.flow.FlowCollector
import remote.Response

class ResetEmailCollector(val viewModel: LoginViewModel) : FlowCollector<Response<Unit>> {

    /**
     * Every emitted response, whatever its content, produces the AccountLocked event.
     */
    override suspend fun emit(value: Response<Unit>) =
            viewModel.mutableEvent.setValue(LoginEmailPasswordState.AccountLocked)
}
