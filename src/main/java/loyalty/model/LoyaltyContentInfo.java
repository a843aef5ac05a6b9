/*
 * Wraps one LoyaltyOnboarding as contentInfo and delegates equality and hashing to it, so two
 * wrappers are equal exactly when their contents are.
 */
package loyalty.model;

import kotlin.jvm.internal.Intrinsics;

public final class LoyaltyContentInfo {
    public final LoyaltyOnboarding contentInfo;

    public LoyaltyContentInfo(LoyaltyOnboarding loyaltyOnboarding) {
        this.contentInfo = loyaltyOnboarding;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoyaltyContentInfo)) {
            return false;
        }
        return Intrinsics.areEqual(this.contentInfo, ((LoyaltyContentInfo) obj).contentInfo);
    }

    @Override
    public int hashCode() {
        // Hashing needs a non-null contentInfo, while equals handles null through
        // Intrinsics.areEqual.
        return this.contentInfo.hashCode();
    }

    @Override
    public String toString() {
        return "LoyaltyContentInfo(contentInfo=" + this.contentInfo + ")";
    }
}
