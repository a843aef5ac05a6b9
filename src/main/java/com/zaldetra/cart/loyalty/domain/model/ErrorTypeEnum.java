/*
 * Names three error categories; getEntries returns them in declaration order from a list built
 * once in the static initializer.
 */
package com.zaldetra.cart.loyalty.domain.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ErrorTypeEnum {
    PERSONAL_DATA,
    LEAD,
    REDEEM;
    
    private static final EnumEntries $ENTRIES;

    public static EnumEntries<ErrorTypeEnum> getEntries() {
        return $ENTRIES;
    }

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
