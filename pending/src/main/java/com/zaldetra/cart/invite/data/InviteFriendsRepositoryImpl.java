package com.zaldetra.cart.invite.data;

import jobs.IoDispatcher;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import app.invite.InviteApi;
import app.invite2.InviteCodeCampaignFactory;
import identity.ApplicationIdentity;
import invitation.RegisterInviteCodeRequest;

import com.zaldetra.cart.invite.InviteCodeCampaign;

public final class InviteFriendsRepositoryImpl implements InviteCodeCampaignFactory {

    public final InviteApi remoteDataSource;

    public final ApplicationIdentity applicationIdentity;

    public InviteFriendsRepositoryImpl(InviteApi remoteDataSource, ApplicationIdentity applicationIdentity) {
        this.remoteDataSource = remoteDataSource;
        this.applicationIdentity = applicationIdentity;
    }

    @Override
    public final Flow getUserInvitationCode(InviteCodeCampaign campaign) {
        // Only this flow is moved to the IO dispatcher. The other two run in the collector's
        // context.
        return FlowKt.flowOn(FlowKt.flow(new InviteFriendsRepositoryImpl$getUserInvitationCode$2(this, campaign, null)), IoDispatcher.dispatcher);
    }

    @Override
    public final Flow registerInvitationCode(InviteCodeCampaign campaign, String code) {
        // The request is built when this method is called, not when the flow is collected. The
        // device id is read at that moment. Renaming an enum constant changes the campaign value
        // that is sent.
        return FlowKt.flow(new InviteFriendsRepositoryImpl$registerInvitationCode$2(this, new RegisterInviteCodeRequest(campaign.name(), applicationIdentity.getDeviceId(), code), null));
    }

    @Override
    public final Flow getRegisteredInvitationCode(InviteCodeCampaign campaign) {
        return FlowKt.flow(new InviteFriendsRepositoryImpl$getRegisteredInvitationCode$2(this, campaign, null));
    }
}
