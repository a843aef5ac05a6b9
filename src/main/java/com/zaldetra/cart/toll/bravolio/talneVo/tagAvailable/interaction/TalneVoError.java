package com.zaldetra.cart.toll.bravolio.talneVo.tagAvailable.interaction;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

/**
 * The main exceptions for tag portability being handled.
 */
public enum TalneVoError {

    /**
     * An unhandled error.
     */
    GENERIC,

    /**
     * Could not connect to api
     */
    CONNECTION;

    /**
     * Built once from values(), so every call to getEntries returns the same shared entries.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TalneVoError> getEntries() {
        return ENTRIES;
    }

}
