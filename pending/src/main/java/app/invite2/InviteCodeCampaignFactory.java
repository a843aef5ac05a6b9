package app.invite2;

import Sq.c_2;
import Sq.p_2;

import com.zaldetra.cart.invite.InviteCodeCampaign;

/**
 * Builds flows for one invite campaign: plain, with a given code, or sending the invite email.
 */
public interface InviteCodeCampaignFactory {
    c_2 flow(InviteCodeCampaign inviteCodeCampaign);

    p_2 flowWithCode(InviteCodeCampaign inviteCodeCampaign, String str);

    p_2 sendInviteEmailFlow(InviteCodeCampaign inviteCodeCampaign);
}
