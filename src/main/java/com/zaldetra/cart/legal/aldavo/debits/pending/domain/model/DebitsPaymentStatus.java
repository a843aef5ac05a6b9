/*
 * Enumerates payment statuses, each carrying a raw string code exposed through getRaw, with
 * getEntries returning a cached entry list.
 */
package com.zaldetra.cart.legal.aldavo.debits.pending.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DebitsPaymentStatus {
    Unknown(""),
    Success("CHECKOUT_SUCCESS"),
    PaymentInitiated("PAYMENT_INITIATED"),
    BarcodeEmitted("BARCODE_EMITTED"),
    Fail("CHECKOUT_FAIL");

    /**
     * Built once at class load, so every getEntries call returns the same list instead of a fresh
     * values() array.
     */
    private static final EnumEntries<DebitsPaymentStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String raw;

    private DebitsPaymentStatus(String raw) {
        this.raw = raw;
    }

    public static EnumEntries<DebitsPaymentStatus> getEntries() {
        return $ENTRIES;
    }

    public final String getRaw() {
        return raw;
    }
}
