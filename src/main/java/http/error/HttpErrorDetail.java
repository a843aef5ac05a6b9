/*
 * Holds an HTTP error body whose private fields are filled by Gson through reflection, using the
 * JSON keys given in each @SerializedName, and exposes them through read-only getters. No
 * constructor or setter is shown. A key missing from the JSON leaves its reference field null and
 * status at 0. equals, hashCode and toString all cover the same six fields, including the nested
 * list of HttpErrorItemDetail entries.
 */
package http.error;

import kotlin.jvm.internal.Intrinsics;


import hashing.HashCombiner;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import app.bootstrap.NavArgsHelper;

public final class HttpErrorDetail {

    @SerializedName("errorCode")
    private String errorCode;

    @SerializedName("message")
    private String message;

    /**
     * A primitive int, so a response without a "status" key reads as 0, not null.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("timestamp")
    private String timestamp;

    @SerializedName("url")
    private String url;

    /**
     * Null when the JSON has no "errors" key; getErrors returns that null as is, not an empty
     * list.
     */
    @SerializedName("errors")
    private List<http.error.HttpErrorItemDetail> errors;

    public final String getErrorCode() {
        return this.errorCode;
    }

    public final List<http.error.HttpErrorItemDetail> getErrors() {
        return this.errors;
    }

    public final String getMessage() {
        return this.message;
    }

    public final int getStatus() {
        return this.status;
    }

    public final String getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof HttpErrorDetail)) return false;

        HttpErrorDetail other = (HttpErrorDetail) object;
        if (!Intrinsics.areEqual(this.errorCode, other.errorCode)) return false;
        if (!Intrinsics.areEqual(this.message, other.message)) return false;
        if (this.status != other.status) return false;
        if (!Intrinsics.areEqual(this.timestamp, other.timestamp)) return false;
        if (!Intrinsics.areEqual(this.url, other.url)) return false;
        return Intrinsics.areEqual(this.errors, other.errors);
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public final int hashCode() {
        // Folds the six fields into one hash, counting a null errorCode or errors as 0. It stays
        // consistent with equals because both use the same fields.
        return (this.errors == null ? 0 : this.errors.hashCode()) + HashCombiner.combine(HashCombiner.combine(HashCombiner.combineHash(this.status, HashCombiner.combine((this.errorCode == null ? 0 : this.errorCode.hashCode()) * 31, 31, this.message), 31), 31, this.timestamp), 31, this.url);
    }

    @Override
    public final String toString() {
        String code = this.errorCode;
        String text = this.message;
        int statusValue = this.status;
        String time = this.timestamp;
        String address = this.url;
        List<http.error.HttpErrorItemDetail> items = this.errors;

        // The nested list is printed under the label "errorItems", not "errors", which matters
        // when searching logs.
        StringBuilder builder = NavArgsHelper.startBuilder("HttpErrorDetail(errorCode=", code, ", message=", text, ", status=");
        builder.append(statusValue);
        builder.append(", timestamp=");
        builder.append(time);
        builder.append(", url=");
        builder.append(address);
        builder.append(", errorItems=");
        builder.append(items);
        builder.append(")");
        return builder.toString();

    }
}
