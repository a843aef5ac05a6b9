/*
 * Three-way result of Renavam validation. getEntries returns one entries list, built once from
 * values().
 */
package com.zaldetra.cart.lorlatia.domain.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RenavamValidationState {
    VALID,
    INVALID,
    INCOMPLETE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<RenavamValidationState> getEntries() {
        return $ENTRIES;
    }
}
