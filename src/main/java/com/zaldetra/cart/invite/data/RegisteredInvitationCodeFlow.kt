package com.zaldetra.cart.invite.data

import app.invite.InviteApi
import app.invitation.model.RegisteredInvitationCode
import com.zaldetra.cart.invite.InviteCodeCampaign
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RegisteredInvitationCode>.emitRegisteredInvitationCode(
  api: InviteApi,
  campaign: InviteCodeCampaign
) {
  // Emits exactly one value; if the request throws, nothing is emitted.
  val invitationCode = api.getInviteRegistration(campaign.name).toDomain()
  emit(invitationCode)
}
