/*
 * Immutable request body pairing a dealer code with a LeadRedeemResourceRequest, which Gson writes
 * as dealerCode and redeemResource. The constructor stores both as given. Equality, hash and text
 * are all built from these two fields.
 */
package app.loyalty3;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SendLeadRequest {

    @SerializedName("dealerCode")
    private final String dealerCode;

    @SerializedName("redeemResource")
    private final LeadRedeemResourceRequest redeemResource;

    public SendLeadRequest(String dealerCode, LeadRedeemResourceRequest redeemResource) {
        this.dealerCode = dealerCode;
        this.redeemResource = redeemResource;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SendLeadRequest) {
                SendLeadRequest other = (SendLeadRequest)o;
                if (!Intrinsics.areEqual(this.dealerCode, other.dealerCode)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.redeemResource, other.redeemResource)) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // dealerCode's hash times 31 plus redeemResource's hash, in line with the two fields
        // equals checks.
        return this.redeemResource.hashCode() + this.dealerCode.hashCode() * 31;
    }

    @Override
    public final String toString() {
        // The nested request appears through its own toString.
        return "SendLeadRequest(dealerCode=" + this.dealerCode + ", redeemResource=" + this.redeemResource + ")";
    }
}
