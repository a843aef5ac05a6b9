/*
 * Enumerates the payment states of a history entry, with UNKNOWN last; getEntries returns an entry
 * list built once from values() in declaration order.
 */
package com.zaldetra.cart.mobile.domain.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum HistoryPaymentStatus {
    IN_LOCO,
    PAID,
    CANCELED,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<HistoryPaymentStatus> getEntries() {
        return HistoryPaymentStatus.$ENTRIES;
    }
}
