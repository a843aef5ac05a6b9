/*
 * Holds the "code" string that Gson reads from a response and exposes it through getCode, with
 * value equality on that string.
 */
package invitation;

import kotlin.jvm.internal.Intrinsics;


import com.google.gson.annotations.SerializedName;
import app.bootstrap.NavArgsHelper;

public final class InvitationCodeRemote {

    @SerializedName("code")
    private String code;

    public final String getCode() {
        return this.code;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InvitationCodeRemote)) {
            return false;
        }
        final InvitationCodeRemote that = (InvitationCodeRemote) other;
        return Intrinsics.areEqual(this.code, that.code);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on code directly, so it needs the "code" key to have been present;
        // equals, by contrast, accepts null.
        return this.code.hashCode();
    }

    @Override
    public final String toString() {
        return NavArgsHelper.concat("InvitationCodeRemote(code=", this.code, ")");
    }
}
