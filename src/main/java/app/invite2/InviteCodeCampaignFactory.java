package app.invite2;

import kotlinx.coroutines.flow.Flow;

import com.zaldetra.cart.invite.InviteCodeCampaign;

/**
 * Builds flows for one invite campaign: plain, with a given code, or sending the invite email.
 */
public interface InviteCodeCampaignFactory {
    Flow flow(InviteCodeCampaign inviteCodeCampaign);

    Flow flowWithCode(InviteCodeCampaign inviteCodeCampaign, String str);

    Flow sendInviteEmailFlow(InviteCodeCampaign inviteCodeCampaign);
}
