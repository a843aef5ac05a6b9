package com.zaldetra.cart.toll.bravolio.signup.invite

import app.invitation.model.RegisteredInvitationCode
import app.invite2.InviteCodeCampaignFactory
import com.zaldetra.cart.invite.InviteCodeCampaign
import kotlinx.coroutines.flow.Flow

/** Registers [code] for [campaign] (registerInvitationCode); its one emission is the answer. */
@Suppress("UNCHECKED_CAST")
internal fun InviteCodeCampaignFactory.registerCode(campaign: InviteCodeCampaign, code: String): Flow<Any?> =
    registerInvitationCode(campaign, code) as Flow<Any?>

/** The code the user already registered for [campaign] (getRegisteredInvitationCode). */
@Suppress("UNCHECKED_CAST")
internal fun InviteCodeCampaignFactory.loadRegisteredCode(campaign: InviteCodeCampaign): Flow<RegisteredInvitationCode> =
    getRegisteredInvitationCode(campaign) as Flow<RegisteredInvitationCode>
