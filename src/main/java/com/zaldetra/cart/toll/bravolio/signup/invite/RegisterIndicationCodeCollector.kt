/*
 * Handles values from the code-registration flow: every emission, whatever its content and even
 * null, sets the view model's state to Unauthorized.
 */
package com.zaldetra.cart.toll.bravolio.signup.invite

import app.registration2.RegistrationState
import app.toll.invite.InviteFriendsViewModel
import kotlinx.coroutines.flow.FlowCollector

class RegisterIndicationCodeCollector(
    private val holder: InviteFriendsViewModel
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        holder.mutableState.value = RegistrationState.Unauthorized.INSTANCE
    }
}
