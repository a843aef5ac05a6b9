/*
 * Holds one immutable entry of four strings and moves it across Android parcels. writeToParcel
 * emits id, title, icon and details in that order, and DetailsCreator reads them back in the same
 * order through the constructor. The constructor's null checks accept a missing icon but reject a
 * missing id, title or details. equals, hashCode and toString all cover the same four fields, so
 * two entries are equal only when every field matches.
 */
package com.zaldetra.cart.connectivity.model;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import app.bootstrap.NavArgsHelper;

import android.os.Parcel;
import android.os.Parcelable;

public final class Details implements Parcelable {
    public static final Parcelable.Creator<Details> CREATOR = new DetailsCreator();

    public final String id;

    public final String title;

    /**
     * This is the only field without a null check, so it may be null and is written and read as a
     * null string.
     */
    public final String icon;

    public final String details;

    public Details(String id, String title, String icon, String details) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(details, "details");
        this.id = id;
        this.title = title;
        this.icon = icon;
        this.details = details;
    }

    @Override
    public final int hashCode() {
        // The icon term is guarded because icon alone may be null; a null icon adds 0 before the
        // final multiply by 31, and equals treats two null icons as equal, so the two stay
        // consistent.
        int c = HashCombiner.combine(this.id.hashCode() * 31, 31, this.title);
        String str = this.icon;
        return this.details.hashCode() + ((c + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Details(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", details=");
        return NavArgsHelper.appendAndBuild(sb, this.details, ")");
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
        if (!(obj instanceof Details)) {
            return false;
        }
        Details details = (Details) obj;
        if (!Intrinsics.areEqual(this.id, details.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, details.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, details.icon)) {
            return false;
        }
        return Intrinsics.areEqual(this.details, details.details);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "dest");
        out.writeString(this.id);
        out.writeString(this.title);
        // Parcel.writeString accepts null, so a null icon round-trips as null.
        out.writeString(this.icon);
        out.writeString(this.details);
    }

    public static final class DetailsCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so these four reads line up with the four
            // writes in writeToParcel; reordering either side would swap fields without any error.
            return new Details(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new Details[i];
        }
    }
}
