/*
 * Immutable Gson-mapped record of one service choice: an id, an opCode and a selected flag, with
 * value equality over all three.
 */
package app.dealer.remote;

import app.bootstrap.NavArgsHelper;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashCombiner;

public final class ServiceDetailsRemote {
    /**
     * Serialized under the JSON key id even though the field is named serviceId.
     */
    @SerializedName("id")
    private final String serviceId;
    @SerializedName("selected")
    private final boolean selected;
    @SerializedName("opCode")
    private final String opCode;

    /**
     * Argument order is id, opCode, selected, which differs from field order. A null id or opCode
     * throws at construction through checkNotNullParameter.
     */
    public ServiceDetailsRemote(String str, String str2, boolean z) {
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(str2, "opCode");
        this.serviceId = str;
        this.selected = z;
        this.opCode = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceDetailsRemote)) {
            return false;
        }
        ServiceDetailsRemote serviceDetailsRemote = (ServiceDetailsRemote) obj;
        return Intrinsics.areEqual(this.serviceId, serviceDetailsRemote.serviceId) && this.selected == serviceDetailsRemote.selected && Intrinsics.areEqual(this.opCode, serviceDetailsRemote.opCode);
    }

    @Override
    public final int hashCode() {
        // Both strings are non-null by construction, so they are hashed without null checks;
        // selected goes through HashCombiner.combine.
        return this.opCode.hashCode() + HashCombiner.combine(this.serviceId.hashCode() * 31, 31, this.selected);
    }

    @Override
    public final String toString() {
        String str = this.serviceId;
        boolean z = this.selected;
        String str2 = this.opCode;
        return NavArgsHelper.appendAndBuild(new StringBuilder("ServiceDetailsRemote(id=").append(str).append(", selected=").append(z)
                .append(", opCode="), str2, ")");
    }
}
