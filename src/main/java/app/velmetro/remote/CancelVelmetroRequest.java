/*
 * Request body carrying only the reserve id to cancel, serialized under "reserveId". A null id is
 * rejected at construction, so hashCode can call reserveId.hashCode without a null check.
 */
package app.velmetro.remote;

import kotlin.jvm.internal.Intrinsics;


import com.google.gson.annotations.SerializedName;
import app.bootstrap.NavArgsHelper;

public final class CancelVelmetroRequest {
    @SerializedName("reserveId")
    private final String reserveId;

    public CancelVelmetroRequest(String reserveId) {
        Intrinsics.checkNotNullParameter(reserveId, "reserveId");
        this.reserveId = reserveId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CancelVelmetroRequest)) {
            return false;
        }
        // Equality rests on the id alone, so two requests for the same reserve are equal.
        return Intrinsics.areEqual(this.reserveId, ((CancelVelmetroRequest) obj).reserveId);
    }

    public final int hashCode() {
        return this.reserveId.hashCode();
    }

    public final String toString() {
        return NavArgsHelper.concat("CancelVelmetroRequest(reserveId=", this.reserveId, ")");
    }
}
