/*
 * Request body that carries only a push token, serialized by Gson under the key token, with
 * equality, hashing and text form based on that one string.
 */
package push.request;


import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;
import app.bootstrap.NavArgsHelper;

public final class UpdateTokenRequest {
    @SerializedName(value = "token")
    private final String token;

    public UpdateTokenRequest(String token) {
        this.token = token;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UpdateTokenRequest)) {
            return false;
        }
        UpdateTokenRequest that = (UpdateTokenRequest) object;
        // Intrinsics.areEqual treats two null tokens as equal, so equals accepts the null that the
        // constructor allows.
        return Intrinsics.areEqual(this.token, that.token);
    }

    @Override
    public int hashCode() {
        return this.token.hashCode();
    }

    @Override
    public String toString() {
        return NavArgsHelper.concat("UpdateTokenRequest(token=", this.token, ")");
    }
}
