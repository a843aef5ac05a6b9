/*
 * Carries a rich text block from JSON: the "text" string and the "textIsRich" value, which stays a
 * raw string and is not parsed to a boolean here. Two blocks are equal when both strings match,
 * with nulls matching nulls, and hashCode uses the same two fields.
 */
package app.aem;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import app.bootstrap.NavArgsHelper;

public final class AemRecallCampaignRichTextBaseResponse {
    @SerializedName("text")
    private String text;
    @SerializedName("textIsRich")
    private String textIsRich;

    public final String getText() {
        return this.text;
    }

    public final String getTextIsRich() {
        return this.textIsRich;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AemRecallCampaignRichTextBaseResponse)) {
            return false;
        }
        AemRecallCampaignRichTextBaseResponse
                aemRecallCampaignRichTextBaseResponse =
                (AemRecallCampaignRichTextBaseResponse) obj;
        return !Intrinsics.areEqual(this.text, aemRecallCampaignRichTextBaseResponse.text) ? false
                : !Intrinsics.areEqual(this.textIsRich, aemRecallCampaignRichTextBaseResponse.textIsRich) ? false
                :true;
    }

    public final int hashCode() {
        String str = this.text;
        int i = 0;
        // The result is the text's hash times 31 plus the textIsRich hash. For example, both null
        // gives 0, and text null with textIsRich "a" gives "a".hashCode(), which is 97.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.textIsRich;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    public final String toString() {
        return NavArgsHelper.format("AemRecallCampaignRichTextBaseResponse(text=", this.text, ", textIsRich=", this.textIsRich, ")");
    }
}
