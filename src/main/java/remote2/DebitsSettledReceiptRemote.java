/*
 * Carries the email address for a settled-debits receipt, which Gson reads from the key
 * recipientMail, and wraps it unchanged in DebitsSettledReceipt.
 */
package remote2;

import app.payment.debits.DebitsSettledReceipt;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import app.bootstrap.NavArgsHelper;

public final class DebitsSettledReceiptRemote {
    @SerializedName("recipientMail")
    private String recipientMail;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DebitsSettledReceiptRemote)) {
            return false;
        }
        return Intrinsics.areEqual(this.recipientMail, ((DebitsSettledReceiptRemote) other).recipientMail);
    }

    @Override
    public final int hashCode() {
        // recipientMail is dereferenced directly, so hashing expects the field to be set, while
        // equals also accepts null through areEqual.
        return this.recipientMail.hashCode();
    }

    @Override
    public final String toString() {
        return NavArgsHelper.concat("DebitsSettledReceiptRemote(email=", this.recipientMail, ")");
    }

    public final DebitsSettledReceipt toDomain() {
        return new DebitsSettledReceipt(this.recipientMail);
    }
}
