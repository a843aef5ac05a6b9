/*
 * Sends an invite campaign plus code through the repository's data source, then signals completion
 * by emitting Unit.
 */
package com.zaldetra.cart.login.data

import com.zaldetra.cart.login.domain.models.InviteCampaign
import api.request.InviteCampaignRequest
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Unit>.registerInviteCampaign(
    remoteHolder: InviteCampaignRepositoryImpl,
    inviteCampaign: InviteCampaign,
    code: String
) {
    remoteHolder.dataSource.sendInvite(
        InviteCampaignRequest(
            inviteCampaign.campaign,
            inviteCampaign.firstParameter.toInt(),
            inviteCampaign.secondParameter.toInt(),
            code
        )
    )
    // Reached only if sendInvite returns; a thrown error skips the emit.
    emit(Unit)
}
