/*
 * Request body carrying a license plate and a tag serial number, serialized by Gson under the keys
 * plate and serialNumber.
 */
package payment.remote;


import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;
import app.bootstrap.NavArgsHelper;

public final class TagPaymentRequest {
    @SerializedName("plate")
    private final String licensePlate;

    @SerializedName("serialNumber")
    private final String tagNumber;

    /**
     * Both arguments are checked for null up front, so a built request always has both fields set.
     * This is what lets hashCode call hashCode on them directly.
     */
    public TagPaymentRequest(String plate, String tag) {
        Intrinsics.checkNotNullParameter(plate, "plate");
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.licensePlate = plate;
        this.tagNumber = tag;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TagPaymentRequest)) return false;
        TagPaymentRequest that = (TagPaymentRequest) other;

        if (!Intrinsics.areEqual(licensePlate, that.licensePlate)) return false;
        if (!Intrinsics.areEqual(tagNumber, that.tagNumber)) return false;
        return true;
    }

    public int hashCode() {
        int h = this.licensePlate.hashCode();
        // With plate hash p and tag hash t, the result is 31*p + t, and any overflow wraps as
        // normal int arithmetic.
        return h * 31 + this.tagNumber.hashCode();
    }

    public String toString() {
        // The fields are labelled plate and tag, after the constructor's parameter names rather
        // than the field names.
        return NavArgsHelper.format("TagPaymentRequest(plate=", this.licensePlate, ", tag=", this.tagNumber, ")");
    }
}
