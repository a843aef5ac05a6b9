package com.zaldetra.cart.user.domain;

import entries.EnumEntryList;

import kotlin.enums.EnumEntriesKt;

/**
 * Declaration order fixes ordinals and the order of getEntries().
 */
public enum UserPendingData {
    CPF,
    PHONE;

    private static final EnumEntryList $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntryList<UserPendingData> getEntries() {
        return $ENTRIES;
    }
}
