/*
 * Stores each emitted sign-up identifier on the view model and then starts automatic sign-in.
 */
package com.zaldetra.cart.login.view

import kotlinx.coroutines.flow.FlowCollector

class SignUpAutoCollector(private val viewModel: LoginViewModel) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        viewModel.userIdentifier = value
        viewModel.signInAuto()
    }
}
