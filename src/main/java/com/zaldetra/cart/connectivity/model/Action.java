/*
 * Immutable pair of two non-null strings that can travel in an Android Parcel. Equality, hashing
 * and the string form all use both fields, and CREATOR rebuilds an instance by reading the strings
 * back in the order writeToParcel wrote them.
 */
package com.zaldetra.cart.connectivity.model;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;

import android.os.Parcel;
import android.os.Parcelable;

public final class Action implements Parcelable {
    public static final Creator<Action> CREATOR = new ActionCreator();
    public final String type;
    public final String value;

    public Action(String type, String value) {
        // Both arguments are required; the Kotlin check throws on null, and that includes a parcel
        // whose readString returned null.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(value, "value");
        this.type = type;
        this.value = value;
    }

    @Override
    public String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("Action(type=").append(this.type).append(", value="),
                this.value, ")");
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
        if (!(o instanceof Action)) {
            return false;
        }
        Action other = (Action) o;
        if (!Intrinsics.areEqual(this.type, other.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, with type weighted by 31, so equal
        // actions hash alike; e.g. hashes 2 and 5 give 2*31+5 = 67.
        return this.value.hashCode() + (this.type.hashCode() * 31);
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // Type is written before value, and createFromParcel reads them in this order, so the two
        // methods must change together.
        parcel.writeString(this.type);
        parcel.writeString(this.value);
    }

    public static final class ActionCreator implements Parcelable.Creator<Action> {
        @Override
        public Action createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new Action(parcel.readString(), parcel.readString());
        }

        @Override
        public Action[] newArray(int size) {
            return new Action[size];
        }
    }
}
