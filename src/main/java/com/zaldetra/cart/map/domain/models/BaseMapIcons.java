/*
 * Immutable set of icon values for a map item, with value equality and Parcel support. Two of the
 * icons are nullable Integers and the rest are plain ints. writeToParcel and
 * ParcelCreator.createFromParcel must agree on field order and on the presence markers used for
 * the nullable fields. hashCode and equals cover all six fields.
 */
package com.zaldetra.cart.map.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class BaseMapIcons implements Parcelable {
    public static final Parcelable.Creator<BaseMapIcons> CREATOR = new ParcelCreator();
    public final int mapIcon;
    public final int openIcon;
    public final int openAutoIcon;

    /**
     * May be null; in that case the parcel holds only a 0 marker for this field.
     */
    public final Integer closeAutoIcon;
    public final int openIconOnMap;

    public final Integer closedIcon;

    public BaseMapIcons(int mapIcon, int openIcon, int openAutoIcon, Integer closeAutoIcon, int openIconOnMap,
            Integer closedIcon) {
        this.mapIcon = mapIcon;
        this.openIcon = openIcon;
        this.openAutoIcon = openAutoIcon;
        this.closeAutoIcon = closeAutoIcon;
        this.openIconOnMap = openIconOnMap;
        this.closedIcon = closedIcon;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is added and the sum multiplied by 31, in declaration order; a null
        // Integer adds 0.
        int result = Integer.hashCode(mapIcon) * 31;
        result = (result + Integer.hashCode(openIcon)) * 31;
        result = (result + Integer.hashCode(openAutoIcon)) * 31;
        Integer closeAutoIcon = this.closeAutoIcon;
        result = (result + (closeAutoIcon == null ? 0 : closeAutoIcon.hashCode())) * 31;
        result = (result + Integer.hashCode(openIconOnMap)) * 31;
        Integer closedIcon = this.closedIcon;
        return result + (closedIcon != null ? closedIcon.hashCode() : 0);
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
        if (!(o instanceof BaseMapIcons)) {
            return false;
        }
        BaseMapIcons icons = (BaseMapIcons) o;
        if (mapIcon != icons.mapIcon) {
            return false;
        }
        if (openIcon != icons.openIcon) {
            return false;
        }
        if (openAutoIcon != icons.openAutoIcon) {
            return false;
        }
        // Objects.equals treats two nulls as equal, so a pair of missing icons compares equal.
        if (!Objects.equals(closeAutoIcon, icons.closeAutoIcon)) {
            return false;
        }
        if (openIconOnMap != icons.openIconOnMap) {
            return false;
        }
        return Objects.equals(closedIcon, icons.closedIcon);
    }

    @Override
    public final String toString() {
        return "BaseMapIcons(mapIcon=" + mapIcon + ", openIcon=" + openIcon + ", openAutoIcon=" + openAutoIcon
                + ", closeAutoIcon=" + closeAutoIcon + ", openIconOnMap=" + openIconOnMap + ", closedIcon="
                + closedIcon + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The write order here is the read order in createFromParcel; reordering one without the
        // other shifts every following value.
        dest.writeInt(mapIcon);
        dest.writeInt(openIcon);
        dest.writeInt(openAutoIcon);
        // Nullable values are preceded by a presence marker.
        Integer closeAutoIcon = this.closeAutoIcon;
        if (closeAutoIcon == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            // Unboxes the Integer; the null branch above keeps this from running on a missing
            // icon.
            dest.writeInt(closeAutoIcon);
        }
        dest.writeInt(openIconOnMap);
        Integer closedIcon = this.closedIcon;
        if (closedIcon == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(closedIcon);
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so reads follow the write order. For each
            // nullable field, the marker is read first and a value is read only when the marker is
            // nonzero. Marker 0 yields null and consumes one int; marker 1 followed by 42 yields
            // 42 and consumes two ints.
            return new BaseMapIcons(parcel.readInt(), parcel.readInt(), parcel.readInt(),
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt(),
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
        }

        @Override
        public final Object[] newArray(int size) {
            return new BaseMapIcons[size];
        }
    }
}
