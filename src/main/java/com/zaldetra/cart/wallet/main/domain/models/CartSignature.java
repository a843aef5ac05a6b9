/*
 * Two fixed cart signature kinds; getEntries returns one cached read-only list of them in
 * declaration order.
 */
package com.zaldetra.cart.wallet.main.domain.models;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum CartSignature {
    BRAVOLIO,
    COUPONS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CartSignature> getEntries() {
        return $ENTRIES;
    }
}
