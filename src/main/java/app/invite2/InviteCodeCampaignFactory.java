package app.invite2;

import kotlinx.coroutines.flow.Flow;
import app.invitation.model.InvitationCode;

import com.zaldetra.cart.invite.InviteCodeCampaign;

/**
 * Builds flows for one invite campaign: plain, with a given code, or sending the invite email.
 */
public interface InviteCodeCampaignFactory {
    Flow flow(InviteCodeCampaign inviteCodeCampaign);

    Flow flowWithCode(InviteCodeCampaign inviteCodeCampaign, String str);

    Flow sendInviteEmailFlow(InviteCodeCampaign inviteCodeCampaign);

    /** The user's own code and how many used it in the campaign (an InvitationCode). */
    Flow getUserInvitationCode(InviteCodeCampaign campaign);

    /** Registers a friend's code for the campaign; an unknown or own code fails the flow. */
    Flow registerInvitationCode(InviteCodeCampaign campaign, String code);

    /** The code the user registered for the campaign (a RegisteredInvitationCode). */
    Flow getRegisteredInvitationCode(InviteCodeCampaign campaign);

    /** The user's own code for the campaign, typed: getUserInvitationCode's InvitationCode. */
    @SuppressWarnings("unchecked")
    default Flow<InvitationCode> getInvitationCode(InviteCodeCampaign campaign) {
        return (Flow<InvitationCode>) getUserInvitationCode(campaign);
    }
}
