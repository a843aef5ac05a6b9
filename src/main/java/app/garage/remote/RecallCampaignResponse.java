/*
 * Represents one recall campaign entry inside a recall response. It holds five nullable strings
 * that Gson fills from the named JSON keys, and each stays null when its key is absent.
 * RecallResponse.toCarRecallInfo reads them through the getters, replacing nulls and matching the
 * status to an enum.
 */
package app.garage.remote;

import app.bootstrap.NavArgsHelper;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RecallCampaignResponse {
    @SerializedName("id")
    private final String id = null;
    @SerializedName("description")
    private final String description = null;
    @SerializedName("type")
    private final String type = null;
    @SerializedName("status")
    private final String status = null;
    @SerializedName("createdAt")
    private final String createdAt = null;

    public final String getId() {
        return this.id;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getType() {
        return this.type;
    }

    /**
     * Returns the raw status text without normalizing case; RecallResponse matches it to
     * CarRecallStatus ignoring case.
     */
    public final String getStatus() {
        return this.status;
    }

    /**
     * Returns the raw createdAt text despite the method's name; RecallResponse parses it with the
     * pattern yyyy-MM-dd.
     */
    public final String getDateFormat() {
        return this.createdAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecallCampaignResponse)) {
            return false;
        }
        RecallCampaignResponse recallCampaignResponse = (RecallCampaignResponse) obj;
        return Intrinsics.areEqual(this.id, recallCampaignResponse.id) && Intrinsics.areEqual(this.description, recallCampaignResponse.description) && Intrinsics.areEqual(this.type, recallCampaignResponse.type) && Intrinsics.areEqual(this.status, recallCampaignResponse.status) && Intrinsics.areEqual(this.createdAt, recallCampaignResponse.createdAt);
    }

    @Override
    public final int hashCode() {
        String str = this.id;
        // With id "a" and all else null, "a".hashCode() is 97, and 97·31^4 = 89581537.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.description;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.type;
        int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.status;
        int iHashCode4 = (iHashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.createdAt;
        return iHashCode4 + (str5 != null ? str5.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Label and value pairs follow field order, ending at createdAt and the closing
        // parenthesis.
        StringBuilder m = NavArgsHelper.startBuilder("RecallCampaignResponse(id=", this.id, ", description=", this.description, ", type=");
        NavArgsHelper.appendFields(m, this.type, ", status=", this.status, ", createdAt=");
        return NavArgsHelper.appendAndBuild(m, this.createdAt, ")");
    }
}
