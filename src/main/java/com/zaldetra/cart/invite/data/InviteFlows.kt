/*
 * Wraps each invite step in a cold flow: nothing runs until the flow is collected, and each
 * collection runs its step again with the given api and campaign or request. JvmName gives Java
 * callers the class name InviteFlows.
 */
@file:JvmName("InviteFlows")

package com.zaldetra.cart.invite.data

import app.invitation.model.InvitationCode
import app.invitation.model.RegisteredInvitationCode
import app.invite.InviteApi
import com.zaldetra.cart.invite.InviteCodeCampaign
import invitation.RegisterInviteCodeRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The invite repository's three one-shot flows (InviteFriendsRepositoryImpl), over the steps of the files beside this one. */
fun userInvitationCodeFlow(api: InviteApi, campaign: InviteCodeCampaign): Flow<InvitationCode> =
    flow { emitUserInvitationCode(api, campaign) }

/**
 * Typed as Flow of Any?, so collectors get no typed result from the register step.
 */
fun registerInvitationCodeFlow(api: InviteApi, request: RegisterInviteCodeRequest): Flow<Any?> =
    flow { emitRegisterInvitationCode(api, request) }

fun registeredInvitationCodeFlow(api: InviteApi, campaign: InviteCodeCampaign): Flow<RegisteredInvitationCode> =
    flow { emitRegisteredInvitationCode(api, campaign) }
