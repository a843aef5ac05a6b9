package com.zaldetra.cart.mobile.data.remote.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

import com.zaldetra.cart.mobile.domain.model.HistoryPartner;

public enum HistoryPartnerRemote {
    SHELL("SHELL"),
    BRAVOLIO("BRAVOLIO"),
    BRAVOLIO2("BRAVOLIO2"),
    MC_DONALDS("MC_DONALDS"),
    DOMINOS("DOMINOS"),
    FOOD("FOOD"),
    ALDAVO("ALDAVO"),
    UNKNOWN("UNKNOWN");
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    HistoryPartnerRemote(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public static EnumEntries<HistoryPartnerRemote> getEntries() {
        return $ENTRIES;
    }

    /**
     * Compares this constant's value string with each known constant's value in turn; because all
     * eight values are distinct, each constant matches only its own branch. FOOD and the two
     * constants declared just before it all collapse into HistoryPartner.FOOD, and UNKNOWN falls
     * through to HistoryPartner.UNKNOWN.
     */
    public final HistoryPartner toDomain() {
        if (Intrinsics.areEqual(this.value, SHELL.value)) {
            return HistoryPartner.SHELL;
        }
        if (Intrinsics.areEqual(this.value, BRAVOLIO.value)) {
            return HistoryPartner.BRAVOLIO;
        }
        if (Intrinsics.areEqual(this.value, BRAVOLIO2.value)) {
            return HistoryPartner.BRAVOLIO2;
        }
        if (Intrinsics.areEqual(this.value, MC_DONALDS.value)) {
            return HistoryPartner.FOOD;
        }
        if (Intrinsics.areEqual(this.value, DOMINOS.value)) {
            return HistoryPartner.FOOD;
        }
        if (Intrinsics.areEqual(this.value, FOOD.value)) {
            return HistoryPartner.FOOD;
        }
        return Intrinsics.areEqual(this.value, ALDAVO.value) ? HistoryPartner.ALDAVO : HistoryPartner.UNKNOWN;
    }
}
