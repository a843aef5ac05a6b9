package com.zaldetra.cart.legal.aldavo.debits.settled.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaymentStatus {
    Undefined(""),
    AwaitingPayment("AWAITING_PAYMENT"),
    Settled("SETTLED"),
    InAnalysis("IN_ANALYSIS");
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String remote;

    public static EnumEntries<PaymentStatus> getEntries() {
        return $ENTRIES;
    }

    /**
     * RenneRenView parcels store name(), not remote, so renaming a constant breaks restoring
     * saved views.
     */
    private PaymentStatus(String remote) {
        this.remote = remote;
    }

    public final String getRemote() {
        return this.remote;
    }
}
