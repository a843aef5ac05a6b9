/*
 * Request body for changing a vehicle's plate, which Gson turns into an object with oldPlate and
 * newPlate keys.
 */
package plate;


import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;
import app.bootstrap.NavArgsHelper;

public final class LicensePlateChangeRequestBody {

    /**
     * The SerializedName values fix the JSON keys, so renaming the fields does not change the wire
     * format.
     */
    @SerializedName("oldPlate")
    private final String oldPlate;

    @SerializedName("newPlate")
    private final String newPlate;

    public LicensePlateChangeRequestBody(String oldPlate, String newPlate) {
        this.oldPlate = oldPlate;
        this.newPlate = newPlate;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LicensePlateChangeRequestBody)) {
            return false;
        }
        LicensePlateChangeRequestBody that = (LicensePlateChangeRequestBody) other;
        return Intrinsics.areEqual(this.oldPlate, that.oldPlate) && Intrinsics.areEqual(this.newPlate, that.newPlate);
    }

    public final int hashCode() {
        int result = this.oldPlate.hashCode();
        // Uses the usual 31-multiplier combination: an old plate hash of 2 and a new plate hash of
        // 5 give 2 times 31 plus 5, which is 67.
        return this.newPlate.hashCode() + (result * 31);
    }

    public final String toString() {
        return NavArgsHelper.format("LicensePlateChangeRequestBody(oldPlate=", this.oldPlate, ", newPlate=", this.newPlate, ")");
    }
}
