/*
 * Supplies a Flow that observes an invite campaign for a given event id.
 */
package login.api;

import com.zaldetra.cart.login.domain.models.InviteCampaign;

import kotlinx.coroutines.flow.Flow;

public interface InviteCampaignSource {
    Flow observeInviteCampaign(InviteCampaign campaign, String eventId);
}
