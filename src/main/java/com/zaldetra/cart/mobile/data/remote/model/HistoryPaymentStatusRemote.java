package com.zaldetra.cart.mobile.data.remote.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

import com.zaldetra.cart.mobile.domain.model.HistoryPaymentStatus;

public enum HistoryPaymentStatusRemote {
    IN_LOCO("IN_LOCO"),
    PAID("PAID"),
    CANCELED("CANCELED"),
    UNKNOWN("UNKNOWN");
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    HistoryPaymentStatusRemote(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    public static EnumEntries<HistoryPaymentStatusRemote> getEntries() {
        return $ENTRIES;
    }

    /**
     * Matches the value string against IN_LOCO, PAID and CANCELED in order, returning the
     * same-named domain status; UNKNOWN, the only other constant, falls through to
     * HistoryPaymentStatus.UNKNOWN.
     */
    public final HistoryPaymentStatus toDomain() {
        if (Intrinsics.areEqual(this.value, IN_LOCO.value)) {
            return HistoryPaymentStatus.IN_LOCO;
        }
        if (Intrinsics.areEqual(this.value, PAID.value)) {
            return HistoryPaymentStatus.PAID;
        }
        return Intrinsics.areEqual(this.value, CANCELED.value) ? HistoryPaymentStatus.CANCELED : HistoryPaymentStatus.UNKNOWN;
    }
}
