/*
 * Lists the three outcomes of checking a license plate entry, and getEntries returns a Kotlin
 * EnumEntries list built once from values() when the class loads.
 */
package com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.domain.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LicensePlateValidationState {
    VALID,
    INVALID,
    INCOMPLETE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<LicensePlateValidationState> getEntries() {
        return entries;
    }
}
