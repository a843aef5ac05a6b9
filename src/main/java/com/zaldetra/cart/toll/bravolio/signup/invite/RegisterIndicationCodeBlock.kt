/*
 * Registers the given invite code for the BRAVOLIO campaign and shows the outcome in the view
 * model's mutableState. The state is set to Expired before the request. The collector handles
 * emitted values, while catch turns upstream errors into a state.
 */
package com.zaldetra.cart.toll.bravolio.signup.invite

import app.registration2.RegistrationState
import app.toll.invite.InviteFriendsViewModel
import com.zaldetra.cart.http.interceptor.requestHandler.errors.CartBadRequestError
import com.zaldetra.cart.invite.InviteCodeCampaign
import kotlinx.coroutines.flow.catch

internal suspend fun InviteFriendsViewModel.registerIndicationCode(code: String) {
    mutableState.value = RegistrationState.Expired.INSTANCE
    inviteFriendsRepository.registerCode(InviteCodeCampaign.BRAVOLIO, code)
        .catch {
            // Map the server's error code of a bad request to a state
            mutableState.value = if (it is CartBadRequestError) {
                // The httpError's errorCode picks the state; for example, "03" gives Closed. A
                // null httpError or an unlisted code falls to Cancelled, as does any error that is
                // not a CartBadRequestError.
                when (it.httpError?.errorCode) {
                    "01" -> RegistrationState.Idle.INSTANCE
                    "03" -> RegistrationState.Closed.INSTANCE
                    "04" -> RegistrationState.Loading.INSTANCE
                    else -> RegistrationState.Cancelled.INSTANCE
                }
            } else {
                RegistrationState.Cancelled.INSTANCE
            }
        }
        .collect(RegisterIndicationCodeCollector(holder = this))
}
