package com.zaldetra.cart.toll.bravolio.signup.tagNumber.domain.models;

import entries.EnumEntryList;

import kotlin.enums.EnumEntriesKt;

public enum TagNumberValidationState {
    VALID,
    INVALID;

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntryList $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntryList<TagNumberValidationState> getEntries() {
        return $ENTRIES;
    }
}
