package plan.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * A value with one real input: the constructor always sets protocol to "", and protocol is final.
 * Two instances are therefore equal, with equal hashes, exactly when their hasActiveTags match.
 */
public final class CancelPlan {
    public final boolean hasActiveTags;
    public final String protocol;

    public CancelPlan(boolean hasActiveTags) {
        this.hasActiveTags = hasActiveTags;
        this.protocol = "";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CancelPlan)) {
            return false;
        }
        CancelPlan cancelPlan = (CancelPlan) obj;
        return this.hasActiveTags == cancelPlan.hasActiveTags && Intrinsics.areEqual(this.protocol, cancelPlan.protocol);
    }

    public int hashCode() {
        // protocol is never null here, so calling hashCode on it cannot throw.
        return (Boolean.hashCode(this.hasActiveTags) * 31) + this.protocol.hashCode();
    }

    public String toString() {
        return "CancelPlan(hasActiveTags=" + this.hasActiveTags + ", protocol=" + this.protocol + ')';
    }
}
