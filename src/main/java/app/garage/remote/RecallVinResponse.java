/*
 * Holds the vehicle identity part of a recall response, the model code and chassis number, filled
 * by Gson from the named keys and null when absent. RecallResponse reads both getters and
 * substitutes empty strings for null.
 */
package app.garage.remote;

import app.bootstrap.NavArgsHelper;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RecallVinResponse {
    @SerializedName("modelCode")
    private final String modelCode = null;
    @SerializedName("chassisNumber")
    private final String chassisNumber = null;

    public final String getChassisNumber() {
        return this.chassisNumber;
    }

    public final String getModelCode() {
        return this.modelCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecallVinResponse)) {
            return false;
        }
        RecallVinResponse recallVinResponse = (RecallVinResponse) obj;
        return Intrinsics.areEqual(this.modelCode, recallVinResponse.modelCode) && Intrinsics.areEqual(this.chassisNumber, recallVinResponse.chassisNumber);
    }

    @Override
    public final int hashCode() {
        String str = this.modelCode;
        // The model code hash times 31 plus the chassis number hash, with 0 for each null; with
        // both null the result is 0.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.chassisNumber;
        return iHashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return NavArgsHelper.format("RecallVinResponse(modelCode=", this.modelCode, ", chassisNumber=", this.chassisNumber, ")");
    }
}
