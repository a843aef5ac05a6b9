/*
 * Describes one subscription payment: a user identifier, the amount, the merchant order and
 * payment ids, the date, the card used, a status and the subscription it belongs to. It is an
 * immutable value whose equals, hashCode and toString cover all eight fields in one order. It
 * nests PaymentInstrument and SubscriptionInfo, whose own equals and hashCode take part in
 * comparison and hashing.
 */
package app.payment.model;

import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;


import java.time.LocalDateTime;

public final class SubscriptionPayment {
    public final long amount;
    public final String merchantOrderId;
    public final PaymentInstrument paymentInstrument;
    public final String paymentId;
    public final LocalDateTime paymentDate;
    public final String status;
    public final SubscriptionInfo subscriptionInfo;
    public final String userIdentifier;

    /**
     * Five fields are required and throw on null, while paymentInstrument and subscriptionInfo may
     * be null. The paymentId check reports its name as id, matching the id label that toString
     * prints.
     */
    public SubscriptionPayment(final String userIdentifier, final long amount, final String merchantOrderId, final String paymentId, final LocalDateTime paymentDate, final PaymentInstrument paymentInstrument, final String status, final SubscriptionInfo subscriptionInfo) {
        Intrinsics.checkNotNullParameter(userIdentifier, "userIdentifier");
        Intrinsics.checkNotNullParameter(merchantOrderId, "merchantOrderId");
        Intrinsics.checkNotNullParameter(paymentId, "id");
        Intrinsics.checkNotNullParameter(paymentDate, "paymentDate");
        Intrinsics.checkNotNullParameter(status, "status");
        this.userIdentifier = userIdentifier;
        this.amount = amount;
        this.merchantOrderId = merchantOrderId;
        this.paymentId = paymentId;
        this.paymentDate = paymentDate;
        this.paymentInstrument = paymentInstrument;
        this.status = status;
        this.subscriptionInfo = subscriptionInfo;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SubscriptionPayment)) {
            return false;
        }
        final SubscriptionPayment subscriptionPayment = (SubscriptionPayment) o;
        // Fields are compared in constructor order. amount is a primitive long compared by value,
        // and the nested objects compare with their own equals, so two payments holding equal but
        // distinct PaymentInstrument objects are equal.
        if (!Intrinsics.areEqual(this.userIdentifier, subscriptionPayment.userIdentifier)) {
            return false;
        }
        if (this.amount != subscriptionPayment.amount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.merchantOrderId, subscriptionPayment.merchantOrderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentId, subscriptionPayment.paymentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentDate, subscriptionPayment.paymentDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentInstrument, subscriptionPayment.paymentInstrument)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, subscriptionPayment.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subscriptionInfo, subscriptionPayment.subscriptionInfo)) {
            return false;
        }
        return true;
    }

    /**
     * Dereferences userIdentifier and paymentDate directly; a null paymentInstrument or
     * subscriptionInfo contributes zero.
     */
    @Override
    public final int hashCode() {
        final int n = this.userIdentifier.hashCode() * 31;
        // amount goes in through HashCombiner.combineHash and the strings through
        // HashCombiner.combine, each step with factor 31, so the hash follows the same field order
        // as equals.
        final int n2 = HashCombiner.combine(HashCombiner.combine(HashCombiner.combineHash(this.amount, n, 31), 31, this.merchantOrderId), 31, this.paymentId);
        final int n3 = (this.paymentDate.hashCode() + n2) * 31;
        final int n4 = HashCombiner.combine(((this.paymentInstrument == null ? 0 : this.paymentInstrument.hashCode()) + n3) * 31, 31, this.status);
        return (this.subscriptionInfo == null ? 0 : this.subscriptionInfo.hashCode()) + n4;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("SubscriptionPayment(userIdentifier=");
        sb.append(this.userIdentifier);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", merchantOrderId=");
        sb.append(this.merchantOrderId);
        sb.append(", id=");
        sb.append(this.paymentId);
        sb.append(", paymentDate=");
        sb.append(this.paymentDate);
        sb.append(", paymentInstrument=");
        sb.append(this.paymentInstrument);
        sb.append(", status=");
        sb.append(this.status);
        // The subscription info is labelled subscriptionPaymentInfoResource and the payment id is
        // labelled id, so the log text does not match the field names. Null nested objects print
        // as null.
        sb.append(", subscriptionPaymentInfoResource=");
        sb.append(this.subscriptionInfo);
        sb.append(')');
        return sb.toString();
    }
}
