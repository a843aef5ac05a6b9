/*
 * Logs a lead event through the view model's log service, tagged with the current user's id and a
 * fixed package value read again on each call.
 */
package com.zaldetra.cart.lorlatia.pelvizo.details

import app.analytics7.FirebaseEventParam
import com.zaldetra.cart.log.firebase.FirebaseEvents
import service.details.ServiceOrProductDetailsViewModel

/**
 * Pelvizo action buttons click event logger
 */
class ActionButtonClickLogger(private val viewModel: ServiceOrProductDetailsViewModel) {

    suspend fun log() {
        // With no current user, the event is still logged with an empty id.
        val userId = viewModel.userRepository.getCurrentUser()?.id ?: ""

        val params =
            listOf(
                FirebaseEventParam(userId, "UserId"),
                FirebaseEventParam("cart", "Package")
            )

        viewModel.logService.logEvent(FirebaseEvents.PELVIZO_LEAD, params)
    }
}
