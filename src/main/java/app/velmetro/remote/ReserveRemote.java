package app.velmetro.remote;

import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.ReservedPump;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import app.bootstrap.NavArgsHelper;


public final class ReserveRemote {
    @SerializedName("message")
    private String message;
    @SerializedName("reserveId")
    private String reserveId;

    public final ReservedPump toDomain() {
        // There are no null checks here, so an absent "reserveId" reaches ReservedPump as null.
        return new ReservedPump(this.message, this.reserveId);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReserveRemote)) {
            return false;
        }
        ReserveRemote other = (ReserveRemote) obj;
        return !Intrinsics.areEqual(this.message, other.message) ? false : Intrinsics.areEqual(this.reserveId, other.reserveId);
    }

    public final int hashCode() {
        String str = this.message;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.reserveId;
        // Each null field contributes 0, so an object with both fields null hashes to 0*31+0 = 0.
        return hashCode + (str2 == null ? 0 : str2.hashCode());
    }

    public final String toString() {
        return NavArgsHelper.format("ReserveRemote(message=", this.message, ", reserveId=", this.reserveId, ")");
    }
}
