/*
 * Holds a checkout reply read by Gson: a raw status string and a success flag. toCheckoutResult
 * turns it into a DebitsPaymentResult by looking the status string up among the
 * DebitsPaymentStatus constants by raw value. equals, hashCode and toString work on the two raw
 * fields.
 */
package remote2;

import kotlin.jvm.internal.Intrinsics;

import com.zaldetra.cart.legal.aldavo.debits.pending.domain.model.DebitsPaymentStatus;
import com.google.gson.annotations.SerializedName;

import payment.debits.DebitsPaymentResult;

public final class CheckoutRemote {

    @SerializedName("status")
    private String status;

    @SerializedName("success")
    private boolean success;

    public final DebitsPaymentResult toCheckoutResult() {
        DebitsPaymentStatus debitsPaymentStatus;
        String str = this.status;
        boolean z = this.success;
        // Linear scan in declaration order; the first constant whose getRaw equals the string
        // exactly, case included, wins.
        DebitsPaymentStatus[] debitsPaymentStatusArr = DebitsPaymentStatus.values();
        int length = debitsPaymentStatusArr.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                debitsPaymentStatus = null;
                break;
            }
            DebitsPaymentStatus debitsPaymentStatus2 = debitsPaymentStatusArr[i];
            if (Intrinsics.areEqual(debitsPaymentStatus2.getRaw(), str)) {
                debitsPaymentStatus = debitsPaymentStatus2;
                break;
            }
            i++;
        }
        // No match falls back to Unknown instead of failing. This includes a status missing from
        // the JSON, unless some constant's raw value is itself null.
        if (debitsPaymentStatus == null) {
            debitsPaymentStatus = DebitsPaymentStatus.Unknown;
        }
        // success is passed through as read; it is not checked against the status.
        return new DebitsPaymentResult(z, debitsPaymentStatus);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CheckoutRemote)) {
            return false;
        }
        CheckoutRemote other = (CheckoutRemote) o;
        if (!Intrinsics.areEqual(this.status, other.status)) {
            return false;
        }
        if (this.success != other.success) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null status counts as 0. For example, a null status with success true gives 0 * 31 +
        // Boolean.hashCode(true) = 1231, and with false gives 1237.
        var result = (this.status == null ? 0 : this.status.hashCode()) * 31;
        return result + Boolean.hashCode(this.success);
    }

    @Override
    public String toString() {
        String str = this.status;
        boolean z = this.success;
        StringBuilder sb = new StringBuilder();
        String str2 = "CheckoutRemote(status=";
        sb.append(str2);
        sb.append(str);
        String str4 = ", success=";
        sb.append(str4);
        sb.append(z);
        String str6 = ")";
        sb.append(str6);
        String string = sb.toString();
        return string;
    }
}
