/*
 * Pairs the primary and secondary buttons of a details screen as read from JSON, each a
 * LorlaTiaDetailsActionRemote that may be null. Callers take them through the two getters and map
 * each one themselves; equality and hashing defer to the button class.
 */
package app.dealer.remote;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class LorlaTiaDetailsActionsRemote {

    @SerializedName("primaryButton")
    private LorlaTiaDetailsActionRemote primaryButton;

    @SerializedName("secondaryButton")
    private LorlaTiaDetailsActionRemote secondaryButton;

    public final LorlaTiaDetailsActionRemote getPrimaryButton() {
        return this.primaryButton;
    }

    public final LorlaTiaDetailsActionRemote getSecondaryButton() {
        return this.secondaryButton;
    }

    /**
     * Two instances are equal when both buttons are equal by LorlaTiaDetailsActionRemote.equals or
     * are both null.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LorlaTiaDetailsActionsRemote)) {
            return false;
        }
        LorlaTiaDetailsActionsRemote lorlaTiaDetailsActionsRemote = (LorlaTiaDetailsActionsRemote) object;
        if (!Intrinsics.areEqual(this.primaryButton, lorlaTiaDetailsActionsRemote.primaryButton)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondaryButton, lorlaTiaDetailsActionsRemote.secondaryButton)) {
            return false;
        }
        return true;
    }

    /**
     * Computes the primary hash times 31 plus the secondary hash, reading null as 0; a missing
     * primary button therefore gives just the secondary button's hash.
     */
    public int hashCode() {
        LorlaTiaDetailsActionRemote lorlaTiaDetailsActionRemote = this.primaryButton;
        int i5 = 0;
        int hashCode = (lorlaTiaDetailsActionRemote == null ? 0 : lorlaTiaDetailsActionRemote.hashCode()) * 31;
        LorlaTiaDetailsActionRemote lorlaTiaDetailsActionRemote2 = this.secondaryButton;
        if (lorlaTiaDetailsActionRemote2 != null) {
            i5 = lorlaTiaDetailsActionRemote2.hashCode();
        }
        return hashCode + i5;
    }

    /**
     * Prints each button through its own toString, or as null.
     */
    public String toString() {
        LorlaTiaDetailsActionRemote lorlaTiaDetailsActionRemote = this.primaryButton;
        LorlaTiaDetailsActionRemote lorlaTiaDetailsActionRemote2 = this.secondaryButton;
        return "LorlaTiaDetailsActionsRemote(primaryButton=" + lorlaTiaDetailsActionRemote + ", secondaryButton=" + lorlaTiaDetailsActionRemote2 + ")";
    }
}
