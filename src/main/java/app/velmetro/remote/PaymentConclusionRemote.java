package app.velmetro.remote;

import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.PaymentConclusion;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;
import hashing.HashCombiner;


public final class PaymentConclusionRemote {
    @SerializedName("canceled")
    private Boolean canceled;
    @SerializedName("finished")
    private Boolean finished;
    @SerializedName("fuelName")
    private String fuelName;
    @SerializedName("paid")
    private boolean paid;
    @SerializedName("price")
    private float price;
    @SerializedName("reserveId")
    private String reserveId;
    @SerializedName("total")
    private float total;
    @SerializedName("volume")
    private float volume;

    public final PaymentConclusion toDomain() {
        // price, total and volume are all float and sit in this order among the arguments, so only
        // their position keeps them apart.
        return new PaymentConclusion(this.canceled, this.finished, this.fuelName, this.paid, this.price, this.reserveId, this.total, this.volume);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentConclusionRemote)) {
            return false;
        }
        PaymentConclusionRemote other = (PaymentConclusionRemote) obj;
        // The chain returns false at the first field that differs, checking in declaration order;
        // the floats use Float.compare, so NaN matches NaN.
        return !Intrinsics.areEqual(this.canceled, other.canceled) ? false : !Intrinsics.areEqual(this.finished, other.finished) ? false : !Intrinsics.areEqual(this.fuelName, other.fuelName) ? false : this.paid != other.paid ? false : Float.compare(this.price, other.price) != 0 ? false : !Intrinsics.areEqual(this.reserveId, other.reserveId) ? false : Float.compare(this.total, other.total) != 0 ? false : Float.compare(this.volume, other.volume) == 0;
    }

    public final int hashCode() {
        Boolean bool = this.canceled;
        // Null Booleans and Strings contribute 0 to the running hash; each step multiplies by 31
        // before the next field is added.
        int hashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        Boolean bool2 = this.finished;
        int hashCode2 = (hashCode + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        String str = this.fuelName;
        int combined = HashCombiner.combine((hashCode2 + (str != null ? str.hashCode() : 0)) * 31, 31, this.paid);
        int combined2 = HashCombiner.combine((Float.hashCode(this.price) + combined) * 31, 31, this.reserveId);
        int hashCode3 = (Float.hashCode(this.total) + combined2) * 31;
        return Float.hashCode(this.volume) + hashCode3;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PaymentConclusionRemote(canceled=").append(this.canceled).append(", finished=").append(this.finished).append(", fuelName=");
        sb.append(this.fuelName).append(", paid=").append(this.paid).append(", price=").append(this.price).append(", reserveId=");
        sb.append(this.reserveId).append(", total=").append(this.total).append(", volume=").append(this.volume).append(")");
        return sb.toString();
    }
}
