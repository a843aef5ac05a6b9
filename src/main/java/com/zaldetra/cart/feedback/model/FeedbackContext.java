/*
 * Lists the two contexts the feedback screen can run in; getEntries returns a list built once from
 * values().
 */
package com.zaldetra.cart.feedback.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum FeedbackContext {
    ACCOUNT_DELETION,
    BRAVOLIO_PLAN_CANCEL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<FeedbackContext> getEntries() {
        return $ENTRIES;
    }
}
