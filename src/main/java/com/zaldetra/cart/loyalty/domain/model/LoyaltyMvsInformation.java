/*
 * Holds one vehicle entry of four non-null strings that can be built from JSON and passed in a
 * Parcel; BenefitDetails parcels a list of these. The SerializedName annotations map the JSON keys
 * brand, full_description, model_year and mvs onto the fields, so renaming a field does not change
 * the JSON it reads. Both the parcel write and the creator use the fixed order mvs, brand,
 * modelYear, fullDescription.
 */
package com.zaldetra.cart.loyalty.domain.model;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import app.bootstrap.NavArgsHelper;



public final class LoyaltyMvsInformation implements Parcelable {
    public static final Creator<LoyaltyMvsInformation> CREATOR = new LoyaltyMvsInformationCreator();
    @SerializedName("brand")
    private final String brand;
    @SerializedName("full_description")
    private final String fullDescription;
    @SerializedName("model_year")
    private final String modelYear;
    @SerializedName("mvs")
    private final String mvs;

    public LoyaltyMvsInformation(String mvs, String brand, String modelYear, String fullDescription) {
        Intrinsics.checkNotNullParameter(mvs, "mvs");
        Intrinsics.checkNotNullParameter(brand, "brand");
        Intrinsics.checkNotNullParameter(modelYear, "modelYear");
        Intrinsics.checkNotNullParameter(fullDescription, "fullDescription");
        this.mvs = mvs;
        this.brand = brand;
        this.modelYear = modelYear;
        this.fullDescription = fullDescription;
    }

    @Override
    public final int hashCode() {
        // Seeds with mvs.hashCode() * 31, folds in brand and modelYear through HashCombiner with
        // multiplier 31, then adds fullDescription's hash, covering the same four fields that
        // equals compares.
        return this.fullDescription.hashCode() + HashCombiner.combine(HashCombiner.combine(this.mvs.hashCode() * 31, 31, this.brand), 31, this.modelYear);
    }

    @Override
    public final String toString() {
        // Builds LoyaltyMvsInformation(mvs=..., brand=..., modelYear=..., fullDescription=...) in
        // two NavArgsHelper calls: the first takes the opening pieces and the second the rest.
        return NavArgsHelper.finish(NavArgsHelper.startBuilder("LoyaltyMvsInformation(mvs=", this.mvs, ", brand=", this.brand, ", modelYear="), this.modelYear, ", fullDescription=", this.fullDescription, ")");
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
        if (!(obj instanceof LoyaltyMvsInformation)) {
            return false;
        }
        LoyaltyMvsInformation loyaltyMvsInformation = (LoyaltyMvsInformation) obj;
        return Intrinsics.areEqual(this.mvs, loyaltyMvsInformation.mvs) && Intrinsics.areEqual(this.brand, loyaltyMvsInformation.brand) && Intrinsics.areEqual(this.modelYear, loyaltyMvsInformation.modelYear) && Intrinsics.areEqual(this.fullDescription, loyaltyMvsInformation.fullDescription);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // This order must match the creator's argument order, because a parcel carries no field
        // names.
        parcel.writeString(this.mvs);
        parcel.writeString(this.brand);
        parcel.writeString(this.modelYear);
        parcel.writeString(this.fullDescription);
    }

    public static final class LoyaltyMvsInformationCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the four reads fill mvs, brand, modelYear
            // and fullDescription in turn; a null read fails the constructor.
            return new LoyaltyMvsInformation(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new LoyaltyMvsInformation[i];
        }
    }
}
