/*
 * Gson-mapped single car entry carrying only a model description, which toChassisModelData passes
 * straight into ChassisModelData. CarDataRemote calls it once per element of its cars list.
 * equals, hashCode and toString rest on the description alone.
 */
package app.loyalty3;

import com.zaldetra.cart.loyalty.domain.model.ChassisModelData;
import com.google.gson.annotations.SerializedName;
import app.bootstrap.NavArgsHelper;
import kotlin.jvm.internal.Intrinsics;


public final class ChassisModelRemote {

    @SerializedName("modelDescription")
    private String modelDescription;

    public final ChassisModelData toChassisModelData() {
        // No trimming or default is applied, so the domain object gets the description exactly as
        // parsed, null included.
        return new ChassisModelData(modelDescription);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ChassisModelRemote) {
                ChassisModelRemote other = (ChassisModelRemote)o;
                if (!Intrinsics.areEqual(this.modelDescription, other.modelDescription)) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.modelDescription.hashCode();
    }

    @Override
    public final String toString() {
        return NavArgsHelper.concat("ChassisModelRemote(modelDescription=", this.modelDescription, ")");
    }
}
