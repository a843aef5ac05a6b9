/*
 * Holds one version of a car model as Gson reads it: a code, a full description and a primitive
 * year that stays 0 when the JSON lacks it. CarModelResponse reads the getters when it builds
 * CarModelVersion objects.
 */
package app.garage.remote;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashCombiner;

import com.google.gson.annotations.SerializedName;
import app.bootstrap.NavArgsHelper;

public final class CarModelVersionResponse {
    @SerializedName("code")
    private String code;

    @SerializedName("fullDescription")
    private String fullDescription;

    @SerializedName("year")
    private int year;

    public final String getCode() {
        return this.code;
    }

    public final String getFullDescription() {
        return this.fullDescription;
    }

    public final int getYear() {
        return this.year;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarModelVersionResponse)) {
            return false;
        }
        CarModelVersionResponse carModelVersionResponse = (CarModelVersionResponse) obj;
        // The two strings are compared null-safely, and the year with a plain ==.
        return Intrinsics.areEqual(this.code, carModelVersionResponse.code) && Intrinsics.areEqual(this.fullDescription, carModelVersionResponse.fullDescription) && this.year == carModelVersionResponse.year;
    }

    public final int hashCode() {
        // code must be non-null because its hashCode is called directly; fullDescription goes
        // through HashCombiner.combine, and the year is added last, where Integer.hashCode returns
        // the int itself.
        int combined = HashCombiner.combine(this.code.hashCode() * 31, 31, this.fullDescription);
        return Integer.hashCode(this.year) + combined;
    }

    public final String toString() {
        StringBuilder stringBuilder = NavArgsHelper.startBuilder("CarModelVersionResponse(code=", this.code, ", fullDescription=", this.fullDescription, ", year=");
        return NavArgsHelper.appendAndBuild(stringBuilder, this.year, ")");
    }
}
