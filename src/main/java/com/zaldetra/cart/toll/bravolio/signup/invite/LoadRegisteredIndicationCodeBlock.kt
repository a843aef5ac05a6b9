/*
 * Loads the invite code already registered for the BRAVOLIO campaign and writes the outcome into
 * the view model's mutableState. The state is set to Expired first. Each response is then reduced
 * to its code and passed to the collector, which stores it as a success state.
 */
package com.zaldetra.cart.toll.bravolio.signup.invite

import app.registration2.RegistrationState
import app.toll.invite.InviteFriendsViewModel
import com.zaldetra.cart.http.interceptor.requestHandler.errors.CartNotFoundRequestError
import com.zaldetra.cart.invite.InviteCodeCampaign
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

internal suspend fun InviteFriendsViewModel.loadRegisteredIndicationCode() {
    mutableState.value = RegistrationState.Expired.INSTANCE
    inviteFriendsRepository.loadRegisteredCode(InviteCodeCampaign.BRAVOLIO)
        .catch {
            // catch only sees errors thrown upstream of it. A CartNotFoundRequestError gives
            // Failed, and any other throwable gives Empty. The flow then completes without
            // emitting.
            mutableState.value = if (it is CartNotFoundRequestError) {
                RegistrationState.Failed.INSTANCE
            } else {
                RegistrationState.Empty.INSTANCE
            }
        }
        .map { response -> response.code }
        .collect(LoadRegisteredIndicationCodeCollector(holder = this))
}
