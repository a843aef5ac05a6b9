/*
 * Holds a car model as Gson reads it, with its id, code, model name and a list of versions, and
 * flattens it into domain CarModelVersion objects. toCarModelVersions makes one CarModelVersion
 * per version entry, copying this model's id, code and name into each and adding that version's
 * description, code and year. Equality, hash and text form cover all four fields.
 */
package app.garage.remote;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashCombiner;

import com.zaldetra.cart.garage.CarModelVersion;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import app.bootstrap.NavArgsHelper;

public final class CarModelResponse {
    @SerializedName("id")
    private String id;

    @SerializedName("code")
    private String code;

    @SerializedName("modelName")
    private String modelName;

    @SerializedName("versions")
    private List<CarModelVersionResponse> versions;

    /**
     * versions must be non-null, since the loop iterates it directly; the result has one entry per
     * version, in the same order.
     */
    public final ArrayList toCarModelVersions() {
        Iterable versionList = this.versions;
        ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(versionList, 10));
        for (Object item : versionList) {
            CarModelVersionResponse it = (CarModelVersionResponse) item;
            String id = this.id;
            String code = this.code;
            String modelName = this.modelName;
            // id, code and modelName are read from this model on every pass, so every version
            // built here carries the same three values.
            result.add(new CarModelVersion(id, code, modelName, it.getFullDescription(), it.getCode(), it.getYear(), it.getFullDescription()));
        }
        return result;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CarModelResponse)) {
            return false;
        }
        CarModelResponse carModelResponse = (CarModelResponse) obj;
        return Intrinsics.areEqual(this.id, carModelResponse.id) && Intrinsics.areEqual(this.code, carModelResponse.code) && Intrinsics.areEqual(this.modelName, carModelResponse.modelName) && Intrinsics.areEqual(this.versions, carModelResponse.versions);
    }

    public final int hashCode() {
        // id and versions must be non-null because hashCode is called on them directly; code and
        // modelName are folded in through HashCombiner.combine with a factor of 31.
        int combined = HashCombiner.combine(HashCombiner.combine(this.id.hashCode() * 31, 31, this.code), 31, this.modelName);
        return this.versions.hashCode() + combined;
    }

    public final String toString() {
        String id = this.id;
        String code = this.code;
        String modelName = this.modelName;
        List<CarModelVersionResponse> list = this.versions;
        return NavArgsHelper.startBuilder("CarModelResponse(id=", id, ", code=", code, ", modelName=").append(modelName)
                .append(", versions=").append(list).append(")").toString();
    }
}
