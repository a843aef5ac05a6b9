/*
 * Keeps the "headerItems" and "rowItems" parts of a recall table as raw Gson JsonObject trees
 * rather than typed classes, so callers read their keys themselves. equals compares both trees
 * with Gson's content-based JsonObject equality, and hashCode combines their hashes, which keeps
 * the two methods consistent.
 */
package app.aem;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AemRecallCampaignHubWrapTable {
    @SerializedName("headerItems")
    private JsonObject headerItems;
    @SerializedName("rowItems")
    private JsonObject rowItems;

    public final JsonObject getHeaderItems() {
        return this.headerItems;
    }

    public final JsonObject getRowItems() {
        return this.rowItems;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AemRecallCampaignHubWrapTable)) {
            return false;
        }
        AemRecallCampaignHubWrapTable
                aemRecallCampaignHubWrapTable =
                (AemRecallCampaignHubWrapTable) obj;
        // headerItems is compared first. A null tree equals only another null tree.
        return !Intrinsics.areEqual(this.headerItems, aemRecallCampaignHubWrapTable.headerItems) ? false
                : !Intrinsics.areEqual(this.rowItems, aemRecallCampaignHubWrapTable.rowItems) ? false
                :true;
    }

    /**
     * A null object counts as 0. The result is rowItems' hash plus 31
     * times headerItems' hash.
     */
    public final int hashCode() {
        return (this.rowItems == null ? 0 : this.rowItems.hashCode())
                + ((this.headerItems == null ? 0 : this.headerItems.hashCode()) * 31);
    }

    public final String toString() {
        JsonObject jsonObject = this.headerItems;
        JsonObject jsonObject2 = this.rowItems;
        // Each tree is embedded through its own toString, so a large table produces a long string.
        return "AemRecallCampaignHubWrapTable(headerItems=" + jsonObject + ", rowItems=" + jsonObject2 + ")";
    }
}
