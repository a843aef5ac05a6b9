/*
 * Builds a JSON request body whose only field, "platform", is set to "ANDROID" by both
 * constructors. Because equality, hash and text form all come from that one field, any two
 * instances are equal and share one hash.
 */
package api.request;


import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import app.bootstrap.NavArgsHelper;

public final class UserPlatformRequest {

    @SerializedName("platform")
    private final String platform;

    /**
     * Delegates to the int constructor with 0, so both construction paths leave platform holding
     * the same literal.
     */
    public UserPlatformRequest() {
        this(0);
    }

    // The argument is ignored; the platform is always "ANDROID".
    public UserPlatformRequest(int defaultsMask) {
        platform = "ANDROID";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UserPlatformRequest)) return false;
        if (!Intrinsics.areEqual(this.platform, ((UserPlatformRequest) obj).platform)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // The field is never null because both constructors assign a literal, so no null guard is
        // needed here.
        return platform.hashCode();
    }

    @Override
    public final String toString() {
        return NavArgsHelper.concat("UserPlatformRequest(platform=", platform, ")");
    }
}
