package com.zaldetra.cart.login.view

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class PhoneChangeCollector(val viewModel: LoginViewModel) : FlowCollector<Response<Unit>> {

    /**
     * Every emitted response, whatever its content, produces the Timeout event.
     */
    override suspend fun emit(value: Response<Unit>) =
            viewModel.mutableEvent.setValue(LoginEmailPasswordState.Timeout)
}
