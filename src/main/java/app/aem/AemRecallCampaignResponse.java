/*
 * Top of the recall campaign response tree: the "jcr:title" and "adoptedMeasure" strings plus the
 * "recall-page-par" page, whose container and par hold the table and the rich text. Callers walk
 * getRecallPage, getContainer and getPar in turn and must check each result for null, since any
 * level may be absent. equals and hashCode cover all three fields and recurse through the nested
 * levels.
 */
package app.aem;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import app.bootstrap.NavArgsHelper;

public final class AemRecallCampaignResponse {
    @SerializedName("jcr:title")
    private String title;
    @SerializedName("adoptedMeasure")
    private String adoptedMeasure;
    @SerializedName("recall-page-par")
    private AemRecallCampaignPageResponse recallPage;

    public final String getAdoptedMeasure() {
        return this.adoptedMeasure;
    }

    public final AemRecallCampaignPageResponse getRecallPage() {
        return this.recallPage;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AemRecallCampaignResponse)) {
            return false;
        }
        AemRecallCampaignResponse aemRecallCampaignResponse = (AemRecallCampaignResponse) obj;
        return !Intrinsics.areEqual(this.title, aemRecallCampaignResponse.title) ? false
                : !Intrinsics.areEqual(this.adoptedMeasure, aemRecallCampaignResponse.adoptedMeasure) ? false
                : !Intrinsics.areEqual(this.recallPage, aemRecallCampaignResponse.recallPage) ? false
                :true;
    }

    /**
     * Computes (title*31 + adoptedMeasure)*31 + page, counting each null as 0. A response with
     * only a title therefore hashes to 961 times the title's hash, in wrapping int arithmetic.
     */
    public final int hashCode() {
        String str = this.title;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.adoptedMeasure;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        AemRecallCampaignPageResponse aemRecallCampaignPageResponse = this.recallPage;
        if (aemRecallCampaignPageResponse != null) {
            i = aemRecallCampaignPageResponse.hashCode();
        }
        return hashCode2 + i;
    }

    public final String toString() {
        String str = this.title;
        String str2 = this.adoptedMeasure;
        AemRecallCampaignPageResponse aemRecallCampaignPageResponse = this.recallPage;
        StringBuilder startBuilder = NavArgsHelper.startBuilder("AemRecallCampaignResponse(title=", str, ", adoptedMeasure=", str2, ", recallPage=");
        // StringBuilder.append calls the page's toString, so the nested levels print inside this
        // one, and a null page prints as "null".
        startBuilder.append(aemRecallCampaignPageResponse);
        startBuilder.append(")");
        return startBuilder.toString();
    }
}
