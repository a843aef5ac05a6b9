/*
 * Immutable value for one pending debit: id, amount, type, description, an optional due date,
 * year, two lists of strings and a required flag. The constructor rejects null for every reference
 * field except dueDate, which is the only one that may be absent. equals, hashCode and toString
 * each cover all nine fields, so two debits with the same id but different amounts are different
 * values.
 */
package payment.debits;

import kotlin.jvm.internal.Intrinsics;



import hashing.HashCombiner;

import app.bootstrap.NavArgsHelper;

import java.util.Date;
import java.util.List;

public final class DebitPending {

    public final String id;

    public final double amount;

    public final com.zaldetra.cart.legal.aldavo.debits.domain.model.DebitType type;

    public final String description;

    public final Date dueDate;

    public final int year;

    /**
     * The constructor stores the caller's list without copying it, so later changes to that list
     * show through here and alter equals and hashCode.
     */
    public final List<String> dependsOn;

    public final List<String> distinct;

    public final boolean required;

    /**
     * All null checks run before any field is assigned, so a rejected argument leaves no
     * half-built object. amount, year and required are primitives and accept any value, including
     * a negative amount or NaN.
     */
    public DebitPending(String id, double amount, com.zaldetra.cart.legal.aldavo.debits.domain.model.DebitType type, String description, Date dueDate, int year, List<String> dependsOn, List<String> distinct, boolean required) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(dependsOn, "dependsOn");
        Intrinsics.checkNotNullParameter(distinct, "distinct");
        this.id = id;
        this.amount = amount;
        this.type = type;
        this.description = description;
        this.dueDate = dueDate;
        this.year = year;
        this.dependsOn = dependsOn;
        this.distinct = distinct;
        this.required = required;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof payment.debits.DebitPending)) {
            return false;
        }

        payment.debits.DebitPending other = (payment.debits.DebitPending) object;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        // Double.compare instead of == makes NaN equal to NaN and keeps 0.0 apart from -0.0, which
        // keeps equals in step with the double's hash.
        if (Double.compare(this.amount, other.amount) != 0) {
            return false;
        }
        // A reference comparison: two distinct type instances count as different, even if they
        // look alike.
        if (this.type != other.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, other.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dueDate, other.dueDate)) {
            return false;
        }
        if (this.year != other.year) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dependsOn, other.dependsOn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.distinct, other.distinct)) {
            return false;
        }
        return this.required == other.required;
    }

    @Override
    public final int hashCode() {
        // id and type are read without a null guard because the constructor forbids null for them.
        // Only dueDate is guarded below, and it counts as 0 when absent.
        int hashCode = this.id.hashCode() * 31;
        int combine = HashCombiner.combineHash(this.amount, hashCode, 31);
        return Boolean.hashCode(this.required) + HashCombiner.combineHash(this.distinct, HashCombiner.combineHash(this.dependsOn, HashCombiner.combineHash(this.year, (HashCombiner.combine((this.type.hashCode() + combine) * 31, 31, this.description) + (this.dueDate == null ? 0 : this.dueDate.hashCode())) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        String idValue = this.id;
        double amountValue = this.amount;
        com.zaldetra.cart.legal.aldavo.debits.domain.model.DebitType typeValue = this.type;
        String descriptionValue = this.description;
        java.util.Date dueDateValue = this.dueDate;
        int yearValue = this.year;
        java.util.List dependsOnValue = this.dependsOn;
        java.util.List distinctValue = this.distinct;
        boolean requiredValue = this.required;
        StringBuilder builder = new StringBuilder("DebitPending(id=");
        builder.append(idValue);
        builder.append(", amount=");
        builder.append(amountValue);
        builder.append(", type=");
        builder.append(typeValue);
        builder.append(", description=");
        builder.append(descriptionValue);
        builder.append(", dueDate=");
        builder.append(dueDateValue);
        builder.append(", year=");
        builder.append(yearValue);
        builder.append(", dependsOn=");
        builder.append(dependsOnValue);
        builder.append(", distinct=");
        builder.append(distinctValue);
        // Printed under the label "isRequired", although the field is named required.
        builder.append(", isRequired=");
        builder.append(requiredValue);
        builder.append(")");
        return builder.toString();
    }
}
