/*
 * Takes each code string from the load flow and stores it in the view model's state as
 * SuccessOnGetRegisteredCode, replacing the previous state.
 */
package com.zaldetra.cart.toll.bravolio.signup.invite

import app.registration2.RegistrationState
import app.toll.invite.InviteFriendsViewModel
import kotlinx.coroutines.flow.FlowCollector

class LoadRegisteredIndicationCodeCollector(
    private val holder: InviteFriendsViewModel
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        holder.mutableState.value = RegistrationState.SuccessOnGetRegisteredCode(value)
    }
}
