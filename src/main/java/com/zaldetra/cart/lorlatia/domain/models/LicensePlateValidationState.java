/*
 * Three-way result of license plate validation. getEntries returns one entries list, built once
 * from values().
 */
package com.zaldetra.cart.lorlatia.domain.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LicensePlateValidationState {
    VALID,
    INVALID,
    INCOMPLETE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<LicensePlateValidationState> getEntries() {
        return $ENTRIES;
    }
}
