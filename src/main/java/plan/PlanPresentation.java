/*
 * Immutable value that holds five plan texts (first charge, following charge, monthly payment,
 * minimum balance and exemption end date), with value equality, a hash and a readable string. The
 * constructor performs no null checks, while hashCode dereferences firstCharge and
 * exemptionEndDate directly, so those two must be non-null for an instance to be hashed.
 */
package plan;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import app.bootstrap.NavArgsHelper;

public final class PlanPresentation {
    public final String exemptionEndDate;
    public final String firstCharge;
    public final String followingCharge;
    public final String minimumBalance;
    public final String monthlyPayment;

    public PlanPresentation(String firstCharge, String followingCharge, String monthlyPayment, String minimumBalance, String exemptionEndDate) {
        this.firstCharge = firstCharge;
        this.followingCharge = followingCharge;
        this.monthlyPayment = monthlyPayment;
        this.minimumBalance = minimumBalance;
        this.exemptionEndDate = exemptionEndDate;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlanPresentation)) {
            return false;
        }
        PlanPresentation presentation = (PlanPresentation) other;
        String otherFirstCharge = presentation.firstCharge;
        String firstCharge = this.firstCharge;
        // Intrinsics.areEqual counts two nulls as equal, so equals accepts null in any field.
        if (!Intrinsics.areEqual(firstCharge, otherFirstCharge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.followingCharge, presentation.followingCharge) || !Intrinsics.areEqual(this.monthlyPayment, presentation.monthlyPayment) || !Intrinsics.areEqual(this.minimumBalance, presentation.minimumBalance) || !Intrinsics.areEqual(this.exemptionEndDate, presentation.exemptionEndDate)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Seeds with firstCharge's hash times 31, combines followingCharge, monthlyPayment and
        // minimumBalance, then adds exemptionEndDate's hash with no further multiply.
        int result = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(this.firstCharge.hashCode() * 31, 31, this.followingCharge), 31, this.monthlyPayment), 31, this.minimumBalance) + this.exemptionEndDate.hashCode();
        return result;
    }

    public final String toString() {
        // The text opens with BravoLioPlanPresentation rather than the class name, so log searches
        // need that prefix.
        StringBuilder sb = new StringBuilder("BravoLioPlanPresentation(firstCharge=");
        sb.append(this.firstCharge);
        sb.append(", followingCharge=");
        sb.append(this.followingCharge);
        sb.append(", monthlyPayment=");
        sb.append(this.monthlyPayment);
        sb.append(", minimumBalance=");
        sb.append(this.minimumBalance);
        sb.append(", exemptionEndDate=");
        return NavArgsHelper.appendAndBuild(sb, this.exemptionEndDate, ")");
    }
}
