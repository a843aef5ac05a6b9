/*
 * Gson request body pairing a vehicle plate with a tag number. The tag field is serialized under
 * the JSON name "tagNumber", while plate keeps its own name. Equality and hashing use both
 * strings.
 */
package app.tag.portability;


import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;
import app.bootstrap.NavArgsHelper;

public final class TalneVoPaymentRequest {

    @SerializedName("plate")
    private final String plate;

    @SerializedName("tagNumber")
    private final String tag;

    public TalneVoPaymentRequest(String plate, String tag) {
        this.plate = plate;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TalneVoPaymentRequest)) {
            return false;
        }
        TalneVoPaymentRequest talneVoPaymentRequest = (TalneVoPaymentRequest) obj;
        // Intrinsics.areEqual treats two nulls as equal, so equals accepts null fields.
        return Intrinsics.areEqual(this.plate, talneVoPaymentRequest.plate) && Intrinsics.areEqual(this.tag, talneVoPaymentRequest.tag);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both fields directly, so a null plate or tag throws
        // NullPointerException here. Example: plate "A", tag "B" gives 66 + 65 * 31 = 2081.
        return this.tag.hashCode() + (this.plate.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return NavArgsHelper.format("TalneVoPaymentRequest(plate=", this.plate, ", tag=", this.tag, ")");
    }
}
