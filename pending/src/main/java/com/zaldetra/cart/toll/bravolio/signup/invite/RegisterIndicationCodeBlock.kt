package com.zaldetra.cart.toll.bravolio.signup.invite

import app.registration2.RegistrationState
import app.toll.invite.InviteFriendsViewModel
import com.zaldetra.cart.http.interceptor.requestHandler.errors.CartBadRequestError
import com.zaldetra.cart.invite.InviteCodeCampaign
import kotlinx.coroutines.flow.catch

internal suspend fun InviteFriendsViewModel.registerIndicationCode(code: String) {
    // Expired stays set until registration emits or fails. catch consumes the error, so collect
    // returns normally.
    mutableState.value = RegistrationState.Expired
    inviteFriendsRepository.registerCode(InviteCodeCampaign.BRAVOLIO, code)
        .catch {
            // Map the server's error code of a bad request to a state
            mutableState.value = if (it is CartBadRequestError) {
                // A null httpError or errorCode, or an unlisted code, falls to else and gives
                // Cancelled.
                when (it.httpError?.errorCode) {
                    "01" -> RegistrationState.Idle
                    "03" -> RegistrationState.Closed
                    "04" -> RegistrationState.Loading
                    else -> RegistrationState.Cancelled
                }
            } else {
                RegistrationState.Cancelled
            }
        }
        .collect(RegisterIndicationCodeCollector(holder = this))
}
