/*
 * Maps a Gson-read dealer maintenance record to a GarageDealerMaintenance domain object. Gson
 * fills the six fields from the JSON keys named in @SerializedName. getDateFormat, also reached
 * through toGarageDealerMaintenance, requires id and swaps a null code or name for an empty
 * string. It then resolves the type text to a DealerMaintenanceType, falling back to UNKNOWN. The
 * context and active values never reach the domain object: active is exposed only through
 * getActive, while equals, hashCode and toString cover all six fields.
 */
package app.garage.remote;


import com.zaldetra.cart.garage.DealerMaintenanceType;
import com.zaldetra.cart.garage.GarageDealerMaintenance;
import com.google.gson.annotations.SerializedName;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.bootstrap.NavArgsHelper;

public final class DealerMaintenanceServiceResponse {
    @SerializedName("id")
    private Long id;
    @SerializedName("code")
    private String code;
    @SerializedName("name")
    private String name;
    @SerializedName("context")
    private String context;
    @SerializedName("active")
    private Boolean active;
    @SerializedName("type")
    private String type;

    /**
     * Returns the raw Boolean, which is null when the JSON had no active value, so callers must
     * handle that third state.
     */
    public final Boolean getActive(

    )
    {
        return this.active;
    }

    /**
     * Builds the domain entry and throws IllegalArgumentException when id is null, because the id
     * is unboxed to a long before construction.
     */
    public final GarageDealerMaintenance getDateFormat(

    )
    {
        DealerMaintenanceType dealerMaintenanceType;
        String obj;
        Long l = this.id;
        if (l == null) {
            throw new IllegalArgumentException("Dealer maintenance service response id is required");
        }
        long jLongValue = l.longValue();
        String str = this.code;
        // A null type becomes this empty string, which no enum constant name can equal, so the
        // search below ends in UNKNOWN.
        String str2 = "";
        if (str == null) {
            str = "";
        }
        String str3 = this.name;
        if (str3 == null) {
            str3 = "";
        }
        String str4 = this.type;
        if (str4 != null) {
            obj = str4;
        } else {
            obj = str2;
        }
        DealerMaintenanceType[] dealerMaintenanceTypes = DealerMaintenanceType.values();
        int length = dealerMaintenanceTypes.length;
        int i = 0;
        // The type matches an enum constant by its trimmed, upper-cased name.
        while (true) {
            // Running past the last constant leaves null, which the check after the loop turns
            // into UNKNOWN; for example, " unknown " trims and upper-cases to "UNKNOWN" and
            // matches that constant directly.
            if (i >= length) {
                dealerMaintenanceType = null;
                break;
            }
            dealerMaintenanceType = dealerMaintenanceTypes[i];
            if (StringsKt.trim((CharSequence) obj).toString().toUpperCase(Locale.ROOT).equals(dealerMaintenanceType.name())) {
                break;
            }
            i++;
        }
        if (dealerMaintenanceType == null) {
            dealerMaintenanceType = DealerMaintenanceType.UNKNOWN;
        }
        return new GarageDealerMaintenance(jLongValue, str, str3, dealerMaintenanceType);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DealerMaintenanceServiceResponse)) {
            return false;
        }
        DealerMaintenanceServiceResponse dealerMaintenanceServiceResponse = (DealerMaintenanceServiceResponse) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two responses match when every field
        // is pairwise equal or both null.
        return Intrinsics.areEqual(this.id, dealerMaintenanceServiceResponse.id) && Intrinsics.areEqual(this.code, dealerMaintenanceServiceResponse.code) && Intrinsics.areEqual(this.name, dealerMaintenanceServiceResponse.name) && Intrinsics.areEqual(this.context, dealerMaintenanceServiceResponse.context) && Intrinsics.areEqual(this.active, dealerMaintenanceServiceResponse.active) && Intrinsics.areEqual(this.type, dealerMaintenanceServiceResponse.type);
    }

    @Override
    public final int hashCode() {
        Long l = this.id;
        // Each field's hash, 0 for null, is added and the sum multiplied by 31 before the next
        // field; with id 1 and all else null the result is 1·31^5 = 28629151.
        int iHashCode = (l == null ? 0 : l.hashCode()) * 31;
        String str = this.code;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.name;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.context;
        int iHashCode4 = (iHashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Boolean activeVar = this.active;
        int iHashCode5 = (iHashCode4 + (activeVar == null ? 0 : activeVar.hashCode())) * 31;
        String str4 = this.type;
        return iHashCode5 + (str4 != null ? str4.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Long l = this.id;
        String str = this.code;
        String str2 = this.name;
        String str3 = this.context;
        Boolean activeVar = this.active;
        String str4 = this.type;
        StringBuilder sb = new StringBuilder("DealerMaintenanceServiceResponse(id=");
        sb.append(l);
        sb.append(", code=");
        sb.append(str);
        sb.append(", name=");
        NavArgsHelper.appendFields(sb, str2, ", context=", str3, ", active=");
        sb.append(activeVar);
        sb.append(", type=");
        sb.append(str4);
        sb.append(")");
        return sb.toString();
    }

    /** The domain entry, under the name its Kotlin callers use (FetchDealerMaintenanceServicesFlow). */
    public final GarageDealerMaintenance toGarageDealerMaintenance() {
        return getDateFormat();
    }
}
