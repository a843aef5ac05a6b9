/*
 * Holds the recall page's "container_copy" object, the next level down towards the par content.
 * The class compares and hashes purely by that one nested value.
 */
package app.aem;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AemRecallCampaignPageResponse {
    @SerializedName("container_copy")
    private AemRecallCampaignContainerResponse container;

    public final AemRecallCampaignContainerResponse getContainer() {
        return this.container;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AemRecallCampaignPageResponse)) {
            return false;
        }
        // Delegates to AemRecallCampaignContainerResponse.equals when both containers are set. Two
        // pages with no container count as equal.
        return !Intrinsics.areEqual(this.container, ((AemRecallCampaignPageResponse) obj).container)
                ? false
                : true;
    }

    public final int hashCode() {
        AemRecallCampaignContainerResponse aemRecallCampaignContainerResponse = this.container;
        // Null hashes to 0, so empty pages, which equal each other, also share a hash.
        return aemRecallCampaignContainerResponse == null ? 0 : aemRecallCampaignContainerResponse.hashCode();
    }

    public final String toString() {
        return "AemRecallCampaignPageResponse(container=" + this.container + ")";
    }
}
