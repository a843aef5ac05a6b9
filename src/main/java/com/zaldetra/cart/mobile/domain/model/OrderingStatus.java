/*
 * Enumerates four ordering states in declaration order, CHECKED_OUT through READY_FOR_TAKEOUT, and
 * exposes them through an entry list built once. Its Companion declares no members.
 */
package com.zaldetra.cart.mobile.domain.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum OrderingStatus {
    CHECKED_OUT,
    POLLING,
    CHECKED_IN,
    READY_FOR_TAKEOUT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();

    public static EnumEntries<OrderingStatus> getEntries() {
        return OrderingStatus.$ENTRIES;
    }

    public static final class Companion {
    }
}
