/*
 * Wraps the "par" object of a recall campaign container so it can be read through getPar. Equality
 * and hashing defer to the nested AemRecallCampaignParResponse, so two containers are equal
 * exactly when their par values are, or when both are null.
 */
package app.aem;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AemRecallCampaignContainerResponse {
    @SerializedName("par")
    private AemRecallCampaignParResponse par;

    public final AemRecallCampaignParResponse getPar() {
        return this.par;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AemRecallCampaignContainerResponse)) {
            return false;
        }
        AemRecallCampaignContainerResponse
                aemRecallCampaignContainerResponse =
                (AemRecallCampaignContainerResponse) obj;
        return !Intrinsics.areEqual(this.par, aemRecallCampaignContainerResponse.par) ? false
                :true;
    }

    public final int hashCode() {
        AemRecallCampaignParResponse aemRecallCampaignParResponse = this.par;
        // A missing par hashes to 0, which matches equals treating two null pars as equal.
        return aemRecallCampaignParResponse == null ? 0 : aemRecallCampaignParResponse.hashCode();
    }

    public final String toString() {
        return "AemRecallCampaignContainerResponse(par=" + this.par + ")";
    }
}
