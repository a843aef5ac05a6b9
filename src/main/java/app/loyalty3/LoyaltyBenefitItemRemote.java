/*
 * Models one loyalty benefit item as Gson reads it from JSON: identity and text fields, an active
 * flag, a benefit type, nested per-user info and a list of image entries. A field whose key is
 * absent stays null, and the getters return it unchanged, so callers see those nulls. equals and
 * hashCode cover the same eight fields in the same order, and both treat a null field as matching
 * only null, which keeps them consistent. The nested LoyaltyBenefitItemUserInfoRemote and the
 * image entries take part through their own equals and hashCode.
 */
package app.loyalty3;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashCombiner;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import app.bootstrap.NavArgsHelper;

public final class LoyaltyBenefitItemRemote {
    @SerializedName("active")
    private Boolean active;
    @SerializedName("benefit_type")
    private String benefitType;
    @SerializedName("description")
    private String description;
    @SerializedName("id")
    private String id;
    /**
     * Compared and hashed through List.equals and List.hashCode, so element order matters and each
     * LoyaltyBenefitItemImageRemote's own equals and hashCode decide the outcome.
     */
    @SerializedName("images")
    private List<LoyaltyBenefitItemImageRemote> images;
    @SerializedName("subtitle")
    private String subtitle;
    @SerializedName("title")
    private String title;
    /**
     * Nested object that stays null when its key is absent, in which case it adds 0 to hashCode.
     */
    @SerializedName("user_info")
    private LoyaltyBenefitItemUserInfoRemote userInfo;

    public final String getDescription() {
        return this.description;
    }

    public final String getId() {
        return this.id;
    }

    public final List<LoyaltyBenefitItemImageRemote> getImages() {
        return this.images;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoyaltyBenefitItemRemote)) {
            return false;
        }
        LoyaltyBenefitItemRemote loyaltyBenefitItemRemote = (LoyaltyBenefitItemRemote) obj;
        return Intrinsics.areEqual(this.id, loyaltyBenefitItemRemote.id) && Intrinsics.areEqual(this.title, loyaltyBenefitItemRemote.title) && Intrinsics.areEqual(this.subtitle, loyaltyBenefitItemRemote.subtitle) && Intrinsics.areEqual(this.description, loyaltyBenefitItemRemote.description) && Intrinsics.areEqual(this.active, loyaltyBenefitItemRemote.active) && Intrinsics.areEqual(this.benefitType, loyaltyBenefitItemRemote.benefitType) && Intrinsics.areEqual(this.userInfo, loyaltyBenefitItemRemote.userInfo) && Intrinsics.areEqual(this.images, loyaltyBenefitItemRemote.images);
    }

    public final LoyaltyBenefitItemUserInfoRemote getUserInfo() {
        return this.userInfo;
    }

    /**
     * Builds the hash as a running sum multiplied by 31 after each field, using the same field
     * order as equals and adding 0 for any null field. With every field null, each step adds 0 and
     * the result is 0.
     */
    public int hashCode() {
        int idPart = (this.id == null ? 0 : this.id.hashCode()) * 31;
        String title = this.title;
        int imagesHash = 0;
        int titlePart = (idPart + (title == null ? 0 : title.hashCode())) * 31;
        String subtitle = this.subtitle;
        int subtitlePart = (titlePart + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        String description = this.description;
        int descriptionPart = (subtitlePart + (description == null ? 0 : description.hashCode())) * 31;
        Boolean active = this.active;
        // The total after active is multiplied by 31 and passed to HashCombiner together with
        // benefitType, and the value it returns becomes the base for userInfo.
        int benefitTypePart = HashCombiner.combine((descriptionPart + (active == null ? 0 : active.hashCode())) * 31, 31, this.benefitType);
        LoyaltyBenefitItemUserInfoRemote userInfo = this.userInfo;
        int userInfoPart = (benefitTypePart + (userInfo == null ? 0 : userInfo.hashCode())) * 31;
        List<LoyaltyBenefitItemImageRemote> images = this.images;
        if (images != null) {
            imagesHash = images.hashCode();
        }
        // images is added last without a final multiply by 31, so it affects only the lowest term
        // of the sum.
        return userInfoPart + imagesHash;
    }

    public String toString() {
        String id = this.id;
        String title = this.title;
        String subtitle = this.subtitle;
        String description = this.description;
        Boolean active = this.active;
        String benefitType = this.benefitType;
        LoyaltyBenefitItemUserInfoRemote userInfo = this.userInfo;
        List<LoyaltyBenefitItemImageRemote> images = this.images;
        StringBuilder sb = new StringBuilder("LoyaltyBenefitItemRemote(id=");
        sb.append(id);
        sb.append(", title=");
        sb.append(title);
        sb.append(", subtitle=");
        NavArgsHelper.appendFields(sb, subtitle, ", description=", description, ", active=");
        sb.append(active);
        sb.append(", benefitType=");
        sb.append(benefitType);
        sb.append(", userInfo=");
        sb.append(userInfo);
        sb.append(", images=");
        sb.append(images);
        sb.append(")");
        return sb.toString();
    }
}
