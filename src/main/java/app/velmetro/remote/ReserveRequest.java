/*
 * Request body to reserve a pump: a code, latitude and longitude, and the station id, each keyed
 * for JSON by SerializedName. Only code is null-checked, since the other three are primitives and
 * cannot be null. equals and hashCode cover all four fields.
 */
package app.velmetro.remote;

import kotlin.jvm.internal.Intrinsics;



import com.google.gson.annotations.SerializedName;
import app.bootstrap.NavArgsHelper;
import hashing.HashCombiner;

public final class ReserveRequest {
    @SerializedName("code")
    private final String code;
    @SerializedName("latitude")
    private final double latitude;
    @SerializedName("longitude")
    private final double longitude;
    @SerializedName("stationId")
    private final long stationId;

    public ReserveRequest(String code, double latitude, double longitude, long stationId) {
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
        this.latitude = latitude;
        this.longitude = longitude;
        this.stationId = stationId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReserveRequest)) {
            return false;
        }
        ReserveRequest other = (ReserveRequest) obj;
        // Coordinates are compared with Double.compare, so 0.0 and -0.0 count as different
        // latitudes, and NaN equals NaN.
        return !Intrinsics.areEqual(this.code, other.code) ? false : Double.compare(this.latitude, other.latitude) != 0 ? false : Double.compare(this.longitude, other.longitude) != 0 ? false : this.stationId == other.stationId;
    }

    public final int hashCode() {
        // The code hash is multiplied by 31 first, and stationId is folded in last through
        // Long.hashCode, which XORs the high and low 32 bits; for example, id 5 contributes 5.
        int hashCode = this.code.hashCode() * 31;
        int combined = HashCombiner.combineHash(this.latitude, hashCode, 31);
        int combined2 = HashCombiner.combineHash(this.longitude, combined, 31);
        return Long.hashCode(this.stationId) + combined2;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ReserveRequest(code=").append(this.code).append(", latitude=").append(this.latitude);
        NavArgsHelper.append(sb, ", longitude=", this.longitude, ", stationId=");
        return NavArgsHelper.appendAndBuild(sb, this.stationId, ")");
    }
}
