package com.zaldetra.cart.wallet.main.domain.models;

import kotlin.enums.EnumEntriesKt;

import yq.EnumEntries;

/**
 * Declaration order fixes each ordinal and the order returned by getEntries.
 */
public enum CartSignature {
    BRAVOLIO,
    COUPONS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.a(values());

    public static EnumEntries<CartSignature> getEntries() {
        return $ENTRIES;
    }
}
