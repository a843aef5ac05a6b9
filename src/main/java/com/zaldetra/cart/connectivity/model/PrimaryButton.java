/*
 * Wraps a single required title string and moves it across Android parcels as one string, with
 * equality and hashing based only on that title.
 */
package com.zaldetra.cart.connectivity.model;

import kotlin.jvm.internal.Intrinsics;

import app.bootstrap.NavArgsHelper;

import android.os.Parcel;
import android.os.Parcelable;

public final class PrimaryButton implements Parcelable {
    public static final Parcelable.Creator<PrimaryButton> CREATOR = new PrimaryButtonCreator();

    public final String title;

    /**
     * A null title is rejected, so a parcel whose string reads back as null fails inside
     * PrimaryButtonCreator.
     */
    public PrimaryButton(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PrimaryButton(title=");
        return NavArgsHelper.appendAndBuild(sb, this.title, ")");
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
        if (!(obj instanceof PrimaryButton)) {
            return false;
        }
        return Intrinsics.areEqual(this.title, ((PrimaryButton) obj).title);
    }

    @Override
    public final int hashCode() {
        // Equal titles give equal hashes, which matches equals, since equals compares only the
        // title.
        return this.title.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "dest");
        out.writeString(this.title);
    }

    public static final class PrimaryButtonCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads back the single string that writeToParcel wrote.
            return new PrimaryButton(parcel.readString());
        }

        @Override
        public final Object[] newArray(int i) {
            return new PrimaryButton[i];
        }
    }
}
