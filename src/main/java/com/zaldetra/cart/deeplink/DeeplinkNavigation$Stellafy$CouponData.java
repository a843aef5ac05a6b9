/*
 * Value route for "/benefits/stellafy/couponDetails" holding a couponId and an optional
 * CouponType, both built by parse from query parameters.
 */
package com.zaldetra.cart.deeplink;

import com.zaldetra.cart.benefits.CouponType;

import java.io.Serializable;

public final class DeeplinkNavigation$Stellafy$CouponData extends Deeplink implements Serializable {
    /**
     * -1 when the query parameter was absent or not a valid int.
     */
    public final int couponId;
    /**
     * null when couponType matched no known name or redeem type.
     */
    public final CouponType couponType;

    public DeeplinkNavigation$Stellafy$CouponData(int i, CouponType couponType) {
        super("/benefits/stellafy/couponDetails");
        this.couponId = i;
        this.couponType = couponType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof DeeplinkNavigation$Stellafy$CouponData) && this.couponId == ((DeeplinkNavigation$Stellafy$CouponData) obj).couponId && this.couponType == ((DeeplinkNavigation$Stellafy$CouponData) obj).couponType;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals on both fields: couponId 5 with a null couponType gives 5 * 31 +
        // 0 = 155.
        return (Integer.hashCode(this.couponId) * 31) + (this.couponType == null ? 0 : this.couponType.hashCode());
    }

    @Override
    public final String toString() {
        return "CouponData(couponId=" + this.couponId + ", couponType=" + this.couponType + ")";
    }
}
