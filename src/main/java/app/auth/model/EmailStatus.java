/*
 * Pairs a required status string with a required legacy string; both take part in equality,
 * hashing and printing.
 */
package app.auth.model;

import kotlin.jvm.internal.Intrinsics;

public final class EmailStatus {
    public final String status;
    public final String legacy;

    public EmailStatus(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "status");
        // Either argument being null throws before any field is set.
        Intrinsics.checkNotNullParameter(str2, "legacy");
        this.status = str;
        this.legacy = str2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailStatus)) {
            return false;
        }
        EmailStatus emailStatus = (EmailStatus) obj;
        if (!Intrinsics.areEqual(this.status, emailStatus.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.legacy, emailStatus.legacy)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Swapping the two values changes the hash. Status "a" with legacy "b" gives 97 * 31 + 98
        // = 3105, and the reverse gives 98 * 31 + 97 = 3135.
        return (this.status.hashCode() * 31) + this.legacy.hashCode();
    }

    public String toString() {
        return "EmailStatus(status=" + this.status + ", legacy=" + this.legacy + ')';
    }
}
