/*
 * Request body with a hash and a type fixed to "SELF", both final and serialized by Gson under
 * hash and type.
 */
package app.loyalty3;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import app.bootstrap.NavArgsHelper;

public final class RedeemEventRequest {
    @SerializedName("hash")
    private final String hash;
    @SerializedName("type")
    private final String type;

    /**
     * Unlike RedeemCouponRequest, hash is stored without any Intrinsics.checkNotNullParameter call.
     */
    public RedeemEventRequest(String hash) {
        this.hash = hash;
        this.type = "SELF";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RedeemEventRequest)) {
            return false;
        }
        RedeemEventRequest redeemEventRequest = (RedeemEventRequest) obj;
        return Intrinsics.areEqual(this.hash, redeemEventRequest.hash) && Intrinsics.areEqual(this.type, redeemEventRequest.type);
    }

    public int hashCode() {
        // Here hash comes first and is multiplied by 31, then type's hash is added, the reverse of
        // the order in RedeemCouponRequest. hash is dereferenced, so it must be non-null when
        // hashCode runs.
        return this.type.hashCode() + (this.hash.hashCode() * 31);
    }

    public String toString() {
        return NavArgsHelper.format("RedeemEventRequest(hash=", this.hash, ", type=", this.type, ")");
    }
}
