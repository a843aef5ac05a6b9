/*
 * Partner entry with name, optional image, enabled flag, pump code length and priority. It
 * supports value equality and Parcel support. The constructor takes its arguments in a different
 * order from the parcel layout, so ParcelCreator reads the fields into locals before building the
 * object.
 */
package com.zaldetra.cart.map.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class Partners implements Parcelable {
    public static final Parcelable.Creator<Partners> CREATOR = new ParcelCreator();

    public final String name;

    public final String image;
    public final boolean enable;
    public final int pumpCodeLength;
    public final int priority;

    /**
     * The numeric arguments come before image and enable, unlike the field and parcel order.
     */
    public Partners(String name, int pumpCodeLength, int priority, String image, boolean enable) {
        this.name = name;
        this.image = image;
        this.enable = enable;
        this.pumpCodeLength = pumpCodeLength;
        this.priority = priority;
    }

    @Override
    public final int hashCode() {
        // name is dereferenced directly and must be non-null; a null image contributes 0.
        int result = name.hashCode() * 31;
        String image = this.image;
        result = ((result + (image == null ? 0 : image.hashCode())) * 31 + Boolean.hashCode(enable)) * 31;
        result = (result + Integer.hashCode(pumpCodeLength)) * 31;
        return Integer.hashCode(priority) + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Partners(name=").append(name).append(", image=").append(image).append(", enable=")
                .append(enable).append(", pumpCodeLength=").append(pumpCodeLength).append(", priority=")
                .append(priority).append(")").toString();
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
        if (!(o instanceof Partners)) {
            return false;
        }
        Partners partners = (Partners) o;
        if (!Objects.equals(name, partners.name)) {
            return false;
        }
        if (!Objects.equals(image, partners.image)) {
            return false;
        }
        if (enable != partners.enable) {
            return false;
        }
        if (pumpCodeLength != partners.pumpCodeLength) {
            return false;
        }
        return priority == partners.priority;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        // The image is written with writeString, which carries null through the parcel.
        dest.writeString(image);
        // Stored as 1 or 0; the reader treats any nonzero value as true.
        dest.writeInt(enable ? 1 : 0);
        dest.writeInt(pumpCodeLength);
        dest.writeInt(priority);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Reads follow the write order; the values are then passed to the constructor in its
            // own argument order.
            String name = parcel.readString();
            String image = parcel.readString();
            boolean enable = parcel.readInt() != 0;
            int pumpCodeLength = parcel.readInt();
            int priority = parcel.readInt();
            return new Partners(name, pumpCodeLength, priority, image, enable);
        }

        @Override
        public final Object[] newArray(int size) {
            return new Partners[size];
        }
    }
}
