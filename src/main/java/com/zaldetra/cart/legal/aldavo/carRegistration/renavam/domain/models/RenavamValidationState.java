/*
 * Lists the three outcomes of checking a Renavam entry, and getEntries returns a Kotlin
 * EnumEntries list built once from values() when the class loads.
 */
package com.zaldetra.cart.legal.aldavo.carRegistration.renavam.domain.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RenavamValidationState {
    VALID,
    INVALID,
    INCOMPLETE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<RenavamValidationState> getEntries() {
        return entries;
    }
}
