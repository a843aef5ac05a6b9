/*
 * Lists ordering stores, each with a label string. Unknown is the only constant, labelled
 * "unknown", so getEntries holds a single item and getLabel always returns that string. The
 * Companion declares no members.
 */
package com.zaldetra.cart.mobile.domain.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum OrderingStores {
    Unknown("unknown");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    private final String label;

    OrderingStores(final String label) {
        this.label = label;
    }

    public static EnumEntries<OrderingStores> getEntries() {
        return OrderingStores.$ENTRIES;
    }

    public final String getLabel() {
        return this.label;
    }

    public static final class Companion {
    }
}
