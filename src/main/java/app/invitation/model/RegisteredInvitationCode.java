/*
 * Immutable wrapper around one non-null code string; its equality, hash and toString all derive
 * from that string alone.
 */
package app.invitation.model;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;

public final class RegisteredInvitationCode {
    public final String code;

    public RegisteredInvitationCode(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RegisteredInvitationCode)) {
            return false;
        } else {
            String otherCode = ((RegisteredInvitationCode)other).code;
            return Intrinsics.areEqual(this.code, otherCode);
        }
    }

    @Override
    public final int hashCode() {
        // Equal to the string's own hash, which matches equals because equals compares only code.
        return this.code.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RegisteredInvitationCode(code=");
        // NavArgsHelper.appendAndBuild receives the builder, the code and the closing text, and
        // returns the finished string.
        return NavArgsHelper.appendAndBuild(builder, this.code, ")");
    }
}
