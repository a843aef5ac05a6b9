/*
 * Lists three loyalty error kinds in declaration order. getEntries returns them as an EnumEntries
 * list built once from values().
 */
package com.zaldetra.cart.loyalty;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum LoyaltyErrorTypeEnum {

    ERROR_UPDATE_USER,
    ERROR_CREATE_LOYALTY_USER,
    ERROR_LOYALTY_CHASSIS;

    public static EnumEntries<LoyaltyErrorTypeEnum> getEntries() {
        return $ENTRIES;
    }

    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
