/*
 * Holds an immutable latitude and longitude pair that can travel through a Parcel, where
 * writeToParcel writes the two doubles and DeviceLocationCreator reads them back in the same
 * order, while equals and hashCode compare by value.
 */
package com.zaldetra.cart.location.models;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class DeviceLocation implements Parcelable {
    public final double latitude;
    public final double longitude;
    public static final Parcelable.Creator<DeviceLocation> CREATOR = new DeviceLocationCreator();

    public DeviceLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String toString() {
        // The hash printed is the value-based hashCode, so equal locations print the same hash,
        // and coordinates are rounded to five decimals, e.g. 12.3456789 prints as 12.34568.
        String format = String.format("hash: %d, lat: %.5f, lon: %.5f", Arrays.copyOf(new Object[]{Integer.valueOf(hashCode()), Double.valueOf(this.latitude), Double.valueOf(this.longitude)}, 3));
        return format;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
    }

    public int hashCode() {
        // Combines the two coordinate hashes as latitude hash times 31 plus longitude hash,
        // matching equals so equal locations hash alike.
        return (Double.hashCode(this.latitude) * 31) + Double.hashCode(this.longitude);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceLocation)) {
            return false;
        }
        DeviceLocation that = (DeviceLocation) other;
        // Double.compare, unlike ==, treats NaN as equal to itself and 0.0 as distinct from -0.0,
        // which keeps equals consistent with Double.hashCode.
        if (Double.compare(this.latitude, that.latitude) != 0) {
            return false;
        }
        return Double.compare(this.longitude, that.longitude) == 0;
    }

    public static final class DeviceLocationCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the first double read becomes latitude,
            // matching the write order.
            return new DeviceLocation(parcel.readDouble(), parcel.readDouble());
        }

        @Override
        public Object[] newArray(int size) {
            return new DeviceLocation[size];
        }
    }
}
