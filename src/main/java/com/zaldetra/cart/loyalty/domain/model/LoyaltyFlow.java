/*
 * Names two loyalty flows, each carrying a fixed string tag returned by getMember; getEntries
 * lists them in declaration order.
 */
package com.zaldetra.cart.loyalty.domain.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum LoyaltyFlow {
    MAIN("member_v1"),
    REGISTER("notmember_v1");
    
    private static final EnumEntries $ENTRIES;
    /**
     * Set once for each constant by the enum constructor and never changed.
     */
    private final String member;

    LoyaltyFlow(String member) {
        this.member = member;
    }

    public static EnumEntries<LoyaltyFlow> getEntries() {
        return $ENTRIES;
    }

    public final String getMember() {
        return this.member;
    }

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
