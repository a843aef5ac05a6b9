/*
 * Gson target for one loyalty benefit's details, binding snake_case JSON names to mutable,
 * nullable fields through @SerializedName. toBenefitDetails turns it into the domain
 * BenefitDetails in steps: it resolves usage_type to a CouponUsageType, picks and prefixes the
 * link, picks the redeem code, replaces nulls in several fields with empty strings, 0 or false,
 * and maps nested images and MVS entries through BenefitImageRemote and
 * LoyaltyMvsInformationRemote. BenefitDetailsUserInfoRemote supplies fallbacks for the link and
 * the code, and also the redeemed flag. equals, hashCode and toString cover all eighteen fields.
 */
package app.loyalty3;

import app.bootstrap.NavArgsHelper;
import hashing.HashCombiner;

import com.zaldetra.cart.loyalty.domain.model.BenefitDetails;
import com.zaldetra.cart.loyalty.domain.model.BenefitImage;
import com.zaldetra.cart.loyalty.domain.model.CouponUsageType;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.EmptyList;
import kotlin.text.Regex;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class BenefitDetailsRemote {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("card_highlight")
    private String cardHighlight;

    @SerializedName("full_description")
    private String description;

    @SerializedName("starts_on")
    private String startsDate;

    @SerializedName("ends_on")
    private String endsDate;

    @SerializedName("legal_text")
    private String legalText;

    @SerializedName("redeem_message")
    private String redeemMessage;

    @SerializedName("url")
    private String url;

    @SerializedName("redirect_url")
    private String redirectUrl;

    @SerializedName("images")
    private List<BenefitImageRemote> images;

    @SerializedName("redeem_code")
    private String redeemCode;

    /**
     * Upper-cased with Locale.ROOT and compared with CouponUsageType constant names in
     * toBenefitDetails. No match, including a null value, gives NONE.
     */
    @SerializedName("usage_type")
    private String usageType;

    @SerializedName("benefit_type")
    private String benefitType;

    /**
     * Optional block that toBenefitDetails reads three times: as the LINK fallback, as the
     * redeem-code fallback and as the source of the redeemed flag.
     */
    @SerializedName("user_info")
    private BenefitDetailsUserInfoRemote userInfo;

    @SerializedName("expiry_date")
    private String expiryDate;

    /**
     * A missing discount stays null here and becomes 0 in toBenefitDetails.
     */
    @SerializedName("discount")
    private Long discount;

    @SerializedName("mvs_information")
    private List<LoyaltyMvsInformationRemote> mvsInformation;

    /**
     * Reads fields only and writes none, so repeated calls give equal results. title,
     * cardHighlight, description, startsDate and endsDate pass through unchanged and may be null.
     * id, redeemMessage, legalText, benefitType and expiryDate become "" when null.
     */
    public final BenefitDetails toBenefitDetails() {
        String usageType = this.usageType;
        CouponUsageType[] types = CouponUsageType.values();
        int length = types.length;
        // Stays false unless user_info is present and carries a non-null redeemed value.
        boolean redeemed = false;
        int index = 0;
        String redeemedValue;
        CouponUsageType type;
        // Find the usage type whose name matches the upper-cased remote value
        while (true) {
            // Reset at the top of every pass, so redeemedValue is null whenever the loop exits.
            // The redeem-code fallback below depends on that before it may overwrite the value.
            redeemedValue = null;
            if (index >= length) {
                type = null;
                break;
            }
            type = types[index];
            String typeName = type.name();
            // Recomputed on each pass. A null usage_type becomes "", which no enum constant name
            // equals. For example, "link" becomes "LINK" and matches CouponUsageType.LINK.
            String upperUsageType = (usageType == null ? "" : usageType).toUpperCase(Locale.ROOT);
            if (Intrinsics.areEqual(typeName, upperUsageType)) {
                break;
            }
            index++;
        }
        // Running off the end of the values array leaves type null, so unknown or missing usage
        // types resolve to NONE here.
        if (type == null) {
            type = CouponUsageType.NONE;
        }

        String link;
        if (type == CouponUsageType.LINK) {
            String redirect = this.redirectUrl;
            // redirect_url is used only when it is non-null and StringsKt.isBlank returns false for it.
            // Otherwise url is taken, even when url is null.
            if (redirect != null && !StringsKt.isBlank(redirect)) {
                link = this.redirectUrl;
            } else {
                link = this.url;
            }
            if (link == null) {
                BenefitDetailsUserInfoRemote info = this.userInfo;
                if (info != null) {
                    link = info.getRedeemedValue();
                } else {
                    link = null;
                }
                if (link == null) {
                    link = "";
                }
            }
        } else {
            String redirect = this.redirectUrl;
            if (redirect != null && !StringsKt.isBlank(redirect)) {
                link = this.redirectUrl;
            } else {
                link = this.url;
            }
            if (link == null) {
                link = "";
            }
        }

        // Links without a scheme get https:// in front
        String fullLink = !new Regex("https://|http://").containsMatchIn(link) ? "https://".concat(link) : link;

        // A null redeem_code becomes "" and is then tested with StringsKt.isBlank. Only when that test sets
        // the code to null is user_info.redeemed_value used, with "" as the last default.
        String code = this.redeemCode;
        if (code == null) {
            code = "";
        }
        // Whitespace-only codes such as "  " also count as blank. Trace: redeem_code "  " with
        // user_info null ends as "".
        if (StringsKt.isBlank(code)) {
            code = null;
        }
        if (code == null) {
            BenefitDetailsUserInfoRemote info = this.userInfo;
            if (info != null) {
                redeemedValue = info.getRedeemedValue();
            }
            code = redeemedValue == null ? "" : redeemedValue;
        }

        String id = this.id;
        String safeId = id == null ? "" : id;
        String title = this.title;
        String cardHighlight = this.cardHighlight;
        String description = this.description;
        String startsDate = this.startsDate;
        String endsDate = this.endsDate;
        // Like mvs_information, a missing images array becomes an empty list. An empty array
        // yields an empty image list.
        Iterable<BenefitImageRemote> images = this.images == null ? new ArrayList<BenefitImageRemote>() : this.images;
        // collectionSizeOrDefault sizes the list from the source collection, or to 10 for a
        // non-collection. Images map one-to-one, in source order.
        ArrayList<BenefitImage> benefitImages = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(images, 10));
        for (BenefitImageRemote image : images) {
            benefitImages.add(image.toBenefitImage());
        }
        String redeemMessage = this.redeemMessage;
        String safeRedeemMessage = redeemMessage == null ? "" : redeemMessage;
        String legalText = this.legalText;
        String safeLegalText = legalText == null ? "" : legalText;
        BenefitDetailsUserInfoRemote userInfo = this.userInfo;
        if (userInfo != null) {
            Boolean redeemedFlag = userInfo.getRedeemed();
            if (redeemedFlag != null) {
                redeemed = redeemedFlag;
            }
        }
        String benefitType = this.benefitType;
        String safeBenefitType = benefitType == null ? "" : benefitType;
        Long discount = this.discount;
        // The domain value is a primitive long, so a null discount becomes 0L.
        long discountValue = discount != null ? discount.longValue() : 0L;
        String expiryDate = this.expiryDate;
        String safeExpiryDate = expiryDate == null ? "" : expiryDate;
        List<LoyaltyMvsInformationRemote> mvsInformation = this.mvsInformation;
        Iterable mvsItems = (Iterable) (mvsInformation == null ? EmptyList.INSTANCE : mvsInformation);
        ArrayList mvsList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(mvsItems, 10));
        for (LoyaltyMvsInformationRemote item : (Iterable<LoyaltyMvsInformationRemote>) mvsItems) {
            mvsList.add(item.toDomain());
        }
        // Arguments follow the BenefitDetails constructor order: the chosen code comes right after
        // the images, and the prefixed link comes after the legal text, ahead of the redeemed flag
        // and the resolved type.
        return new BenefitDetails(safeId, title, cardHighlight, description, startsDate, endsDate, benefitImages, code, safeRedeemMessage, safeLegalText, fullLink, redeemed, type, safeBenefitType, safeExpiryDate, discountValue, mvsList);
    }

    /**
     * Compares all eighteen fields through Intrinsics.areEqual, in declaration order.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof BenefitDetailsRemote) {
                BenefitDetailsRemote other = (BenefitDetailsRemote)o;
                if (!Intrinsics.areEqual(this.id, other.id)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.title, other.title)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.cardHighlight, other.cardHighlight)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.description, other.description)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.startsDate, other.startsDate)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.endsDate, other.endsDate)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.legalText, other.legalText)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.redeemMessage, other.redeemMessage)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.url, other.url)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.redirectUrl, other.redirectUrl)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.images, other.images)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.redeemCode, other.redeemCode)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.usageType, other.usageType)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.benefitType, other.benefitType)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.userInfo, other.userInfo)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.expiryDate, other.expiryDate)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.discount, other.discount)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.mvsInformation, other.mvsInformation)) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Covers the same eighteen fields as equals. id's hash times 31 seeds HashCombiner.combine
     * over title through endsDate. Each later field adds its hash, or 0 for null, and the running
     * total is then multiplied by 31. images is folded through HashCombiner.combineHash, and
     * mvsInformation is added last without a multiply.
     */
    @Override
    public final int hashCode() {
        String id = this.id;
        int result = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine((id == null ? 0 : id.hashCode()) * 31, 31, this.title), 31, this.cardHighlight), 31, this.description), 31, this.startsDate), 31, this.endsDate);
        String legalText = this.legalText;
        result = (result + (legalText == null ? 0 : legalText.hashCode())) * 31;
        String redeemMessage = this.redeemMessage;
        result = (result + (redeemMessage == null ? 0 : redeemMessage.hashCode())) * 31;
        String url = this.url;
        result = (result + (url == null ? 0 : url.hashCode())) * 31;
        String redirectUrl = this.redirectUrl;
        result = (result + (redirectUrl == null ? 0 : redirectUrl.hashCode())) * 31;
        result = HashCombiner.combineHash(this.images, result, 31);
        String redeemCode = this.redeemCode;
        result = (result + (redeemCode == null ? 0 : redeemCode.hashCode())) * 31;
        String usageType = this.usageType;
        result = (result + (usageType == null ? 0 : usageType.hashCode())) * 31;
        String benefitType = this.benefitType;
        result = (result + (benefitType == null ? 0 : benefitType.hashCode())) * 31;
        BenefitDetailsUserInfoRemote userInfo = this.userInfo;
        result = (result + (userInfo == null ? 0 : userInfo.hashCode())) * 31;
        String expiryDate = this.expiryDate;
        result = (result + (expiryDate == null ? 0 : expiryDate.hashCode())) * 31;
        Long discount = this.discount;
        result = (result + (discount == null ? 0 : discount.hashCode())) * 31;
        List<LoyaltyMvsInformationRemote> mvsInformation = this.mvsInformation;
        return result + (mvsInformation != null ? mvsInformation.hashCode() : 0);
    }

    /**
     * Fields are read into locals and written in declaration order, each under a label naming it,
     * ending with mvsInformation and a closing parenthesis. The lists and userInfo appear through
     * their own toString, and nulls appear as the text null.
     */
    @Override
    public final String toString() {
        StringBuilder builder = (new StringBuilder("BenefitDetailsRemote(id=")).append(this.id).append(", title=").append(this.title).append(", cardHighlight=");
        String cardHighlight = this.cardHighlight;
        String description = this.description;
        String startsDate = this.startsDate;
        String endsDate = this.endsDate;
        String legalText = this.legalText;
        String redeemMessage = this.redeemMessage;
        String url = this.url;
        String redirectUrl = this.redirectUrl;
        List images = this.images;
        String redeemCode = this.redeemCode;
        String usageType = this.usageType;
        String benefitType = this.benefitType;
        BenefitDetailsUserInfoRemote userInfo = this.userInfo;
        String expiryDate = this.expiryDate;
        Long discount = this.discount;
        List mvsInformation = this.mvsInformation;
        NavArgsHelper.appendFields(builder, cardHighlight, ", description=", description, ", startsDate=");
        NavArgsHelper.appendFields(builder, startsDate, ", endsDate=", endsDate, ", legalText=");
        NavArgsHelper.appendFields(builder, legalText, ", redeemMessage=", redeemMessage, ", url=");
        // This call ends on the images label, so the list is appended directly after it.
        NavArgsHelper.appendFields(builder, url, ", redirectUrl=", redirectUrl, ", images=");
        builder.append(images);
        builder.append(", redeemCode=");
        NavArgsHelper.appendFields(builder, redeemCode, ", usageType=", usageType, ", benefitType=");
        builder.append(benefitType);
        builder.append(", userInfo=");
        builder.append(userInfo);
        builder.append(", expiryDate=");
        builder.append(expiryDate);
        builder.append(", discount=");
        builder.append(discount);
        builder.append(", mvsInformation=");
        builder.append(mvsInformation);
        builder.append(")");
        return builder.toString();
    }
}
