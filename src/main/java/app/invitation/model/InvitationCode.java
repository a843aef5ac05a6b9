/*
 * Immutable value that pairs an invitation code string with a campaign count, with field-by-field
 * equality, hashing and a readable toString.
 */
package app.invitation.model;

import kotlin.jvm.internal.Intrinsics;

public final class InvitationCode {
    public final String code;
    public final int campaignCount;

    /**
     * Kotlin's parameter check rejects a null code at once, so the methods below can call
     * code.hashCode() without a null test.
     */
    public InvitationCode(String code, int campaignCount) {
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
        this.campaignCount = campaignCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InvitationCode)) {
            return false;
        } else {
            String otherCode = ((InvitationCode)other).code;
            if (!Intrinsics.areEqual(this.code, otherCode)) {
                return false;
            }
            return this.campaignCount == ((InvitationCode)other).campaignCount;
        }
    }

    @Override
    public final int hashCode() {
        // Example: code "AB" and campaignCount 3 give 2081 * 31 + 3 = 64514, since
        // Integer.hashCode returns the int itself.
        return Integer.hashCode(this.campaignCount) + this.code.hashCode() * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("InvitationCode(code=");
        builder.append(this.code);
        builder.append(", campaignCount=");
        builder.append(this.campaignCount);
        builder.append(")");
        return builder.toString();
    }
}
