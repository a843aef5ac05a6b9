/*
 * Logs an invite campaign failure as text from the error's toString.
 */
package com.zaldetra.cart.login.view

internal class RegisterInviteCampaignErrorHandler (
    private val model: LoginViewModel
) {
    suspend fun handle(error: Throwable) {
        model.storage.log("Unable to log $error")
    }
}
