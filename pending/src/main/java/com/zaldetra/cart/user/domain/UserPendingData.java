package com.zaldetra.cart.user.domain;

import entries.EnumEntryList;

import kotlin.enums.a_2;

/**
 * Declaration order fixes ordinals and the order of getEntries().
 */
public enum UserPendingData {
    CPF,
    PHONE;

    private static final EnumEntryList $ENTRIES = a_2.a(values());

    public static EnumEntryList<UserPendingData> getEntries() {
        return $ENTRIES;
    }
}
