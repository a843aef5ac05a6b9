/*
 * Immutable, parcelable brand record of two required strings, id and name, which are compared,
 * hashed and printed field by field. CREATOR rebuilds it by reading the strings in the order
 * writeToParcel emits them.
 */
package com.zaldetra.cart.connectivity.model;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;

import android.os.Parcel;
import android.os.Parcelable;

public final class Brand implements Parcelable {
    public static final Creator<Brand> CREATOR = new BrandCreator();
    public final String id;
    public final String name;

    public Brand(String id, String name) {
        // Both values are required; a null here, including a null string read back from a parcel,
        // makes the Kotlin check throw.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }

    @Override
    public String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("Brand(id=").append(this.id).append(", name="),
                this.name, ")");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Brand)) {
            return false;
        }
        Brand other = (Brand) o;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same fields that equals uses, with id weighted by 31, so equal brands share
        // a hash; e.g. an id hash of 1 and a name hash of 4 give 35.
        return this.name.hashCode() + (this.id.hashCode() * 31);
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The order is id then name, and BrandCreator relies on the same sequence.
        parcel.writeString(this.id);
        parcel.writeString(this.name);
    }

    public static final class BrandCreator implements Parcelable.Creator<Brand> {
        @Override
        public Brand createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new Brand(parcel.readString(), parcel.readString());
        }

        @Override
        public Brand[] newArray(int size) {
            return new Brand[size];
        }
    }

}
