/*
 * Holds a campaign as read from JSON through Gson field names, checks whether it is usable, and
 * maps it to the domain Campaign; equals, hashCode and toString all cover the same four fields.
 * The JSON key aemLandingPageLink feeds landingPageLink, and toString prints that key name.
 */
package wallet.models;

import app.bootstrap.NavArgsHelper;
import kotlin.jvm.internal.Intrinsics;

import com.zaldetra.cart.wallet.main.data.models.Campaign;
import com.google.gson.annotations.SerializedName;

import kotlin.text.StringsKt;

public final class CampaignResponse {
    @SerializedName("title")
    private String title;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("aemLandingPageLink")
    private String landingPageLink;
    @SerializedName("active")
    private Boolean active;

    public final boolean isValid() {
        String title = this.title;
        // A null title counts as empty, so it fails the blank check below like "" or spaces do: a
        // title of "  " makes isValid return false before the link is looked at.
        if (title == null) {
            title = "";
        }
        if (StringsKt.isBlank(title)) {
            return false;
        }
        String landingPageLink = this.landingPageLink;
        // Valid only when the link is non-null and also passes the check applied to the title, and
        // active matches Boolean.TRUE under Intrinsics.areEqual. A null active makes the campaign invalid.
        return ((landingPageLink == null || StringsKt.isBlank(landingPageLink)) ^ true) && Intrinsics.areEqual(active, Boolean.TRUE);
    }

    public final Campaign toCampaign() {
        String title = this.title;
        // toCampaign replaces each null string with "" and does not look at active or isValid, so
        // it maps invalid campaigns as well.
        if (title == null) {
            title = "";
        }
        String imageUrl = this.imageUrl;
        if (imageUrl == null) {
            imageUrl = "";
        }
        String landingPageLink = this.landingPageLink;
        if (landingPageLink == null) {
            landingPageLink = "";
        }
        return new Campaign(title, imageUrl, landingPageLink);
    }

    public final String toString() {
        String title = this.title;
        String imageUrl = this.imageUrl;
        String landingPageLink = this.landingPageLink;
        Boolean active = this.active;
        StringBuilder builder = NavArgsHelper.startBuilder("CampaignResponse(title=", title, ", imageUrl=", imageUrl, ", aemLandingPageLink=");
        builder.append(landingPageLink);
        builder.append(", active=");
        builder.append(active);
        builder.append(")");
        return builder.toString();
    }

    public final int hashCode() {
        String title = this.title;
        int activeHash = 0;
        // Each field adds its hash, or 0 when null, and the sum is multiplied by 31 before the
        // next one; with every field null the result is 0, and with only active set to true it is
        // Boolean.TRUE.hashCode(), 1231.
        int hashCode = (title == null ? 0 : title.hashCode()) * 31;
        String imageUrl = this.imageUrl;
        int hashCode2 = (hashCode + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        String landingPageLink = this.landingPageLink;
        int hashCode3 = (hashCode2 + (landingPageLink == null ? 0 : landingPageLink.hashCode())) * 31;
        Boolean active = this.active;
        if (active != null) {
            activeHash = active.hashCode();
        }
        return hashCode3 + activeHash;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CampaignResponse)) {
            return false;
        }
        CampaignResponse campaignResponse = (CampaignResponse) obj;
        // Intrinsics.areEqual treats two nulls as equal, matching the 0 that hashCode gives for
        // null fields.
        if (!Intrinsics.areEqual(this.title, campaignResponse.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, campaignResponse.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.landingPageLink, campaignResponse.landingPageLink)) {
            return false;
        }
        return Intrinsics.areEqual(this.active, campaignResponse.active);
    }
}
