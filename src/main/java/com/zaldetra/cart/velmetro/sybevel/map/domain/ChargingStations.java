/*
 * Describes one charging station by state name, plug list, private flag, name, address, phone and
 * hours text, latitude and longitude, a DeviceLocation and a distance in kilometres. It is an
 * immutable value with equality and hashing over all eleven fields. Its Parcelable form must match
 * the write and read orders field for field.
 */
package com.zaldetra.cart.velmetro.sybevel.map.domain;


import kotlin.jvm.internal.Intrinsics;


import hashing.HashCombiner;

import app.bootstrap.NavArgsHelper;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldetra.cart.location.models.DeviceLocation;

import java.util.List;

public final class ChargingStations implements Parcelable {
    public final String stateName;
    /**
     * The list reference is stored as passed. Equality and hashing use the list's contents through
     * its own equals and hashCode.
     */
    public final List<String> plugs;
    public final boolean isPrivate;
    public final String name;
    public final String address;
    public final String phone;
    public final String businessHours;
    public final double lat;
    public final double lng;
    /**
     * coordinates is kept alongside lat and lng, and nothing here checks that they describe the
     * same point.
     */
    public final DeviceLocation coordinates;
    public final double distanceInKm;

    public static final Parcelable.Creator<ChargingStations> CREATOR = new ChargingStationsCreator();

    /**
     * The strings, plugs and coordinates must be non-null. The flag and doubles are not checked,
     * so NaN or a negative distance is accepted.
     */
    public ChargingStations(String stateName, List<String> plugs, boolean isPrivate, String name, String address, String phone, String businessHours, double lat, double lng, DeviceLocation coordinates, double distanceInKm) {
        Intrinsics.checkNotNullParameter(stateName, "stateName");
        Intrinsics.checkNotNullParameter(plugs, "plugs");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(businessHours, "businessHours");
        Intrinsics.checkNotNullParameter(coordinates, "coordinates");
        this.stateName = stateName;
        this.plugs = plugs;
        this.isPrivate = isPrivate;
        this.name = name;
        this.address = address;
        this.phone = phone;
        this.businessHours = businessHours;
        this.lat = lat;
        this.lng = lng;
        this.coordinates = coordinates;
        this.distanceInKm = distanceInKm;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order as equals, with 31 as the multiplier between steps.
        int result = this.stateName.hashCode();
        result *= 31;
        result = HashCombiner.combineHash(this.plugs, result, 31);
        result = HashCombiner.combine(result, 31, this.isPrivate);
        result = HashCombiner.combine(result, 31, this.name);
        result = HashCombiner.combine(result, 31, this.address);
        result = HashCombiner.combine(result, 31, this.phone);
        result = HashCombiner.combine(result, 31, this.businessHours);
        result = HashCombiner.combineHash(this.lat, result, 31);
        result = HashCombiner.combineHash(this.lng, result, 31);
        result = (this.coordinates.hashCode() + result) * 31;
        // Double.hashCode is based on the raw bits of the value, which matches the Double.compare
        // test in equals.
        return Double.hashCode(this.distanceInKm) + result;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChargingStations)) {
            return false;
        } else {
            ChargingStations other2 = (ChargingStations)other;
            if (!Intrinsics.areEqual(this.stateName, other2.stateName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.plugs, other2.plugs)) {
                return false;
            } else if (this.isPrivate != other2.isPrivate) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, other2.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.address, other2.address)) {
                return false;
            } else if (!Intrinsics.areEqual(this.phone, other2.phone)) {
                return false;
            } else if (!Intrinsics.areEqual(this.businessHours, other2.businessHours)) {
                return false;
            } else if (Double.compare(this.lat, other2.lat) != 0) {
                return false;
            } else if (Double.compare(this.lng, other2.lng) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.coordinates, other2.coordinates)) {
                return false;
            } else {
                return Double.compare(this.distanceInKm, other2.distanceInKm) == 0;
            }
        }
    }

    @Override
    public final String toString() {
        // The flag is printed under the label "private" rather than the field's own name.
        return "ChargingStations(stateName=" + this.stateName + ", plugs=" + this.plugs + ", private=" + this.isPrivate + ", name=" + this.name + ", address=" + this.address + ", phone=" + this.phone + ", businessHours=" + this.businessHours + ", lat=" + this.lat + ", lng=" + this.lng + ", coordinates=" + this.coordinates + ", distanceInKm=" + this.distanceInKm + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.stateName);
        // Pairs with createStringArrayList on read, which rebuilds the plugs as a new ArrayList.
        dest.writeStringList(this.plugs);
        dest.writeInt(this.isPrivate ? 1 : 0);
        dest.writeString(this.name);
        dest.writeString(this.address);
        dest.writeString(this.phone);
        dest.writeString(this.businessHours);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
        // coordinates is written as a nested Parcelable, so the read side needs a class loader
        // that can load DeviceLocation.
        dest.writeParcelable(this.coordinates, flags);
        dest.writeDouble(this.distanceInKm);
    }

    public static final class ChargingStationsCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // ChargingStations' own class loader resolves the nested DeviceLocation, and every
            // read follows the order used in writeToParcel.
            return new ChargingStations(parcel.readString(), parcel.createStringArrayList(), parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readDouble(), parcel.readDouble(), (DeviceLocation)parcel.readParcelable(ChargingStations.class.getClassLoader()), parcel.readDouble());
        }

        @Override
        public final Object[] newArray(int size) {
            // Supplies a correctly typed array for Parcel code that reads arrays of this class.
            return new ChargingStations[size];
        }
    }
}
