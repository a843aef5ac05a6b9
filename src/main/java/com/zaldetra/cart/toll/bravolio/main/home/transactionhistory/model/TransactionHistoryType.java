/*
 * Row kinds in the transaction history list, either a transaction item or a date heading.
 */
package com.zaldetra.cart.toll.bravolio.main.home.transactionhistory.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum TransactionHistoryType {
    TYPE_ITEM,
    TYPE_DATE_TITLE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TransactionHistoryType> getEntries() {
        return $ENTRIES;
    }
}
