/*
 * For each emitted code, switches the view to WRITE, shows the code as the title, then calls
 * startUserPooling.
 */
package com.zaldetra.cart.login.view

import kotlinx.coroutines.flow.FlowCollector

class GeneratedCodeCollector(private val viewModel: LoginViewModel) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        viewModel.run {
            mutableViewState.value = LoginViewModel.ViewState.WRITE
            mutableTitle.value = value
            startUserPooling()
        }
    }
}
