package com.zaldetra.cart.legal.aldavo.debits.settled.domain.model;

import kotlin.enums.a_2;

public enum PaymentStatus {
    Undefined(""),
    AwaitingPayment("AWAITING_PAYMENT"),
    Settled("SETTLED"),
    InAnalysis("IN_ANALYSIS");
    private static final yq.a_2 $ENTRIES = a_2.a(values());
    private final String remote;

    public static yq.a_2<PaymentStatus> getEntries() {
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
