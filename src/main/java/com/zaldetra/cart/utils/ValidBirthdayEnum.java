/*
 * Results of a birthday check: VALID, INVALID_18 and INVALID_DATE, with a cached entry list.
 */
package com.zaldetra.cart.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ValidBirthdayEnum {
    VALID,
    INVALID_18,
    INVALID_DATE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ValidBirthdayEnum> getEntries() {
        return $ENTRIES;
    }
}
