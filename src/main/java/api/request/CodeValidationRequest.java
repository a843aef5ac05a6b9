/*
 * Immutable Gson request body pairing an email with a code, serialized under the JSON keys email
 * and code, with value-based equality, hashing and a readable toString.
 */
package api.request;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class CodeValidationRequest {

    @SerializedName("email")
    private final String email;

    @SerializedName("code")
    private final String code;

    public CodeValidationRequest(String email, String code) {
        this.email = email;
        this.code = code;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CodeValidationRequest)) return false;
        CodeValidationRequest codeValidationRequest = (CodeValidationRequest) o;
        if (!Intrinsics.areEqual(email, codeValidationRequest.email)) return false;
        if (!Intrinsics.areEqual(code, codeValidationRequest.code)) return false;
        return true;
    }

    /**
     * The hash folds as 31*hash(email)+hash(code), so email "a" and code "b" give 31*97+98 = 3105.
     * Both fields are dereferenced, so both must be non-null here, while equals compares nulls
     * through Intrinsics.areEqual.
     */
    @Override
    public final int hashCode() {
        int result = email.hashCode();
        result = 31 * result + code.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "CodeValidationRequest(email=" + email + ", code=" + code + ")";
    }
}
