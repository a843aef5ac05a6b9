package com.zaldetra.cart.utils;

import entries.EnumEntryList;

/**
 * Three outcomes. Declaration order fixes ordinals and the order of getEntries().
 */
public enum ValidBirthdayEnum {
    VALID,
    INVALID_18,
    INVALID_DATE;

    private static final EnumEntryList $ENTRIES = kotlin.enums.a_2.a(values());

    public static EnumEntryList<ValidBirthdayEnum> getEntries() {
        return $ENTRIES;
    }
}
