/*
 * Request body for authorizing a Velmetro reserve, mapped to JSON keys by Gson's SerializedName.
 * reserveId is required, while hose number and limit value may be null; equals, hashCode and
 * toString treat the object as an immutable value.
 */
package app.velmetro.remote;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;

import com.google.gson.annotations.SerializedName;

public final class AuthorizeVelmetroRequest {
    @SerializedName("hoseNumber")
    private final Float hoseNumber;
    @SerializedName("limitValue")
    private final Float limitValue;
    @SerializedName("reserveId")
    private final String reserveId;

    /**
     * Only reserveId is null-checked; a null hoseNumber or limitValue is accepted and stored as
     * given.
     */
    public AuthorizeVelmetroRequest(Float hoseNumber, Float limitValue, String reserveId) {
        Intrinsics.checkNotNullParameter(reserveId, "reserveId");
        this.hoseNumber = hoseNumber;
        this.limitValue = limitValue;
        this.reserveId = reserveId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthorizeVelmetroRequest)) {
            return false;
        }
        AuthorizeVelmetroRequest other = (AuthorizeVelmetroRequest) obj;
        return Intrinsics.areEqual(this.hoseNumber, other.hoseNumber) && Intrinsics.areEqual(this.limitValue, other.limitValue) && Intrinsics.areEqual(this.reserveId, other.reserveId);
    }

    public final int hashCode() {
        Float f = this.hoseNumber;
        // A null Float contributes 0, the same as 0.0f, whose Float hash is 0, so the hash cannot
        // tell these apart; equals still separates them.
        int hashCode = (f == null ? 0 : f.hashCode()) * 31;
        Float f2 = this.limitValue;
        return ((hashCode + (f2 != null ? f2.hashCode() : 0)) * 31) + this.reserveId.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AuthorizeVelmetroRequest(hoseNumber=").append(this.hoseNumber).append(", limitValue=").append(this.limitValue).append(", reserveId=");
        return NavArgsHelper.appendAndBuild(sb, this.reserveId, ")");
    }
}
