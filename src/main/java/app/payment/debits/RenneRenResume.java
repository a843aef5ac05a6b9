/*
 * Immutable record of one debit together with the time it was paid: id, partner id, integer
 * amount, type, description, year, status and paidAt. equals checks all eight fields in
 * declaration order and stops at the first difference. hashCode folds the same eight fields in the
 * same order through HashCombiner, so both methods must change together whenever a field is added
 * or removed. type is the only reference field that is not null-checked on construction.
 */
package app.payment.debits;

import kotlin.jvm.internal.Intrinsics;




import com.zaldetra.cart.legal.aldavo.debits.domain.model.DebitType;
import com.zaldetra.cart.legal.aldavo.debits.settled.domain.model.PaymentStatus;

import java.time.LocalDateTime;
import hashing.HashCombiner;

/**
 * amount is a long here, unlike the double in RenneRen, so it is compared exactly and needs no
 * special handling for NaN or signed zero.
 */
public final class RenneRenResume {
    public final String id;
    public final String partnerId;
    public final long amount;
    public final DebitType type;
    public final String description;
    public final int year;
    public final PaymentStatus status;
    public final LocalDateTime paidAt;

    /**
     * Kotlin's check throws for a null id, partnerId, description, status or paidAt before any
     * field is assigned, so a half-built instance is never returned.
     */
    public RenneRenResume(String id, String partnerId, long amount, DebitType type, String description, int year, PaymentStatus status, LocalDateTime paidAt) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(partnerId, "partnerId");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(paidAt, "paidAt");
        this.id = id;
        this.partnerId = partnerId;
        this.amount = amount;
        this.type = type;
        this.description = description;
        this.year = year;
        this.status = status;
        this.paidAt = paidAt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RenneRenResume)) {
            return false;
        } else {
            // that holds the cast, so other can be reassigned below to hold partnerId and then
            // description.
            RenneRenResume that = (RenneRenResume)other;
            String text = that.id;
            if (!Intrinsics.areEqual(this.id, text)) {
                return false;
            } else {
                other = that.partnerId;
                if (!Intrinsics.areEqual(this.partnerId, other)) {
                    return false;
                } else if (this.amount != that.amount) {
                    return false;
                } else if (this.type != that.type) {
                    return false;
                } else {
                    text = this.description;
                    other = that.description;
                    if (!Intrinsics.areEqual(text, other)) {
                        return false;
                    } else if (this.year != that.year) {
                        return false;
                    } else if (this.status != that.status) {
                        return false;
                    } else {
                        // paidAt is the last field checked; LocalDateTime equality compares date
                        // and time, so two separately created values with the same date and time
                        // still match.
                        return Intrinsics.areEqual(this.paidAt, that.paidAt);
                    }
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        // Unlike RenneRen, status is added to the year-level value before a final multiply by 31,
        // and paidAt comes last: ((... year) + status) * 31 + paidAt.
        return this.paidAt.hashCode() + (this.status.hashCode() + HashCombiner.combineHash(this.year, HashCombiner.combine((HashCombiner.combineHash(this.amount, HashCombiner.combine(this.id.hashCode() * 31, 31, this.partnerId),31)+ this.type.hashCode()) * 31, 31, this.description), 31)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RenneRenResume(id=");
        builder.append(this.id);
        builder.append(", partnerId=");
        builder.append(this.partnerId);
        builder.append(", amount=");
        builder.append(this.amount);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", year=");
        builder.append(this.year);
        builder.append(", status=");
        builder.append(this.status);
        builder.append(", paidAt=");
        builder.append(this.paidAt);
        builder.append(")");
        return builder.toString();
    }
}
