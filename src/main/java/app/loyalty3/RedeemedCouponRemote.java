/*
 * Holds a redeemed coupon's code and its nested benefit resource from JSON and turns them into the
 * domain RedeemedCouponData. Almost every value comes from the BenefitDetails that
 * BenefitDetailsRemote.toBenefitDetails produces.
 */
package app.loyalty3;

import kotlin.jvm.internal.Intrinsics;
import com.zaldetra.cart.loyalty.domain.model.BenefitDetails;
import com.zaldetra.cart.loyalty.domain.model.RedeemedCouponData;
import com.google.gson.annotations.SerializedName;

public final class RedeemedCouponRemote {
    @SerializedName("baseBenefitResource")
    private BenefitDetailsRemote baseBenefitResource;
    @SerializedName("redeemCode")
    private String redeemCode;

    /**
     * baseBenefitResource is required, and an IllegalArgumentException is thrown without it. The
     * top-level redeemCode takes priority, and the converted benefit's redeemCode is used only
     * when it is null. All other fields are copied from that BenefitDetails in the order
     * redeemMessage, title, legalText, redirectUrl, couponUsageType, expiryDate, discount,
     * mvsInformation.
     */
    public final RedeemedCouponData toDomain() {
        BenefitDetailsRemote benefitDetailsRemote = this.baseBenefitResource;
        if (benefitDetailsRemote != null) {
            BenefitDetails domain = benefitDetailsRemote.toBenefitDetails();
            String redeemCode = this.redeemCode;
            if (redeemCode == null) {
                redeemCode = domain.redeemCode;
            }
            return new RedeemedCouponData(redeemCode, domain.redeemMessage, domain.title, domain.legalText, domain.redirectUrl, domain.couponUsageType, domain.expiryDate, domain.discount, domain.mvsInformation);
        }
        throw new IllegalArgumentException("Redeemed coupon baseBenefitResource is required!");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RedeemedCouponRemote)) {
            return false;
        }
        RedeemedCouponRemote redeemedCouponRemote = (RedeemedCouponRemote) obj;
        return Intrinsics.areEqual(this.redeemCode, redeemedCouponRemote.redeemCode) && Intrinsics.areEqual(this.baseBenefitResource, redeemedCouponRemote.baseBenefitResource);
    }

    /**
     * Each null field counts as 0. The resource's part comes from BenefitDetailsRemote.hashCode,
     * which matches equals comparing the resource by value.
     */
    public int hashCode() {
        String redeemCode = this.redeemCode;
        int resourceHash = 0;
        int redeemCodePart = (redeemCode == null ? 0 : redeemCode.hashCode()) * 31;
        BenefitDetailsRemote benefitDetailsRemote = this.baseBenefitResource;
        if (benefitDetailsRemote != null) {
            resourceHash = benefitDetailsRemote.hashCode();
        }
        return redeemCodePart + resourceHash;
    }

    public String toString() {
        return "RedeemedCouponRemote(redeemCode=" + this.redeemCode + ", baseBenefitResource=" + this.baseBenefitResource + ")";
    }
}
