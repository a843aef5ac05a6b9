/*
 * Immutable Gson request body for one email address, always flagged as preferred; it is the
 * element type of the emails list in UserCredentialsRequest.
 */
package api.request;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class EmailRequest {
    @SerializedName("email")
    private final String email;

    @SerializedName("preferred")
    private final boolean preferred;

    /**
     * Because preferred is forced to true, hashCode reduces to 31*hash(email)+1231, the value
     * Boolean.hashCode gives for true. Equality then depends on email alone.
     */
    public EmailRequest(String email) {
        this.email = email;
        this.preferred = true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EmailRequest)) return false;
        EmailRequest emailRequest = (EmailRequest) other;
        if (!Intrinsics.areEqual(email, emailRequest.email)) return false;
        if (preferred != emailRequest.preferred) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = email.hashCode();
        result = 31 * result + Boolean.hashCode(preferred);
        return result;
    }

    @Override
    public final String toString() {
        return "EmailRequest(email=" + email + ", preferred=" + preferred + ")";
    }
}
