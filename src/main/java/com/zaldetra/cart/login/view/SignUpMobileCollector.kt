/*
 * Publishes the Submitting event for each mobile sign-up response, whatever its status code or
 * body.
 */
package com.zaldetra.cart.login.view

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class SignUpMobileCollector(private val viewModel: LoginViewModel) : FlowCollector<Response<Unit>> {

    override suspend fun emit(value: Response<Unit>) =
            viewModel.mutableEvent.setValue(LoginEmailPasswordState.Submitting.INSTANCE)
}
