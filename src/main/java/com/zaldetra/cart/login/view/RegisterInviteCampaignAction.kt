/*
 * Submits the stored invite campaign with the current date to the campaign repository, and sends a
 * failure to the error handler and each emitted value to the success collector.
 */
package com.zaldetra.cart.login.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

internal data class RegisterInviteCampaignAction (
    private val model: LoginViewModel,
    private val scope: CoroutineScope
){

    suspend fun run() {
        val eventDate = model.appInfoProvider.currentDate()
        // Without a campaign the method returns before calling the repository, so nothing is
        // logged.
        val campaign = model.inviteCampaign ?: return
        model.authRepository
            .campaignRepository
            .observeInviteCampaign(campaign, eventDate)
            .catch {
                // Inside catch, it is the error, so the handler gets the error
                // rather than the collector.
                RegisterInviteCampaignErrorHandler(
                    model = model,
                ).handle(it)
            }.collect {
                // The emitted value is discarded; the collector receives Unit once per emission.
                RegisterInviteCampaignSuccessCollector(
                    model = model,
                    scope = scope
                ).emit(Unit)
            }
    }
}
