/*
 * Wraps a TagItem with an isSingle flag as a Parcelable value with field-based equality.
 * writeToParcel writes the tag's own fields first and then the flag as an int. The creator reads
 * them back in that same order, so the two must change together.
 */
package com.zaldetra.cart.toll.bravolio.main.home.dashboard.car.models;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.tabs.tags.model.TagItem;

public final class CarTagInfo implements Parcelable {

    public final TagItem tag;
    public final boolean isSingle;

    public static final Creator<CarTagInfo> CREATOR = new CarTagInfoCreator();

    public static final class CarTagInfoCreator implements Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The tag is read first; then any non-zero int becomes true, matching the 1 or 0
            // written by writeToParcel.
            return new CarTagInfo(TagItem.CREATOR.createFromParcel(parcel), parcel.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int size) {
            return new CarTagInfo[size];
        }
    }

    public CarTagInfo(TagItem tag, boolean isSingle) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.tag = tag;
        this.isSingle = isSingle;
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
        if (!(obj instanceof CarTagInfo)) {
            return false;
        }
        CarTagInfo carTagInfo = (CarTagInfo) obj;
        return Intrinsics.areEqual(this.tag, carTagInfo.tag) && this.isSingle == carTagInfo.isSingle;
    }

    @Override
    public final int hashCode() {
        // Example: a tag hash of 2 with isSingle true gives 2 * 31 + Boolean.hashCode(true), that
        // is 62 + 1231 = 1293.
        return Boolean.hashCode(this.isSingle) + (this.tag.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CarTagInfo(tag=" + this.tag + ", isSingle=" + this.isSingle + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        this.tag.writeToParcel(parcel, flags);
        parcel.writeInt(this.isSingle ? 1 : 0);
    }
}
