package app.velmetro.remote;

import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.PaymentData;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import app.bootstrap.NavArgsHelper;


public final class PaymentDataRemote {
    @SerializedName("payment")
    private String payment;
    @SerializedName("qrCode")
    private String qrCode;
    @SerializedName("value")
    private Float value;

    public final PaymentData toDomain() {
        // Missing fields fall back to empty strings and Float.MIN_VALUE
        String str = "";
        String str1 = this.payment;
        if (str1 == null) {
            str1 = str;
        }
        String str2 = this.qrCode;
        if (str2 != null) {
            str = str2;
        }
        Float f = this.value;
        // Float.MIN_VALUE is the smallest positive float, about 1.4e-45, not a negative number, so
        // a missing value becomes a tiny amount that still compares greater than 0.
        return new PaymentData(str1, str, f != null ? f.floatValue() : Float.MIN_VALUE);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentDataRemote)) {
            return false;
        }
        PaymentDataRemote other = (PaymentDataRemote) obj;
        return !Intrinsics.areEqual(this.payment, other.payment) ? false : !Intrinsics.areEqual(this.qrCode, other.qrCode) ? false : Intrinsics.areEqual(this.value, other.value);
    }

    public final int hashCode() {
        String str = this.payment;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.qrCode;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        Float f = this.value;
        return hashCode2 + (f != null ? f.hashCode() : 0);
    }

    public final String toString() {
        return NavArgsHelper.startBuilder("PaymentDataRemote(payment=", this.payment, ", qrCode=", this.qrCode, ", value=").append(this.value).append(")").toString();
    }
}
