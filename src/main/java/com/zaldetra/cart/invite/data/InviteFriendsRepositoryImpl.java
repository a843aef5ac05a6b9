/*
 * Supplies invite-code flows for a campaign by passing the remote API to the InviteFlows builders.
 * Three methods build the flows, and three further overrides only delegate to them, so both sets
 * of names return identical flows. Only the user invitation code flow is moved onto the IO
 * dispatcher with flowOn; the other two are returned exactly as InviteFlows builds them.
 */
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
        // flowOn runs the upstream work of this flow on IoDispatcher.dispatcher, while collection
        // stays in the caller's context.
        return FlowKt.flowOn(InviteFlows.userInvitationCodeFlow(this.remoteDataSource, campaign), IoDispatcher.dispatcher);
    }

    @Override
    public final Flow registerInvitationCode(InviteCodeCampaign campaign, String code) {
        // The request carries the campaign's enum name, the device id and the code. The device id
        // is read when this method runs, not when the flow is collected.
        return InviteFlows.registerInvitationCodeFlow(this.remoteDataSource, new RegisterInviteCodeRequest(campaign.name(), applicationIdentity.getDeviceId(), code));
    }

    @Override
    public final Flow getRegisteredInvitationCode(InviteCodeCampaign campaign) {
        return InviteFlows.registeredInvitationCodeFlow(this.remoteDataSource, campaign);
    }

    // The factory's first names for the same three flows.
    @Override
    public final Flow flow(InviteCodeCampaign campaign) {
        return getUserInvitationCode(campaign);
    }

    @Override
    public final Flow flowWithCode(InviteCodeCampaign campaign, String code) {
        return registerInvitationCode(campaign, code);
    }

    @Override
    public final Flow sendInviteEmailFlow(InviteCodeCampaign campaign) {
        return getRegisteredInvitationCode(campaign);
    }
}
