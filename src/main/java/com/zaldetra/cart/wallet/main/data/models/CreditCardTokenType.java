package com.zaldetra.cart.wallet.main.data.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Token names from CreditCardRemote.availableTokens. Any unrecognised name maps to UNKNOWN.
 */
public enum CreditCardTokenType {
    CIELO,
    ALDAVO,
    UNKNOWN;

    private static final EnumEntries<CreditCardTokenType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();

    public static EnumEntries<CreditCardTokenType> getEntries() {
        return $ENTRIES;
    }

    public static final class Companion {}
}
