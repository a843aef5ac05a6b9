/*
 * Immutable summary of one settled payment: its id, protocol, installment plan, card, debit list
 * and payment time. equals checks the six fields in declaration order and stops at the first
 * mismatch. hashCode folds them in the same order, so two instances that are equal also hash
 * alike. toString prints every field and relies on each nested object's own toString.
 */
package app.payment.debits;

import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;


import payment.debits.InstallmentResume;

import java.time.LocalDateTime;
import java.util.ArrayList;

public final class DebitsSettledProtocolResume {
    public final String paymentId;
    public final String protocol;
    public final InstallmentResume installmentPlan;
    public final CreditCardResume creditCard;
    public final ArrayList debits;
    public final LocalDateTime paidAt;

    /**
     * paymentId, protocol and paidAt are required; installmentPlan, creditCard and debits are
     * stored by reference without a null check.
     */
    public DebitsSettledProtocolResume(String paymentId, String protocol, InstallmentResume installmentPlan, CreditCardResume creditCard, ArrayList debits, LocalDateTime paidAt) {
        Intrinsics.checkNotNullParameter(paymentId, "paymentId");
        Intrinsics.checkNotNullParameter(protocol, "protocol");
        Intrinsics.checkNotNullParameter(paidAt, "paidAt");
        this.paymentId = paymentId;
        this.protocol = protocol;
        this.installmentPlan = installmentPlan;
        this.creditCard = creditCard;
        this.debits = debits;
        this.paidAt = paidAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DebitsSettledProtocolResume)) {
            return false;
        } else {
            // The local text holds paymentId and is then reused for protocol; both comparisons go
            // through Intrinsics.areEqual, which tolerates nulls.
            String text = ((DebitsSettledProtocolResume)other).paymentId;
            if (!Intrinsics.areEqual(this.paymentId, text)) {
                return false;
            } else {
                text = ((DebitsSettledProtocolResume)other).protocol;
                if (!Intrinsics.areEqual(this.protocol, text)) {
                    return false;
                } else if (!this.installmentPlan.equals(((DebitsSettledProtocolResume)other).installmentPlan)) {
                    return false;
                } else if (!this.creditCard.equals(((DebitsSettledProtocolResume)other).creditCard)) {
                    return false;
                } else {
                    ArrayList ownDebits = this.debits;
                    Object otherDebits = ((DebitsSettledProtocolResume)other).debits;
                    // The two lists must hold equal debits in the same order to match.
                    if (!ownDebits.equals(otherDebits)) {
                        return false;
                    } else {
                        return Intrinsics.areEqual(this.paidAt, ((DebitsSettledProtocolResume)other).paidAt);
                    }
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        // paymentId and protocol are merged first by HashCombiner.combine. After that,
        // installmentPlan, creditCard, debits and paidAt are each added once the running value has
        // been multiplied by 31.
        return this.paidAt.hashCode() + (this.debits.hashCode() + (this.creditCard.hashCode() + (this.installmentPlan.hashCode() + HashCombiner.combine(this.paymentId.hashCode() * 31, 31, this.protocol)) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DebitsSettledProtocolResume(paymentId=");
        builder.append(this.paymentId);
        builder.append(", protocol=");
        builder.append(this.protocol);
        builder.append(", installmentPlan=");
        builder.append(this.installmentPlan);
        builder.append(", creditCard=");
        builder.append(this.creditCard);
        builder.append(", debits=");
        builder.append(this.debits);
        builder.append(", paidAt=");
        builder.append(this.paidAt);
        builder.append(")");
        return builder.toString();
    }
}
