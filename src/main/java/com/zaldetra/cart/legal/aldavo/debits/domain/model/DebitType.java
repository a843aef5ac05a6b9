/*
 * Lists the kinds of debit, ties each one to the exact string used for it remotely, and maps such
 * strings back to a kind.
 */
package com.zaldetra.cart.legal.aldavo.debits.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DebitType {
    Services("services"),
    Ticket("ticket"),
    RENAINFTicket("renainf_ticket"),
    IPVA("ipva"),
    Licensing("licensing"),
    IPVAUnique("ipva-unique"),
    IPVAInstallment("ipva-installment"),
    Insurance("insurance"),
    ExpiredInsurance("expired_insurance");

    /**
     * The exact wire value. The IPVA variants use hyphens where the other kinds use underscores.
     */
    private final String remote;

    /**
     * Built once from values(), in declaration order.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<DebitType> getEntries() {
        return entries;
    }

    private DebitType(String remote) {
        this.remote = remote;
    }

    public final String getRemote() {
        return remote;
    }

    /**
     * The type of a remote value, matched exactly (the debt remotes' mapping, as
     * addcard.di.CommonUtils2.getDebitType does it). An unknown value throws.
     */
    public static DebitType fromRemote(String remote) {
        for (DebitType type : values()) {
            if (type.remote.equals(remote)) return type;
        }
        throw new RuntimeException("Unexpected type: ".concat(remote));
    }
}
