package com.zaldetra.cart.login.view

import kotlinx.coroutines.flow.FlowCollector

internal class RegisterInviteCampaignErrorHandler (
    private val model: LoginViewModel
) {
    /**
     * This receives the flow collector, not the throwable, and only its description is logged.
     */
    suspend fun handle(collector: FlowCollector<*>) {
        model.storage.log("Unable to log $collector")
    }
}
