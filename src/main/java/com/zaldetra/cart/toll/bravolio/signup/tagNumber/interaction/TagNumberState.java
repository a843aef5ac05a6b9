/*
 * Eight named states for tag validity, navigation targets, an in-progress check and failures;
 * getEntries returns them in declaration order from a list built once.
 */
package com.zaldetra.cart.toll.bravolio.signup.tagNumber.interaction;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum TagNumberState {
    INVALID_TAG_NUMBER,
    VALID_TAG_NUMBER,
    TO_DETAILS,
    TO_PROCESS_TAG,
    TO_CHECKING_TAG,
    CHECKING_TAG,
    UNAVAILABLE_TAG,
    FAIL_IN_SERVICE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TagNumberState> getEntries() {
        return $ENTRIES;
    }
}
