package app.velmetro.remote;

import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.Velmetro;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashCombiner;


/**
 * Velmetro status as received. Every field can be null except initialized, which is primitive and
 * reads false when its key is absent.
 */
public final class VelmetroRemote {
    @SerializedName("canceled")
    private Boolean canceled;
    @SerializedName("finished")
    private Boolean finished;
    @SerializedName("fuelName")
    private String fuelName;
    @SerializedName("initialized")
    private boolean initialized;
    @SerializedName("partnerType")
    private String partnerType;
    @SerializedName("price")
    private Float price;
    @SerializedName("reserveId")
    private String reserveId;
    @SerializedName("total")
    private Float total;
    @SerializedName("volume")
    private Float volume;

    /**
     * Nulls pass through to Velmetro unchanged. Arguments follow field declaration order; price,
     * total and volume are all Float, so only the order keeps them apart.
     */
    public final Velmetro toDomain() {
        return new Velmetro(this.canceled, this.finished, this.fuelName, this.initialized, this.partnerType, this.price, this.reserveId, this.total, this.volume);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VelmetroRemote)) {
            return false;
        }
        VelmetroRemote other = (VelmetroRemote) obj;
        // Short-circuits at the first differing field in declaration order; areEqual on the Float
        // fields uses Float.equals, so NaN matches NaN and 0.0 differs from -0.0.
        return Intrinsics.areEqual(this.canceled, other.canceled) && Intrinsics.areEqual(this.finished, other.finished) && Intrinsics.areEqual(this.fuelName, other.fuelName) && this.initialized == other.initialized && Intrinsics.areEqual(this.partnerType, other.partnerType) && Intrinsics.areEqual(this.price, other.price) && Intrinsics.areEqual(this.reserveId, other.reserveId) && Intrinsics.areEqual(this.total, other.total) && Intrinsics.areEqual(this.volume, other.volume);
    }

    public final int hashCode() {
        Boolean bool = this.canceled;
        // Each nullable field adds 0 when null, and the running value is multiplied by 31 before
        // every later field. So for an instance with all nullable fields null, the hash depends on
        // initialized alone.
        int hashCode = (bool == null ? 0 : bool.hashCode()) * 31;
        Boolean bool2 = this.finished;
        int hashCode2 = (hashCode + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        String str = this.fuelName;
        int combined = HashCombiner.combine((hashCode2 + (str == null ? 0 : str.hashCode())) * 31, 31, this.initialized);
        String str2 = this.partnerType;
        int hashCode3 = (combined + (str2 == null ? 0 : str2.hashCode())) * 31;
        Float f = this.price;
        int hashCode4 = (hashCode3 + (f == null ? 0 : f.hashCode())) * 31;
        String str3 = this.reserveId;
        int hashCode5 = (hashCode4 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Float f2 = this.total;
        int hashCode6 = (hashCode5 + (f2 == null ? 0 : f2.hashCode())) * 31;
        Float f3 = this.volume;
        return hashCode6 + (f3 != null ? f3.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("VelmetroRemote(canceled=").append(this.canceled).append(", finished=").append(this.finished).append(", fuelName=");
        sb.append(this.fuelName).append(", initialized=").append(this.initialized).append(", partnerType=").append(this.partnerType).append(", price=");
        sb.append(this.price).append(", reserveId=").append(this.reserveId).append(", total=").append(this.total).append(", volume=");
        sb.append(this.volume);
        sb.append(")");
        return sb.toString();
    }
}
