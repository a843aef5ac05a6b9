/*
 * Request body with a dealer code and a type fixed to "SELF", which Gson serializes under
 * dealer_code and type. Both fields are final and set only in the constructor.
 */
package app.loyalty3;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import app.bootstrap.NavArgsHelper;

public final class RedeemCouponRequest {
    @SerializedName("dealer_code")
    private final String dealerCode;
    @SerializedName("type")
    private final String type;

    /**
     * Because type is fixed, two requests are equal exactly when their dealer codes are equal.
     * dealerCode is passed to Intrinsics.checkNotNullParameter first.
     */
    public RedeemCouponRequest(String dealerCode) {
        Intrinsics.checkNotNullParameter(dealerCode, "dealerCode");
        this.type = "SELF";
        this.dealerCode = dealerCode;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RedeemCouponRequest)) {
            return false;
        }
        return Intrinsics.areEqual(this.type, ((RedeemCouponRequest) obj).type) && Intrinsics.areEqual(this.dealerCode, ((RedeemCouponRequest) obj).dealerCode);
    }

    public int hashCode() {
        // No null branch is needed here: dealerCode is checked in the constructor and type is a
        // constant. The type hash is multiplied by 31 and the dealer code hash is added.
        return this.dealerCode.hashCode() + (this.type.hashCode() * 31);
    }

    public String toString() {
        return NavArgsHelper.format("RedeemCouponRequest(type=", this.type, ", dealerCode=", this.dealerCode, ")");
    }
}
