/*
 * Immutable record of one debit: id, partner id, amount, type, description, year and payment
 * status. equals compares the seven fields in declaration order and returns false at the first
 * difference. hashCode combines them in the same order through HashCombiner, so any change to the
 * compared fields must be made in both methods. id, partnerId, description and status are checked
 * for null on construction.
 */
package app.payment.debits;

import kotlin.jvm.internal.Intrinsics;




import com.zaldetra.cart.legal.aldavo.debits.domain.model.DebitType;
import com.zaldetra.cart.legal.aldavo.debits.settled.domain.model.PaymentStatus;
import hashing.HashCombiner;

public final class RenneRen {
    public final String id;
    public final String partnerId;
    /**
     * The amount is a double, so equals compares it with Double.compare instead of ==.
     */
    public final double amount;
    public final DebitType type;
    public final String description;
    public final int year;
    public final PaymentStatus status;

    public RenneRen(String id, String partnerId, double amount, DebitType type, String description, int year, PaymentStatus status) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(partnerId, "partnerId");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(status, "status");
        this.id = id;
        this.partnerId = partnerId;
        this.amount = amount;
        this.type = type;
        this.description = description;
        this.year = year;
        this.status = status;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RenneRen)) {
            return false;
        } else {
            // The cast is kept in that, which frees the parameter other to be reused below as a
            // scratch variable for partnerId, description and status.
            RenneRen that = (RenneRen)other;
            String text = that.id;
            if (!Intrinsics.areEqual(this.id, text)) {
                return false;
            } else {
                text = this.partnerId;
                other = that.partnerId;
                if (!Intrinsics.areEqual(text, other)) {
                    return false;
                } else if (Double.compare(this.amount, that.amount) != 0) {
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
                    } else {
                        PaymentStatus ownStatus = this.status;
                        other = that.status;
                        // Status is the last check, so getting past it means all seven fields
                        // matched.
                        if (ownStatus != other) {
                            return false;
                        }
                        return true;
                    }
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        // Starts from id * 31 and mixes in partnerId, amount, type, description and year, scaling
        // by 31 at each step; status is added last with no further multiplier.
        return HashCombiner.combineHash(this.year, HashCombiner.combine((HashCombiner.combineHash(this.amount, HashCombiner.combine(this.id.hashCode() * 31, 31, this.partnerId), 31)+ this.type.hashCode()) * 31, 31, this.description), 31) + this.status.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RenneRen(id=");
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
        builder.append(")");
        return builder.toString();
    }
}
