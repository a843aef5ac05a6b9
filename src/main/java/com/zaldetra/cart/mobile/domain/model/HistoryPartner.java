package com.zaldetra.cart.mobile.domain.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum HistoryPartner {
    SHELL,
    BRAVOLIO,
    FOOD,
    ALDAVO,
    UNKNOWN,
    BRAVOLIO2;

    /**
     * Entries keep declaration order, so BRAVOLIO2 comes after UNKNOWN in getEntries().
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<HistoryPartner> getEntries() {
        return HistoryPartner.$ENTRIES;
    }
}
