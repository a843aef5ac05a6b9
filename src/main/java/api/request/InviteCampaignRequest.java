/*
 * Immutable Gson request body naming a campaign with two integer parameters and a device
 * identifier; equality, hashing and toString use all four fields.
 */
package api.request;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class InviteCampaignRequest {

    @SerializedName("campaign")
    private final String campaign;

    @SerializedName("parameter1")
    private final int parameter1;

    @SerializedName("parameter2")
    private final int parameter2;

    @SerializedName("deviceId")
    private final String deviceId;

    /**
     * Only campaign is null-checked, by Intrinsics.checkNotNullParameter, which throws on null.
     * deviceId is accepted as given.
     */
    public InviteCampaignRequest(String campaign, int parameter1, int parameter2, String deviceId) {
        Intrinsics.checkNotNullParameter(campaign, "campaign");
        this.campaign = campaign;
        this.parameter1 = parameter1;
        this.parameter2 = parameter2;
        this.deviceId = deviceId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InviteCampaignRequest)) return false;
        InviteCampaignRequest inviteCampaignRequest = (InviteCampaignRequest) other;
        if (!Intrinsics.areEqual(campaign, inviteCampaignRequest.campaign)) return false;
        if (parameter1 != inviteCampaignRequest.parameter1) return false;
        if (parameter2 != inviteCampaignRequest.parameter2) return false;
        if (!Intrinsics.areEqual(deviceId, inviteCampaignRequest.deviceId)) return false;
        return true;
    }

    /**
     * The int parameters enter the hash as raw values. Campaign "a", parameters 1 and 2, and
     * deviceId "b" give ((97*31+1)*31+2)*31+98 = 2890848. deviceId must be non-null here, because
     * its hashCode is called directly.
     */
    @Override
    public final int hashCode() {
        int result = campaign.hashCode();
        result = 31 * result + parameter1;
        result = 31 * result + parameter2;
        result = 31 * result + deviceId.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "InviteCampaignRequest(campaign=" + campaign + ", parameter1=" + parameter1
                + ", parameter2=" + parameter2 + ", deviceId=" + deviceId + ")";
    }
}
