package com.zaldetra.cart.toll.bravolio.talneVo.checkout.interaction;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

/**
 * The exceptions for tag portability being handled on the checkout screen.
 */
public enum TalneVoCheckoutError {

    /**
     * Could not connect to api
     */
    CONNECTION,

    /**
     * A general error.
     */
    GENERAL;

    /**
     * Built once from values(), so every call to getEntries returns the same shared entries.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<TalneVoCheckoutError> getEntries() {
        return ENTRIES;
    }

}
