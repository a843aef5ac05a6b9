/*
 * Immutable Gson request body that submits an email, a verification code and a new password, with
 * value equality, hashing and toString over all three.
 */
package api.request;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class UpdatePasswordRequest {

    @SerializedName("email")
    private final String email;

    @SerializedName("code")
    private final String code;

    @SerializedName("newPassword")
    private final String newPassword;

    /**
     * All three strings are stored without null checks. Unlike ForgotPasswordRequest, this class
     * adds no origin URL or fixed account-origin field.
     */
    public UpdatePasswordRequest(String email, String code, String newPassword) {
        this.email = email;
        this.code = code;
        this.newPassword = newPassword;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UpdatePasswordRequest)) return false;
        UpdatePasswordRequest updatePasswordRequest = (UpdatePasswordRequest) other;
        if (!Intrinsics.areEqual(email, updatePasswordRequest.email)) return false;
        if (!Intrinsics.areEqual(code, updatePasswordRequest.code)) return false;
        if (!Intrinsics.areEqual(newPassword, updatePasswordRequest.newPassword)) return false;
        return true;
    }

    /**
     * The hash combines as (31*hash(email)+hash(code))*31+hash(newPassword), so "a", "b" and "c"
     * give 96354. Every field must be non-null here.
     */
    @Override
    public final int hashCode() {
        int result = email.hashCode();
        result = 31 * result + code.hashCode();
        result = 31 * result + newPassword.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "UpdatePasswordRequest(email=" + email + ", code=" + code + ", newPassword=" +
                newPassword + ")";
    }
}
