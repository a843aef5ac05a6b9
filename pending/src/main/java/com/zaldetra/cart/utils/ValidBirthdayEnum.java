package com.zaldetra.cart.utils;

import entries.EnumEntryList;
import kotlin.enums.EnumEntriesKt;

/**
 * Three outcomes. Declaration order fixes ordinals and the order of getEntries().
 */
public enum ValidBirthdayEnum {
    VALID,
    INVALID_18,
    INVALID_DATE;

    private static final EnumEntryList $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntryList<ValidBirthdayEnum> getEntries() {
        return $ENTRIES;
    }
}
