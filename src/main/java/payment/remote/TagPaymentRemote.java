/*
 * Gson model of a toll tag payment record: plate, tag serial number, status text and transaction
 * date. toPaymentStatus reduces the status text to the two-value TagPaymentStatus. equals,
 * hashCode and toString cover all four fields.
 */
package payment.remote;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;



import com.zaldetra.cart.toll.bravolio.payment.tagPayment.domain.TagPaymentStatus;
import com.google.gson.annotations.SerializedName;
import app.bootstrap.NavArgsHelper;

public final class TagPaymentRemote {
    /**
     * The JSON key plate maps to licensePlate, and serialNumber maps to tagNumber.
     */
    @SerializedName("plate")
    private String licensePlate;

    @SerializedName("serialNumber")
    private String tagNumber;

    @SerializedName("status")
    private String status;

    @SerializedName("transactionDate")
    private String date;

    public TagPaymentStatus toPaymentStatus() {
        // Only the exact, case-sensitive text ENABLED gives ENABLED. A null status, lowercase
        // enabled or any other value gives UNABLED.
        return Intrinsics.areEqual(this.status, "ENABLED") ? TagPaymentStatus.ENABLED : TagPaymentStatus.UNABLED;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TagPaymentRemote)) return false;
        TagPaymentRemote that = (TagPaymentRemote) o;

        if (!Intrinsics.areEqual(licensePlate, that.licensePlate)) return false;
        if (!Intrinsics.areEqual(tagNumber, that.tagNumber)) return false;
        if (!Intrinsics.areEqual(status, that.status)) return false;
        if (!Intrinsics.areEqual(date, that.date)) return false;

        return true;
    }

    public int hashCode() {
        // licensePlate and date are dereferenced directly, so hashCode needs both non-null.
        // tagNumber and status go through HashCombiner with multiplier 31.
        int h = HashCombiner.combine(HashCombiner.combine(this.licensePlate.hashCode() * 31, 31, this.tagNumber), 31, this.status);
        return this.date.hashCode() + h;
    }

    public String toString() {
        StringBuilder builder = NavArgsHelper.startBuilder("TagPaymentRemote(licensePlate=", this.licensePlate, ", tagNumber=", this.tagNumber, ", status=");
        return NavArgsHelper.finish(builder, this.status, ", date=", this.date, ")");
    }
}
