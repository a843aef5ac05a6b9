package com.zaldetra.cart.toll.bravolio.signup.invite.own

import androidx.lifecycle.viewModelScope
import app.registration2.RegistrationState
import app.toll.invite.InviteFriendsViewModel
import com.zaldetra.cart.invite.InviteCodeCampaign
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.invitation.model.RegisteredInvitationCode
import com.zaldetra.cart.toll.bravolio.signup.invite.LoadRegisteredIndicationCodeCollector
import com.zaldetra.cart.toll.bravolio.signup.invite.RegisterIndicationCodeCollector

/*
 * The toll sign-up's invitation code, through the invite repository for the BravoLio campaign;
 * the results reach the screen through the collectors beside this file.
 */

/** The code the user already registered, shown (and locked) when there is one. */
fun InviteFriendsViewModel.loadRegisteredIndicationCode() {
    viewModelScope.launch {
        @Suppress("UNCHECKED_CAST")
        (inviteFriendsRepository.getRegisteredInvitationCode(InviteCodeCampaign.BRAVOLIO) as Flow<RegisteredInvitationCode?>)
            .map { it?.code.orEmpty() }
            .catch { mutableState.value = RegistrationState.Failed.INSTANCE }
            .collect(LoadRegisteredIndicationCodeCollector(this@loadRegisteredIndicationCode))
    }
}

/** Registers a friend's code; an unknown or own code comes back as the code error. */
fun InviteFriendsViewModel.registerIndicationCode(code: String) {
    viewModelScope.launch {
        inviteFriendsRepository.registerInvitationCode(InviteCodeCampaign.BRAVOLIO, code)
            .catch { mutableState.value = RegistrationState.Idle.INSTANCE }
            .collect(RegisterIndicationCodeCollector(this@registerIndicationCode))
    }
}
