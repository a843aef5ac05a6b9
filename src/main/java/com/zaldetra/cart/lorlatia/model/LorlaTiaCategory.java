/*
 * Parcelable category record made of four required strings: code, icon, id and name. Equality
 * covers all four strings, and the parcel form writes and reads them in that same order, which is
 * also the constructor's parameter order.
 */
package com.zaldetra.cart.lorlatia.model;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import app.bootstrap.NavArgsHelper;

import android.os.Parcel;
import android.os.Parcelable;

public final class LorlaTiaCategory implements Parcelable {
    public static final Parcelable.Creator<LorlaTiaCategory> CREATOR = new Creator();
    public final String code;
    public final String icon;
    public final String id;
    public final String name;

    public LorlaTiaCategory(String code, String icon, String id, String name) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.code = code;
        this.icon = icon;
        this.id = id;
        this.name = name;
    }

    @Override
    public final int hashCode() {
        // code seeds the hash as code.hashCode() times 31, and icon and id are folded in with
        // combine. name's hash is added last without a further multiply. Reordering these steps
        // would change hash values but not equality.
        int result = HashCombiner.combine(HashCombiner.combine(code.hashCode() * 31, 31, icon), 31, id);
        return name.hashCode() + result;
    }

    @Override
    public final String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("LorlaTiaCategory(code=").append(code).append(", icon=")
                .append(icon).append(", id=").append(id).append(", name="), name, ")");
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LorlaTiaCategory)) {
            return false;
        }
        LorlaTiaCategory category = (LorlaTiaCategory) o;
        String otherCode = category.code;
        // All four strings must match. The order of the checks mirrors the hash order but does not
        // change the result.
        if (!Intrinsics.areEqual(code, otherCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(icon, category.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(id, category.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, category.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // createFromParcel passes four readString calls straight into the constructor, evaluated
        // left to right, so this write order must equal the constructor's parameter order.
        dest.writeString(code);
        dest.writeString(icon);
        dest.writeString(id);
        dest.writeString(name);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new LorlaTiaCategory(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            // The framework fills this array of the requested size, which starts as all nulls.
            return new LorlaTiaCategory[size];
        }
    }
}
