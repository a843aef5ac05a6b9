/*
 * Makes two sequential API calls, the user's code then the campaign's counter by name, and emits
 * both combined as one InvitationCode.
 */
package com.zaldetra.cart.invite.data

import app.invite.InviteApi
import app.invitation.model.InvitationCode
import com.zaldetra.cart.invite.InviteCodeCampaign
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<InvitationCode>.emitUserInvitationCode(
  api: InviteApi,
  campaign: InviteCodeCampaign
) {
  val code = api.getInviteCode().getCode()
  val counter = api.getInviteCounter(campaign.name).getCount()
  emit(InvitationCode(code, counter))
}
