package com.zaldetra.cart.velmetro.shell.data.model;

import kotlin.jvm.internal.Intrinsics;

import com.zaldetra.cart.velmetro.shell.domain.model.HistoryStatus;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum HistoryStatusRemote {
    PAYMENT_APPROVED("PAYMENT_APPROVED"),
    FUELLED_AUTHORIZED("FUELLED_AUTHORIZED"),
    VELMETRO_AUTHORIZED("VELMETRO_AUTHORIZED"),
    PAYMENT_NOT_AUTHORIZED("PAYMENT_NOT_AUTHORIZED"),
    ERROR_FINISH_VELMETRO("ERROR_FINISH_VELMETRO");

    /**
     * Built once at class load from values(), so getEntries returns this same list object on every
     * call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Each constant's value equals its own name, so the five values are distinct.
     */
    private final String value;

    private HistoryStatusRemote(String value2) {
        this.value = value2;
    }

    public static EnumEntries<HistoryStatusRemote> getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }

    public final HistoryStatus toDomain() {
        // Compares this constant's value with each constant's value in turn, and the first match
        // decides the result; FUELLED_AUTHORIZED, for example, matches the third check.
        String str = this.value;
        String toCompare = PAYMENT_APPROVED.getValue();
        // Intrinsics.areEqual is null-safe, though value is never null here because each
        // constructor call passes a literal.
        if (Intrinsics.areEqual(str, toCompare)) {
            return HistoryStatus.PAYMENT_APPROVED;
        }
        String str2 = this.value;
        String toCompare2 = PAYMENT_NOT_AUTHORIZED.getValue();
        if (Intrinsics.areEqual(str2, toCompare2)) {
            return HistoryStatus.PAYMENT_NOT_AUTHORIZED;
        }
        String str3 = this.value;
        String toCompare3 = FUELLED_AUTHORIZED.getValue();
        if (Intrinsics.areEqual(str3, toCompare3)) {
            return HistoryStatus.FUELLED_AUTHORIZED;
        }
        String str4 = this.value;
        String toCompare4 = VELMETRO_AUTHORIZED.getValue();
        if (Intrinsics.areEqual(str4, toCompare4)) {
            return HistoryStatus.VELMETRO_AUTHORIZED;
        }
        String str5 = this.value;
        String toCompare5 = ERROR_FINISH_VELMETRO.getValue();
        if (Intrinsics.areEqual(str5, toCompare5)) {
            return HistoryStatus.ERROR_FINISH_VELMETRO;
        }
        // Any constant added later without its own branch ends up as ERROR_FINISH_VELMETRO.
        return HistoryStatus.ERROR_FINISH_VELMETRO;
    }
}
