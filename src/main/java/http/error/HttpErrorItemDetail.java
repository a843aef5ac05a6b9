/*
 * One entry of the "errors" array in an HTTP error body, pairing a field key with its message.
 * Gson fills both, and either may be null when its key is absent. Equality, hash and text form
 * each use both values.
 */
package http.error;


import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;
import app.bootstrap.NavArgsHelper;

public final class HttpErrorItemDetail {

    @SerializedName("field")
    private String field;

    @SerializedName("message")
    private String message;

    public final String getField() {
        return this.field;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof http.error.HttpErrorItemDetail)) return false;
        http.error.HttpErrorItemDetail other = (http.error.HttpErrorItemDetail) object;
        if (!Intrinsics.areEqual(this.field, other.field)) return false;
        return Intrinsics.areEqual(this.message, other.message);
    }

    @Override
    public final int hashCode() {
        // Computes the field's hash times 31 plus the message's hash, counting null as 0. For
        // example, both null gives 0.
        return (this.message == null ? 0 : this.message.hashCode()) + (this.field == null ? 0 : this.field.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return NavArgsHelper.format("HttpErrorItemDetail(field=", this.field, ", message=", this.message, ")");
    }
}
