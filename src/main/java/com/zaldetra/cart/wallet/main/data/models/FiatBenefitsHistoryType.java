/*
 * Kinds of benefits history entry; FiatBenefitsHistory picks its icon from these, with DEBIT and
 * CREDIT getting their own and UNKNOWN a generic one.
 */
package com.zaldetra.cart.wallet.main.data.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FiatBenefitsHistoryType {
    DEBIT,
    CREDIT,
    UNKNOWN;

    /**
     * Uppercase brand names, spelled like the literals FiatBenefitsHistory matches against.
     */
    private static final String CART = "CART";
    private static final String CITROEN = "CITROEN";
    private static final String FIAT = "FIAT";
    private static final String JEEP = "JEEP";
    private static final String PEUGEOT = "PEUGEOT";
    private static final String RAM = "RAM";
    private static final EnumEntries<FiatBenefitsHistoryType> $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();

    public static EnumEntries<FiatBenefitsHistoryType> getEntries() {
        return $ENTRIES;
    }

    public static final class Companion {}
}
