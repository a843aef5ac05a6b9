/*
 * Carries a single non-null model description as a value type: equals and hashCode use only that
 * string, and the parcel form is just that string, so a CarData list parcels as a count plus one
 * string per model.
 */
package com.zaldetra.cart.loyalty.domain.model;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;

import android.os.Parcel;
import android.os.Parcelable;

public final class ChassisModelData implements Parcelable {
    public static final Creator<ChassisModelData> CREATOR = new ChassisModelDataCreator();
    public final String modelDescription;

    public ChassisModelData(String modelDescription) {
        // Rejecting null here also covers parcels, because the creator passes the read string
        // straight to this constructor.
        Intrinsics.checkNotNullParameter(modelDescription, "modelDescription");
        this.modelDescription = modelDescription;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ChassisModelData(modelDescription=");
        // Produces ChassisModelData(modelDescription=...), with the closing parenthesis added by
        // NavArgsHelper.
        return NavArgsHelper.appendAndBuild(sb, this.modelDescription, ")");
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChassisModelData)) {
            return false;
        }
        return Intrinsics.areEqual(this.modelDescription, ((ChassisModelData) obj).modelDescription);
    }

    @Override
    public final int hashCode() {
        // Matches String.hashCode of the description, so two objects with the same text hash
        // alike, as equals requires.
        return this.modelDescription.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.modelDescription);
    }

    public static final class ChassisModelDataCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new ChassisModelData(parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new ChassisModelData[i];
        }
    }
}
