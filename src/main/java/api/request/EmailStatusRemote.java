/*
 * Gson response model holding a status string and a legacy string, which toEmailStatus converts
 * into the EmailStatus domain object.
 */
package api.request;

import kotlin.jvm.internal.Intrinsics;

import app.auth.model.EmailStatus;

import com.google.gson.annotations.SerializedName;

public final class EmailStatusRemote {
    /**
     * The fields are non-final and have no constructor or setter, so they stay null unless filled
     * reflectively, as Gson does from the status and legacy JSON keys.
     */
    @SerializedName("status")
    private String status;

    @SerializedName("legacy")
    private String legacy;

    /**
     * The raw strings pass through unchanged, status first and legacy second, including nulls.
     */
    public final EmailStatus toEmailStatus() {
        return new EmailStatus(status, legacy);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EmailStatusRemote)) return false;
        EmailStatusRemote emailStatusRemote = (EmailStatusRemote) other;
        if (!Intrinsics.areEqual(status, emailStatusRemote.status)) return false;
        if (!Intrinsics.areEqual(legacy, emailStatusRemote.legacy)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = status.hashCode();
        result = 31 * result + legacy.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "EmailStatusRemote(status=" + status + ", legacy=" + legacy + ")";
    }
}
