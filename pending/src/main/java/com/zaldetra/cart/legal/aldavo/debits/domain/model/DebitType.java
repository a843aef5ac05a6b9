package com.zaldetra.cart.legal.aldavo.debits.domain.model;

import kotlin.enums.a_2;

/**
 * Debit categories, each with the identifier used remotely. The remote strings mix '_' and '-', so
 * match on getRemote(), never on name().
 */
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

    private final String remote;

    /**
     * Built once from values() in declaration order.
     */
    private static final yq.a_2 entries = a_2.a(values());

    public static yq.a_2<DebitType> getEntries() {
        return entries;
    }

    private DebitType(String remote) {
        this.remote = remote;
    }

    public final String getRemote() {
        return remote;
    }
}
