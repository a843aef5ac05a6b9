/*
 * Lists the two kinds of car event, adding and updating, with Kotlin's cached entries list.
 */
package com.zaldetra.cart.legal.aldavo.garage.domain.service;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CarEventType {
    Adding,
    Updating;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CarEventType> getEntries() {
        return $ENTRIES;
    }
}
