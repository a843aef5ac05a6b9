/*
 * Maps one benefits-history entry from server JSON into the domain FiatBenefitsHistory through
 * toFiatBenefitsHistory, which turns the raw type text into a typed kind, signs debit amounts
 * negative and parses the timestamp. Equals, hashCode and toString all work on the four raw
 * fields.
 */
package com.zaldetra.cart.wallet.main.data.models;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import app.ui.TextDateUtilsKt;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

public final class FiatBenefitsHistoryRemote {

    @SerializedName("value")
    private double value;

    @SerializedName("type")
    private String type;

    @SerializedName("description")
    private String description;

    @SerializedName("createdAt")
    private String createdAt;

    public final FiatBenefitsHistory toFiatBenefitsHistory() {
        // A null type becomes the empty string so the comparisons below cannot throw; an empty
        // type matches neither label and ends as UNKNOWN.
        String safeType = type == null ? "" : type;
        // Both sides are upper-cased with Locale.ROOT, so "debit", "Debit" and "DEBIT" all give
        // DEBIT no matter the device locale; any other text gives UNKNOWN.
        FiatBenefitsHistoryType benefitsHistoryType = safeType.toUpperCase(Locale.ROOT).equals("DEBIT".toUpperCase(Locale.ROOT))
                ? FiatBenefitsHistoryType.DEBIT
                : safeType.toUpperCase(Locale.ROOT).equals("CREDIT".toUpperCase(Locale.ROOT))
                ? FiatBenefitsHistoryType.CREDIT
                : FiatBenefitsHistoryType.UNKNOWN;
        // Debits are shown as negative amounts.
        double finalValue = benefitsHistoryType == FiatBenefitsHistoryType.DEBIT && value >= 0 ? value * -1 : value;
        // With the sign rule, a DEBIT of 12.5 becomes -12.5 while a DEBIT of -12.5 stays -12.5,
        // and CREDIT or UNKNOWN keep the sign as sent; createdAt must match the fixed pattern
        // yyyy-MM-dd HH:mm:ss.
        return new FiatBenefitsHistory(finalValue, benefitsHistoryType, description, TextDateUtilsKt.parseDateTime(createdAt, "yyyy-MM-dd HH:mm:ss", true));
    }

    @Override
    public final int hashCode() {
        // Folds value, type and description through HashCombiner with factor 31, then adds
        // createdAt's hash (0 when null), so it covers the same four fields equals compares.
        int result = HashCombiner.combine(HashCombiner.combine(Double.hashCode(value) * 31, 31, type), 31, description);
        return (createdAt == null ? 0 : createdAt.hashCode()) + result;
    }

    @Override
    public final String toString() {
        return "FiatBenefitsHistoryRemote(value=" + value + ", type=" + type + ", description=" + description
                + ", createdAt=" + createdAt + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FiatBenefitsHistoryRemote)) {
            return false;
        }
        FiatBenefitsHistoryRemote remote = (FiatBenefitsHistoryRemote) other;
        // Double.compare rather than == makes NaN equal to NaN and 0.0 differ from -0.0, matching
        // what Double.hashCode does.
        if (Double.compare(value, remote.value) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(type, remote.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, remote.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(createdAt, remote.createdAt)) {
            return false;
        }
        return true;
    }
}
