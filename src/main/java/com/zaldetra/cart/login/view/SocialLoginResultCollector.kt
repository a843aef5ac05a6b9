/*
 * Ignores the response body and status and emits the PasswordExpired event for every value the
 * flow delivers.
 */
package com.zaldetra.cart.login.view

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class SocialLoginResultCollector(private val viewModel: LoginViewModel) : FlowCollector<Response<Unit>> {
    override suspend fun emit(value: Response<Unit>) {
        viewModel.run {
            mutableEvent.value = LoginEmailPasswordState.PasswordExpired.INSTANCE
        }
    }
}
