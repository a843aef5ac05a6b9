/*
 * Holds a payment card's call id, brand, type and last four digits as an immutable value, with
 * equals, hashCode and toString covering all four fields in the same order. Every field may be
 * null: equality treats two nulls as equal, and hashing counts a null as 0.
 */
package app.payment.model;

import app.bootstrap.NavArgsHelper;
import kotlin.jvm.internal.Intrinsics;


public final class PaymentInstrument {
    public final String callId;
    public final String cardBrand;
    public final String cardType;
    public final String lastFourDigits;

    /**
     * There are no null checks, unlike SubscriptionInfo, so any of the four strings may be absent.
     */
    public PaymentInstrument(final String callId, final String cardBrand, final String cardType, final String lastFourDigits) {
        this.callId = callId;
        this.cardBrand = cardBrand;
        this.cardType = cardType;
        this.lastFourDigits = lastFourDigits;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PaymentInstrument)) {
            return false;
        }
        final PaymentInstrument paymentInstrument = (PaymentInstrument) o;
        // Intrinsics.areEqual compares with equals and treats null as equal only to null.
        if (!Intrinsics.areEqual(this.callId, paymentInstrument.callId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardBrand, paymentInstrument.cardBrand)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardType, paymentInstrument.cardType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastFourDigits, paymentInstrument.lastFourDigits)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Polynomial hash with factor 31: ((h(callId)·31 + h(cardBrand))·31 + h(cardType))·31 +
        // h(lastFourDigits), where h(null) = 0. An instance whose fields are all null hashes to 0.
        final String callId = this.callId;
        int hashCode = 0;
        int hashCode2;
        if (callId == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = callId.hashCode();
        }
        final int n = hashCode2 * 31;
        final String cardBrand = this.cardBrand;
        int hashCode3;
        if (cardBrand == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = cardBrand.hashCode();
        }
        final String cardType = this.cardType;
        int hashCode4;
        if (cardType == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = cardType.hashCode();
        }
        final String lastFourDigits = this.lastFourDigits;
        if (lastFourDigits != null) {
            hashCode = lastFourDigits.hashCode();
        }
        return ((n + hashCode3) * 31 + hashCode4) * 31 + hashCode;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        // The first three fields print as null when null. NavArgsHelper.appendAndBuild receives
        // the last field and the closing parenthesis to finish the text.
        sb.append("PaymentInstrument(callId=");
        sb.append(this.callId);
        sb.append(", cardBrand=");
        sb.append(this.cardBrand);
        sb.append(", cardType=");
        sb.append(this.cardType);
        sb.append(", lastFourDigits=");
        return NavArgsHelper.appendAndBuild(sb, this.lastFourDigits, ")");
    }
}
