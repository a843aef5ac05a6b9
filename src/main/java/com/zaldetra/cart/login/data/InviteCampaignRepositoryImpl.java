/*
 * Supplies invite campaign results as a cold Flow built from a generated block that receives this
 * repository, the campaign and the session id.
 */
package com.zaldetra.cart.login.data;

import jobs.IoDispatcher;


import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowKt;

import com.zaldetra.cart.login.domain.models.InviteCampaign;

import login.api.InviteApi;

import login.api.InviteCampaignSource;

public final class InviteCampaignRepositoryImpl implements InviteCampaignSource {
    public final InviteApi dataSource;

    public InviteCampaignRepositoryImpl(InviteApi dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public Flow observeInviteCampaign(InviteCampaign campaign, String idSession) {
        RegisterInviteCampaignFlowBlock block = new RegisterInviteCampaignFlowBlock(this, campaign, idSession, null);
        // flowOn moves the block's work onto IoDispatcher.IO while collection stays in the
        // caller's context.
        return FlowKt.flowOn(FlowKt.flow(block), IoDispatcher.IO);
    }
}
