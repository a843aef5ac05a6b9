package com.zaldetra.cart.toll.bravolio.main.home.transactionhistory.model;

import entries.EnumEntryList;

import kotlin.enums.EnumEntriesKt;

/**
 * There are two row kinds in the history list: a transaction item and a date title.
 */
public enum TransactionHistoryType {
    TYPE_ITEM,
    TYPE_DATE_TITLE;

    private static final EnumEntryList $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntryList<TransactionHistoryType> getEntries() {
        return $ENTRIES;
    }
}
