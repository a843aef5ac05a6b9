/*
 * Gson model for a button action as a type and value pair; toAction converts it into the domain
 * action and replaces nulls with "".
 */
package app.dealer.remote;

import app.timeslot.ServiceOrProductButtonAction;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import app.bootstrap.NavArgsHelper;

public final class ServiceOrProductButtonActionRemote {
    /**
     * Both fields may be null after decoding. Only toAction normalises them.
     */
    @SerializedName("type")
    private String type;
    @SerializedName("value")
    private String value;

    /**
     * Never leaves a null field in the result. For example, type "LINK" with a missing value gives
     * an action of "LINK" and "".
     */
    public final ServiceOrProductButtonAction toAction() {
        String str;
        String str3 = this.type;
        String str4 = "";
        if (str3 == null) {
            str = "";
        } else {
            str = str3;
        }
        String str5 = this.value;
        if (str5 != null) {
            str4 = str5;
        }
        return new ServiceOrProductButtonAction(str, str4);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceOrProductButtonActionRemote)) {
            return false;
        }
        ServiceOrProductButtonActionRemote serviceOrProductButtonActionRemote = (ServiceOrProductButtonActionRemote) obj;
        return Intrinsics.areEqual(this.type, serviceOrProductButtonActionRemote.type) && Intrinsics.areEqual(this.value, serviceOrProductButtonActionRemote.value);
    }

    /**
     * A null field hashes as 0, matching the null-safe equals.
     */
    @Override
    public final int hashCode() {
        String str = this.type;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.value;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return NavArgsHelper.format("ServiceOrProductButtonActionRemote(type=", this.type, ", value=", this.value, ")");
    }
}
