/*
 * Holds the details of one recall campaign as read by Gson from the JSON keys in @SerializedName:
 * eleven nullable strings with no defaults or validation. Only campaignId and pageTitle have
 * getters, and pageTitle is exposed under the name getDescription. The other nine fields are
 * reachable here only through equals, hashCode and toString. Every field takes part in value
 * equality, hashing and the text form, so two instances read from identical JSON compare equal.
 */
package app.garage.remote;

import app.bootstrap.NavArgsHelper;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RecallCampaignDetailsResponse {
    @SerializedName("campaignId")
    private String campaignId;
    @SerializedName("brand")
    private String brand;
    @SerializedName("createdAt")
    private String createdAt;
    @SerializedName("publishedDate")
    private String publishedDate;
    @SerializedName("pageTitle")
    private String pageTitle;
    @SerializedName("pagePath")
    private String pagePath;
    @SerializedName("pageImagePath")
    private String pageImagePath;
    @SerializedName("adoptedMeasure")
    private String adoptedMeasure;
    @SerializedName("protocol")
    private String protocol;
    @SerializedName("voucherUpperText")
    private String voucherUpperText;
    @SerializedName("voucherLowerText")
    private String voucherLowerText;

    /**
     * Returns null when the JSON had no campaignId; unlike the mappings in the other responses, no
     * empty-string fallback is applied here.
     */
    public final String getCampaignId() {
        return this.campaignId;
    }

    /**
     * Returns the pageTitle value; the class has no field named description, so callers asking for
     * a description get the page title, or null when it is missing.
     */
    public final String getDescription() {
        return this.pageTitle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecallCampaignDetailsResponse)) {
            return false;
        }
        RecallCampaignDetailsResponse recallCampaignDetailsResponse = (RecallCampaignDetailsResponse) obj;
        // Compares all eleven fields in declaration order and stops at the first mismatch; null
        // equals only null.
        return Intrinsics.areEqual(this.campaignId, recallCampaignDetailsResponse.campaignId) && Intrinsics.areEqual(this.brand, recallCampaignDetailsResponse.brand) && Intrinsics.areEqual(this.createdAt, recallCampaignDetailsResponse.createdAt) && Intrinsics.areEqual(this.publishedDate, recallCampaignDetailsResponse.publishedDate) && Intrinsics.areEqual(this.pageTitle, recallCampaignDetailsResponse.pageTitle) && Intrinsics.areEqual(this.pagePath, recallCampaignDetailsResponse.pagePath) && Intrinsics.areEqual(this.pageImagePath, recallCampaignDetailsResponse.pageImagePath) && Intrinsics.areEqual(this.adoptedMeasure, recallCampaignDetailsResponse.adoptedMeasure) && Intrinsics.areEqual(this.protocol, recallCampaignDetailsResponse.protocol) && Intrinsics.areEqual(this.voucherUpperText, recallCampaignDetailsResponse.voucherUpperText) && Intrinsics.areEqual(this.voucherLowerText, recallCampaignDetailsResponse.voucherLowerText);
    }

    @Override
    public final int hashCode() {
        String str = this.campaignId;
        // Fields are chained in the same order as in equals with a multiplier of 31, and an
        // instance with every field null hashes to 0; adding a field means extending both this
        // chain and equals.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.brand;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.createdAt;
        int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.publishedDate;
        int iHashCode4 = (iHashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.pageTitle;
        int iHashCode5 = (iHashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.pagePath;
        int iHashCode6 = (iHashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.pageImagePath;
        int iHashCode7 = (iHashCode6 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.adoptedMeasure;
        int iHashCode8 = (iHashCode7 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.protocol;
        int iHashCode9 = (iHashCode8 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.voucherUpperText;
        int iHashCode10 = (iHashCode9 + (str10 == null ? 0 : str10.hashCode())) * 31;
        String str11 = this.voucherLowerText;
        // The chain ends without a trailing multiply, so the last field's hash is added unscaled.
        return iHashCode10 + (str11 != null ? str11.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = this.campaignId;
        String str2 = this.brand;
        String str3 = this.createdAt;
        String str4 = this.publishedDate;
        String str5 = this.pageTitle;
        String str6 = this.pagePath;
        String str7 = this.pageImagePath;
        String str8 = this.adoptedMeasure;
        String str9 = this.protocol;
        String str10 = this.voucherUpperText;
        String str11 = this.voucherLowerText;
        // The helper calls receive label and value pairs in field order, so the text runs from
        // campaignId through voucherLowerText and ends with the closing parenthesis.
        StringBuilder m = NavArgsHelper.startBuilder("RecallCampaignDetailsResponse(campaignId=", str, ", brand=", str2, ", createdAt=");
        m.append(str3);
        m.append(", publishedDate=");
        m.append(str4);
        m.append(", pageTitle=");
        NavArgsHelper.appendFields(m, str5, ", pagePath=", str6, ", pageImagePath=");
        NavArgsHelper.appendFields(m, str7, ", adoptedMeasure=", str8, ", protocol=");
        NavArgsHelper.appendFields(m, str9, ", voucherUpperText=", str10, ", voucherLowerText=");
        return NavArgsHelper.appendAndBuild(m, str11, ")");
    }
}
