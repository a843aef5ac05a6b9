/*
 * Immutable value holder for one record: a default flag, a required description and name, an
 * optional exemption end date and six optional preformatted strings. The constructor rejects a
 * null description or name and stores every value as given. equals, hashCode and toString each
 * cover all nine fields, so two instances with the same field values compare equal and hash alike.
 */
package nordenix;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import app.bootstrap.NavArgsHelper;

import java.time.LocalDateTime;

public final class NordeNixView {
    public final boolean isDefault;

    public final String description;

    public final LocalDateTime exemptionEndDate;

    public final String creditUntil;

    public final String firstCharge;

    public final String followingCharge;

    public final String minimumBalance;

    public final String monthlyPayment;

    public final String name;

    /**
     * Only description and name are checked. Kotlin's checkNotNullParameter throws a
     * NullPointerException naming the parameter if either is null. The date and the six charge and
     * balance strings may be null and are kept as they are, without parsing.
     */
    public NordeNixView(boolean isDefault, String description, LocalDateTime exemptionEndDate, String creditUntil, String firstCharge, String followingCharge, String minimumBalance, String monthlyPayment, String name) {
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(name, "name");

        this.isDefault = isDefault;
        this.description = description;
        this.exemptionEndDate = exemptionEndDate;
        this.creditUntil = creditUntil;
        this.firstCharge = firstCharge;
        this.followingCharge = followingCharge;
        this.minimumBalance = minimumBalance;
        this.monthlyPayment = monthlyPayment;
        this.name = name;
    }

    /**
     * Compares the fields in declaration order and stops at the first mismatch.
     * Intrinsics.areEqual treats two nulls as equal, so optional fields that are null on both
     * sides do not break equality.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NordeNixView)) {
            return false;
        }
        NordeNixView nordeNixView = (NordeNixView) other;

        if (this.isDefault != nordeNixView.isDefault) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, nordeNixView.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.exemptionEndDate, nordeNixView.exemptionEndDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creditUntil, nordeNixView.creditUntil)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstCharge, nordeNixView.firstCharge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.followingCharge, nordeNixView.followingCharge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minimumBalance, nordeNixView.minimumBalance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.monthlyPayment, nordeNixView.monthlyPayment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, nordeNixView.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash from the flag times 31, then folds in the description through
        // HashCombiner.combine with factor 31.
        int c = HashCombiner.combine(Boolean.hashCode(this.isDefault) * 31, 31, this.description);
        LocalDateTime localDateTime = this.exemptionEndDate;
        // A null exemption date adds 0. The five optional strings are folded in the same way, and
        // the name hash is added last without a further multiply. name is dereferenced directly,
        // which relies on the constructor's non-null check.
        return this.name.hashCode() + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine((c + (localDateTime == null ? 0 : localDateTime.hashCode())) * 31, 31, this.creditUntil), 31, this.firstCharge), 31, this.followingCharge), 31, this.minimumBalance), 31, this.monthlyPayment);
    }

    @Override
    public final String toString() {
        // The label reads default= rather than the field name isDefault. The name and the closing
        // parenthesis are handed to NavArgsHelper.appendAndBuild, whose result is returned.
        StringBuilder sb = new StringBuilder("NordeNixView(default=");
        sb.append(this.isDefault);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", exemptionEndDate=");
        sb.append(this.exemptionEndDate);
        sb.append(", creditUntil=");
        sb.append(this.creditUntil);
        sb.append(", firstCharge=");
        sb.append(this.firstCharge);
        sb.append(", followingCharge=");
        sb.append(this.followingCharge);
        sb.append(", minimumBalance=");
        sb.append(this.minimumBalance);
        sb.append(", monthlyPayment=");
        sb.append(this.monthlyPayment);
        sb.append(", name=");
        return NavArgsHelper.appendAndBuild(sb, this.name, ")");
    }
}
