/*
 * Immutable JSON body, serialized by Gson under the keys plate and serialNumber, that pairs a
 * plate with a serial number.
 */
package app.tag.remote;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;
import app.bootstrap.NavArgsHelper;


public final class TagDisableRequest {

    @SerializedName("plate")
    private final String plate;

    @SerializedName("serialNumber")
    private final String serialNumber;

    public TagDisableRequest(String plate, String serialNumber) {
        // Only serialNumber is checked here; a null plate passes construction unchanged.
        Intrinsics.checkNotNullParameter(serialNumber, "serialNumber");
        this.plate = plate;
        this.serialNumber = serialNumber;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TagDisableRequest)) {
            return false;
        }
        TagDisableRequest other = (TagDisableRequest) obj;
        // Both fields take part in equality and are compared null-safely through
        // Intrinsics.areEqual.
        return Intrinsics.areEqual(this.plate, other.plate) && Intrinsics.areEqual(this.serialNumber, other.serialNumber);
    }

    @Override
    public int hashCode() {
        // The plate's hash is multiplied by 31 before the serial's hash is added, so swapping the
        // two strings usually changes the result.
        return this.serialNumber.hashCode() + (this.plate.hashCode() * 31);
    }

    @Override
    public String toString() {
        return NavArgsHelper.format("TagDisableRequest(plate=", this.plate, ", serialNumber=", this.serialNumber, ")");
    }
}
