/*
 * Gson request body that sends a voucher code under the JSON key code and an optional requesting
 * feature under the key context.
 */
package voucher4;


import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;
import app.bootstrap.NavArgsHelper;

public final class AddVoucherRequest {

    @SerializedName("context")
    private final String featureRequester;

    @SerializedName("code")
    private final String voucherCode;

    public AddVoucherRequest(String voucherCode, String featureRequester) {
        // voucherCode must be non-null. featureRequester may be null, and in that case Gson by
        // default leaves context out of the JSON.
        Intrinsics.checkNotNullParameter(voucherCode, "voucherCode");
        this.voucherCode = voucherCode;
        this.featureRequester = featureRequester;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddVoucherRequest)) {
            return false;
        }
        AddVoucherRequest addVoucherRequest = (AddVoucherRequest) other;
        return Intrinsics.areEqual(this.voucherCode, addVoucherRequest.voucherCode) && Intrinsics.areEqual(this.featureRequester, addVoucherRequest.featureRequester);
    }

    public final int hashCode() {
        // A null featureRequester adds 0, so for such a request the hash is just
        // voucherCode.hashCode() * 31.
        return (this.featureRequester == null ? 0 : this.featureRequester.hashCode()) + (this.voucherCode.hashCode() * 31);
    }

    public final String toString() {
        return NavArgsHelper.format("AddVoucherRequest(voucherCode=", this.voucherCode, ", featureRequester=", this.featureRequester, ")");
    }

}
