/*
 * Lists the four ways a benefit's coupon can be used; BenefitDetails parcels it by constant name
 * and derives isLink and isInternalVoucher from LINK and VOUCHER_INTERNAL.
 */
package com.zaldetra.cart.loyalty.domain.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum CouponUsageType {
    NONE,
    LINK,
    VOUCHER_EXTERNAL,
    VOUCHER_INTERNAL;
    
    public static final CouponUsageTypeCompanion Companion;

    private static final EnumEntries $ENTRIES;

    public static EnumEntries<CouponUsageType> getEntries() {
        return $ENTRIES;
    }

    public static final class CouponUsageTypeCompanion {
    }

    static {
        CouponUsageTypeCompanion couponUsageTypeCompanion = new CouponUsageTypeCompanion();
        Companion = couponUsageTypeCompanion;
        // Built once from values(), so getEntries returns the constants in declaration order.
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
