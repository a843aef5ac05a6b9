/*
 * VALID or INVALID result of validateTagNumber; getEntries returns both in declaration order from
 * a list built once.
 */
package com.zaldetra.cart.toll.bravolio.signup.tagNumber.domain.models;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum TagNumberValidationState {
    VALID,
    INVALID;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TagNumberValidationState> getEntries() {
        return $ENTRIES;
    }
}
