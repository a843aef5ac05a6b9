/*
 * Immutable Gson request body describing one credential by a caller-given type and a brand that
 * the constructor always fixes to one constant, so callers cannot choose the brand.
 */
package api.request;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class CredentialsRequest {

    @SerializedName("type")
    private final String type;

    @SerializedName("brand")
    private final String brand;

    /**
     * A null type is rejected at construction, because Intrinsics.checkNotNullParameter throws,
     * which keeps type non-null for hashCode. Since brand is a literal, two instances are equal
     * exactly when their types are equal.
     */
    public CredentialsRequest(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
        this.brand = "exampleauto";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CredentialsRequest)) return false;
        CredentialsRequest credentialsRequest = (CredentialsRequest) other;
        if (!Intrinsics.areEqual(type, credentialsRequest.type)) return false;
        if (!Intrinsics.areEqual(brand, credentialsRequest.brand)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = type.hashCode();
        result = 31 * result + brand.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "CredentialsRequest(type=" + type + ", brand=" + brand + ")";
    }
}
