/*
 * Gson model for a single email entry read from the "email" key; equality and hashing depend only
 * on that value.
 */
package user.remote;

import kotlin.jvm.internal.Intrinsics;


import com.google.gson.annotations.SerializedName;
import app.bootstrap.NavArgsHelper;

public final class RemoteEmail {

    @SerializedName("email")
    private String email;

    public final String getEmail() {
        return this.email;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteEmail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, ((RemoteEmail) obj).email)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.email.hashCode();
    }

    @Override
    public final String toString() {
        return NavArgsHelper.concat("Emails(email=", this.email, ")");
    }
}
