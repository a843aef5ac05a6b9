/*
 * Request body that pairs a protocol with a list of debt strings, which Gson serializes under the
 * keys protocol and debts.
 */
package remote2;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class InstallmentsPlansRequest {
    @SerializedName("debts")
    private final List<String> debts;
    @SerializedName("protocol")
    private final String protocol;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InstallmentsPlansRequest)) {
            return false;
        }
        InstallmentsPlansRequest installmentsPlansRequest = (InstallmentsPlansRequest) other;
        return Intrinsics.areEqual(this.protocol, installmentsPlansRequest.protocol) && Intrinsics.areEqual(this.debts, installmentsPlansRequest.debts);
    }

    @Override
    public final int hashCode() {
        // The protocol hash is multiplied by 31 and the list hash is added, so both list order and
        // list contents affect the result.
        return (this.protocol.hashCode() * 31) + this.debts.hashCode();
    }

    @Override
    public final String toString() {
        return "InstallmentsPlansRequest(protocol=" + this.protocol + ", debts=" + this.debts + ")";
    }

    /**
     * Only protocol is null-checked at construction; the debts list is stored as the same
     * reference, without copying, and is typed ArrayList here but held as List.
     */
    public InstallmentsPlansRequest(String protocol, ArrayList<String> debts) {
        Intrinsics.checkNotNullParameter(protocol, "protocol");
        this.protocol = protocol;
        this.debts = debts;
    }
}
