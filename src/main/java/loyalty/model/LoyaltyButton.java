/*
 * Immutable value that pairs a button title with its LoyaltyButtonAction and compares both fields
 * with null-tolerant Intrinsics.areEqual.
 */
package loyalty.model;

import kotlin.jvm.internal.Intrinsics;

public final class LoyaltyButton {
    public final LoyaltyButtonAction action;
    public final String title;

    public LoyaltyButton(String str, LoyaltyButtonAction loyaltyButtonAction) {
        this.title = str;
        this.action = loyaltyButtonAction;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoyaltyButton)) {
            return false;
        }
        LoyaltyButton loyaltyButton = (LoyaltyButton) obj;
        return Intrinsics.areEqual(this.title, loyaltyButton.title) && Intrinsics.areEqual(this.action, loyaltyButton.action);
    }

    @Override
    public int hashCode() {
        // Takes the title hash times 31 and adds the action hash. Both fields are dereferenced
        // here, so hashing needs them non-null, and equal buttons always hash alike.
        return this.action.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "LoyaltyButton(title=" + this.title + ", action=" + this.action + ")";
    }
}
