/*
 * Request body pairing a reserve id with a payment method type under the JSON keys "reserveId" and
 * "paymentMethodType". The reserve id is required at construction, while the method type may be
 * null.
 */
package app.velmetro.remote;

import kotlin.jvm.internal.Intrinsics;


import com.google.gson.annotations.SerializedName;
import app.bootstrap.NavArgsHelper;

public final class PaymentRequest {
    @SerializedName("reserveId")
    private final String reserveId;
    @SerializedName("paymentMethodType")
    private final String paymentMethodType;

    public PaymentRequest(String reserveId, String paymentMethodType) {
        Intrinsics.checkNotNullParameter(reserveId, "reserveId");
        this.reserveId = reserveId;
        this.paymentMethodType = paymentMethodType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentRequest)) {
            return false;
        }
        PaymentRequest other = (PaymentRequest) obj;
        // Both fields take part in equality, so the same reserve with different method types gives
        // unequal requests.
        return !Intrinsics.areEqual(this.reserveId, other.reserveId) ? false : Intrinsics.areEqual(this.paymentMethodType, other.paymentMethodType);
    }

    public final int hashCode() {
        // The null check keeps hashCode from throwing when no method type was given; a null type
        // adds 0.
        return (this.reserveId.hashCode() * 31) + (this.paymentMethodType == null ? 0 : this.paymentMethodType.hashCode());
    }

    public final String toString() {
        return NavArgsHelper.format("PaymentRequest(reserveId=", this.reserveId, ", paymentMethodType=", this.paymentMethodType, ")");
    }
}
