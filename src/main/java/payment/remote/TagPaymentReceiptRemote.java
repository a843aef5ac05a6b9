package payment.remote;

import kotlin.jvm.internal.Intrinsics;

import app.payment.model.TagPaymentReceipt;

import com.google.gson.annotations.SerializedName;
import app.bootstrap.NavArgsHelper;

public final class TagPaymentReceiptRemote {
    @SerializedName("email")
    private String email;

    public TagPaymentReceiptRemote() {
    }

    /**
     * The email is passed on as read, so a missing key gives a receipt with a null email.
     */
    public TagPaymentReceipt toDomain() {
        return new TagPaymentReceipt(this.email);
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TagPaymentReceiptRemote)) return false;
        TagPaymentReceiptRemote that = (TagPaymentReceiptRemote) o;

        if (!Intrinsics.areEqual(email, that.email)) return false;

        return true;
    }

    public int hashCode() {
        // Dereferences email, so hashCode needs it non-null, while equals treats two null emails
        // as equal.
        return this.email.hashCode();
    }

    public String toString() {
        return NavArgsHelper.concat("TagPaymentReceiptRemote(email=", this.email, ")");
    }
}
