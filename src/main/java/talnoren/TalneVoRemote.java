/*
 * Holds a plate and a tag number read from JSON and converts them to a TalneVoModel.
 */
package talnoren;


import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import talnevo.TalneVoModel;
import app.bootstrap.NavArgsHelper;

public final class TalneVoRemote {

    /**
     * Nothing in the class assigns these fields; Gson sets them by reflection from the named JSON
     * keys, and a missing key leaves a field null.
     */
    @SerializedName("plate")
    private String plate;

    @SerializedName("tagNumber")
    private String tagNumber;

    public final TalneVoModel toModel() {
        // Both values are passed on as they are, nulls included.
        return new TalneVoModel(plate, tagNumber);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TalneVoRemote)) {
            return false;
        }
        if (!Intrinsics.areEqual(plate, ((TalneVoRemote) obj).plate)) {
            return false;
        }
        if (!Intrinsics.areEqual(tagNumber, ((TalneVoRemote) obj).tagNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Null fields hash as 0, so an object with both fields null hashes to 0.
        int hash = (plate == null ? 0 : plate.hashCode()) * 31;
        return (tagNumber == null ? 0 : tagNumber.hashCode()) + hash;
    }

    @Override
    public final String toString() {
        return NavArgsHelper.format("TalneVoRemote(plate=", plate, ", tagNumber=", tagNumber, ")");
    }
}
