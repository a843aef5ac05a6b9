package app.fuel.remote;

import kotlin.jvm.internal.Intrinsics;


import com.google.gson.annotations.SerializedName;

import payment.receipt.PaymentReceipt;
import app.bootstrap.NavArgsHelper;

public final class PaymentReceiptRemote {
    @SerializedName("email")
    private String email;

    public final PaymentReceipt toDomain() {
        // The email is passed on unchanged, including null when the JSON had none.
        return new PaymentReceipt(this.email);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof PaymentReceiptRemote) && Intrinsics.areEqual(this.email, ((PaymentReceiptRemote) other).email);
    }

    @Override
    public int hashCode() {
        return this.email == null ? 0 : this.email.hashCode();
    }

    @Override
    public String toString() {
        return NavArgsHelper.concat("PaymentReceiptRemote(email=", this.email, ")");
    }
}
