package com.zaldetra.cart.invite.data

import app.invite.InviteApi
import app.invite2.InviteCodeCampaignFactory
import com.zaldetra.cart.invite.InviteCodeCampaign
import identity.ApplicationIdentity
import invitation.RegisterInviteCodeRequest
import jobs.IoDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The invite-code back end (InviteApi) for one campaign: the user's code, registering a friend's
 * code with this device's id, and the code registered for the campaign. Written from the
 * decompiled InviteFriendsRepositoryImpl.java (which names the compiler's lambda classes and stays
 * in pending/); the interface's names are the same three flows.
 */
class InviteFriendsRepositoryImpl(
    val remoteDataSource: InviteApi,
    val applicationIdentity: ApplicationIdentity,
) : InviteCodeCampaignFactory {

    /** Only this flow moves to the IO dispatcher; the other two run in the collector's context. */
    fun getUserInvitationCode(campaign: InviteCodeCampaign): Flow<Any?> =
        flow { emit(remoteDataSource.getInviteCode()) }.flowOn(IoDispatcher.io)

    /** The request (and the device id in it) is built when this is called, not when collected. */
    fun registerInvitationCode(campaign: InviteCodeCampaign, code: String): Flow<Any?> {
        val request = RegisterInviteCodeRequest(campaign.name, applicationIdentity.getDeviceId(), code)
        return flow { emit(remoteDataSource.submitRegistration(request)) }
    }

    fun getRegisteredInvitationCode(campaign: InviteCodeCampaign): Flow<Any?> =
        flow { emit(remoteDataSource.getInviteRegistration(campaign.name)) }

    override fun flow(inviteCodeCampaign: InviteCodeCampaign): Flow<*> = getUserInvitationCode(inviteCodeCampaign)

    override fun flowWithCode(inviteCodeCampaign: InviteCodeCampaign, str: String): Flow<*> =
        registerInvitationCode(inviteCodeCampaign, str)

    override fun sendInviteEmailFlow(inviteCodeCampaign: InviteCodeCampaign): Flow<*> =
        getRegisteredInvitationCode(inviteCodeCampaign)
}
