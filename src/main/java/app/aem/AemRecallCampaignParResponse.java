/*
 * Holds the two content blocks of a recall campaign page: the table from "hub_wrap_table_copy_"
 * and the text from "rich_text_base". Either may be null when its key is absent from the JSON.
 * equals and hashCode both reach into the nested objects, so equality runs deep, down through the
 * table's JsonObject trees and the text strings.
 */
package app.aem;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AemRecallCampaignParResponse {
    @SerializedName("hub_wrap_table_copy_")
    private AemRecallCampaignHubWrapTable hubWrapTable;
    @SerializedName("rich_text_base")
    private AemRecallCampaignRichTextBaseResponse richTextBase;

    public final AemRecallCampaignHubWrapTable getHubWrapTable() {
        return this.hubWrapTable;
    }

    public final AemRecallCampaignRichTextBaseResponse getRichTextBase() {
        return this.richTextBase;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AemRecallCampaignParResponse)) {
            return false;
        }
        AemRecallCampaignParResponse aemRecallCampaignParResponse = (AemRecallCampaignParResponse) obj;
        return !Intrinsics.areEqual(this.hubWrapTable, aemRecallCampaignParResponse.hubWrapTable) ? false
                : !Intrinsics.areEqual(this.richTextBase, aemRecallCampaignParResponse.richTextBase) ? false
                : true;
    }

    public final int hashCode() {
        AemRecallCampaignHubWrapTable aemRecallCampaignHubWrapTable = this.hubWrapTable;
        int i = 0;
        // The result is the table's hash times 31 plus the text's hash, with null counted as 0.
        // With only the text set, the result is just the text's hash. With only the table set, it
        // is 31 times the table's hash.
        int hashCode = (aemRecallCampaignHubWrapTable == null ? 0 : aemRecallCampaignHubWrapTable.hashCode()) * 31;
        AemRecallCampaignRichTextBaseResponse aemRecallCampaignRichTextBaseResponse = this.richTextBase;
        if (aemRecallCampaignRichTextBaseResponse != null) {
            i = aemRecallCampaignRichTextBaseResponse.hashCode();
        }
        return hashCode + i;
    }

    public final String toString() {
        AemRecallCampaignHubWrapTable aemRecallCampaignHubWrapTable = this.hubWrapTable;
        AemRecallCampaignRichTextBaseResponse aemRecallCampaignRichTextBaseResponse = this.richTextBase;
        return "AemRecallCampaignParResponse(hubWrapTable=" + aemRecallCampaignHubWrapTable + ", richTextBase=" + aemRecallCampaignRichTextBaseResponse + ")";
    }
}
