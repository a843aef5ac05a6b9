/*
 * Logs a successful invite campaign registration; the message embeds the coroutine scope's string
 * form, not the value.
 */
package com.zaldetra.cart.login.view

import kotlinx.coroutines.CoroutineScope

internal class RegisterInviteCampaignSuccessCollector (
    private val model: LoginViewModel,
    private val scope: CoroutineScope
) {
    suspend fun emit(value: Unit) {
        model.storage.log("Success to log $scope")
    }
}
