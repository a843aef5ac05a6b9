/*
 * Parcelable feature entry with a required title and an optional integer icon. A presence flag in
 * the parcel lets a null icon survive the round trip, and equality and hashing treat a null icon
 * as a distinct value.
 */
package com.zaldetra.cart.connectivity.model;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class ContentFeatures implements Parcelable {
    public static final Creator<ContentFeatures> CREATOR = new ContentFeaturesCreator();
    /**
     * A boxed Integer, so that an absent icon can be held as null.
     */
    public final Integer icon;
    public final String title;

    public ContentFeatures(String title, Integer icon) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.icon = icon;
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
        if (!(o instanceof ContentFeatures)) {
            return false;
        }
        ContentFeatures other = (ContentFeatures) o;
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, other.icon)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = this.title.hashCode() * 31;
        // A null icon adds 0, so a feature with no icon hashes to title.hashCode()*31.
        return hash + (this.icon == null ? 0 : this.icon.hashCode());
    }

    @Override
    public String toString() {
        return "ContentFeatures(title=" + this.title + ", icon=" + this.icon + ")";
    }

    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeString(this.title);
        Integer num = this.icon;
        // The layout is the title, then flag 0 for no icon, or flag 1 followed by the icon value;
        // e.g. icon 5 writes the title, 1, 5.
        if (num == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num);
        }
    }

    public static final class ContentFeaturesCreator implements Parcelable.Creator<ContentFeatures> {
        @Override
        public ContentFeatures createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The flag is read first, and only when it is non-zero is a second int consumed as the
            // icon, mirroring writeToParcel.
            return new ContentFeatures(parcel.readString(),
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
        }

        @Override
        public ContentFeatures[] newArray(int size) {
            return new ContentFeatures[size];
        }
    }

}
