package invitation;

import kotlin.jvm.internal.Intrinsics;


import app.invitation.model.RegisteredInvitationCode;

import com.google.gson.annotations.SerializedName;
import app.bootstrap.NavArgsHelper;

public final class RegisteredInviteCodeRemote {

    @SerializedName("code")
    private String code;

    public final RegisteredInvitationCode toDomain() {
        // Returns a new domain object on every call, passing the code as read, null included.
        return new RegisteredInvitationCode(this.code);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegisteredInviteCodeRemote)) {
            return false;
        }
        final RegisteredInviteCodeRemote that = (RegisteredInviteCodeRemote) other;
        return Intrinsics.areEqual(this.code, that.code);
    }

    @Override
    public final int hashCode() {
        // Needs code to be non-null, unlike equals, which compares through Intrinsics.areEqual.
        return this.code.hashCode();
    }

    @Override
    public final String toString() {
        return NavArgsHelper.concat("RegisteredInviteCodeRemote(code=", this.code, ")");
    }
}
