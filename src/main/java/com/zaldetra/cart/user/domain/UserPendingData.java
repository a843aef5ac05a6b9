/*
 * Enumerates the kinds of user data that can be pending, CPF and PHONE, with a cached entry list.
 */
package com.zaldetra.cart.user.domain;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum UserPendingData {
    CPF,
    PHONE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<UserPendingData> getEntries() {
        return $ENTRIES;
    }
}
