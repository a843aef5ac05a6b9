/*
 * Names the two coupon kinds, each carrying the redeem-type string used for it. Only COUPON_ONLINE
 * counts as online.
 */
package com.zaldetra.cart.benefits;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CouponType {
    COUPON_PHYSICAL("PHYSICAL"),
    COUPON_ONLINE("ONLINE");

    public static final Companion Companion = new Companion();
    private static final EnumEntries<CouponType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String redeemType;

    CouponType(String redeemType) {
        this.redeemType = redeemType;
    }

    public static EnumEntries<CouponType> getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns the wire string, which differs from the constant name: COUPON_PHYSICAL gives
     * "PHYSICAL".
     */
    public final String getRedeemType() {
        return redeemType;
    }

    public final boolean isOnline() {
        return this == COUPON_ONLINE;
    }

    public static final class Companion {
    }
}
