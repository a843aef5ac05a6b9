/*
 * Gson-mapped response describing plate and tag availability. toTagAvailability converts it to the
 * domain TagAvailability by keeping only the tagAvailable flag, while equality, hash and string
 * form use all four fields.
 */
package tag.availability;

import hashing.HashCombiner;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import tag.domain.TagAvailability;
import app.bootstrap.NavArgsHelper;

public final class BravoLioTagAvailabilityRemote {
    /**
     * Gson fills these private fields by their SerializedName keys. Nothing in this class assigns
     * them, so keys missing from the JSON leave null or false.
     */
    @SerializedName("plate")
    private String plate;

    @SerializedName("tag")
    private String tag;

    @SerializedName("plateAvailable")
    private boolean plateAvailable;

    @SerializedName("tagAvailable")
    private boolean tagAvailable;

    public final TagAvailability toTagAvailability() {
        // The plate, tag and plateAvailable fields are dropped here. For example, plateAvailable
        // false with tagAvailable true still maps to new TagAvailability(true).
        return new TagAvailability(this.tagAvailable);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BravoLioTagAvailabilityRemote)) {
            return false;
        }
        BravoLioTagAvailabilityRemote bravoLioTagAvailabilityRemote = (BravoLioTagAvailabilityRemote) obj;
        if (!Intrinsics.areEqual(this.plate, bravoLioTagAvailabilityRemote.plate)) {
            return false;
        }
        if (Intrinsics.areEqual(this.tag, bravoLioTagAvailabilityRemote.tag) && this.plateAvailable == bravoLioTagAvailabilityRemote.plateAvailable && this.tagAvailable == bravoLioTagAvailabilityRemote.tagAvailable) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // plate.hashCode() is called directly, so hashing an instance whose JSON lacked plate
        // throws NullPointerException, whereas equals accepts a null plate.
        return Boolean.hashCode(this.tagAvailable) + HashCombiner.combine(HashCombiner.combine(this.plate.hashCode() * 31, 31, this.tag), 31, this.plateAvailable);
    }

    public final String toString() {
        String str = this.plate;
        String str2 = this.tag;
        boolean plateAvailableValue = this.plateAvailable;
        boolean tagAvailableValue = this.tagAvailable;
        StringBuilder sb = NavArgsHelper.startBuilder("BravoLioTagAvailabilityRemote(plate=", str, ", tag=", str2, ", plateAvailable=");
        sb.append(plateAvailableValue);
        sb.append(", tagAvailable=");
        sb.append(tagAvailableValue);
        sb.append(")");
        return sb.toString();
    }
}
