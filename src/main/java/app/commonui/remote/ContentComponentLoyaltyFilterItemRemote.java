/*
 * Describes one loyalty filter entry: an icon, a title, a benefit type read from the snake-case
 * JSON key "benefit_type", and a nullable redeemed flag. Each getter returns its field as stored.
 * Equality, hash and string form all go through the four fields in the order icon, title,
 * benefitType, redeemed.
 */
package app.commonui.remote;


import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import app.bootstrap.NavArgsHelper;

public final class ContentComponentLoyaltyFilterItemRemote {
    @SerializedName("icon")
    private String icon;
    @SerializedName("title")
    private String title;
    /**
     * The JSON key differs from the field name. Renaming the field leaves parsing unchanged, but
     * editing this annotation changes which key is read.
     */
    @SerializedName("benefit_type")
    private String benefitType;
    /**
     * The flag is boxed, so an absent key stays null instead of becoming false, and equals treats
     * null and false as different.
     */
    @SerializedName("redeemed")
    private Boolean redeemed;

    public final String getBenefitType() {
        return this.benefitType;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final Boolean getRedeemed() {
        return this.redeemed;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentComponentLoyaltyFilterItemRemote)) {
            return false;
        }
        ContentComponentLoyaltyFilterItemRemote item = (ContentComponentLoyaltyFilterItemRemote) other;
        return Intrinsics.areEqual(this.icon, item.icon)
            && Intrinsics.areEqual(this.title, item.title)
            && Intrinsics.areEqual(this.benefitType, item.benefitType)
            && Intrinsics.areEqual(this.redeemed, item.redeemed);
    }

    @Override
    public final int hashCode() {
        String icon = this.icon;
        int hashCode = (icon == null ? 0 : icon.hashCode()) * 31;
        String title = this.title;
        int hashCode2 = (hashCode + (title == null ? 0 : title.hashCode())) * 31;
        String benefitType = this.benefitType;
        // Each partial hash is multiplied by 31 before the next field is added. Redeemed is added
        // last and contributes 1231 for true, 1237 for false and 0 for null.
        int hashCode3 = (hashCode2 + (benefitType == null ? 0 : benefitType.hashCode())) * 31;
        Boolean redeemed = this.redeemed;
        return hashCode3 + (redeemed != null ? redeemed.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String icon = this.icon;
        String title = this.title;
        String benefitType = this.benefitType;
        Boolean redeemed = this.redeemed;
        StringBuilder builder = NavArgsHelper.startBuilder("ContentComponentLoyaltyFilterItemRemote(icon=", icon, ", title=", title, ", benefitType=");
        builder.append(benefitType);
        builder.append(", redeemed=");
        builder.append(redeemed);
        builder.append(")");
        return builder.toString();
    }
}
