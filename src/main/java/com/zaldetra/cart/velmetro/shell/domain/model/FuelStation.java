/*
 * Immutable value that holds a fuel station's seven address strings, its latitude and longitude,
 * and a distance in kilometres. equals, hashCode and toString all cover the same ten fields, so
 * two stations are equal only when every field matches. writeToParcel and the nested creator share
 * one fixed field order. A new field must be added to the constructor, both parcel methods, equals
 * and hashCode together.
 */
package com.zaldetra.cart.velmetro.shell.domain.model;


import hashing.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

public final class FuelStation implements Parcelable {
    /**
     * The Android framework finds this static field by name when it rebuilds a FuelStation from a
     * Parcel, including when the station sits inside another parcelled object.
     */
    public static final Parcelable.Creator<FuelStation> CREATOR = new FuelStationCreator();

    public final String name;

    public final String street;

    public final String streetNumber;

    public final String city;

    public final String neighborhood;

    public final String state;

    public final String zipCode;

    public final double latitude;

    public final double longitude;

    public final double distanceInKm;

    public FuelStation(String name, String street, String streetNumber, String city, String neighborhood, String state, String zipCode, double lat, double lng, double distanceInKm) {
        // Each of the seven strings is rejected when null, so hashCode can call their methods
        // without null checks. The three doubles are primitives and cannot be null.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(street, "street");
        Intrinsics.checkNotNullParameter(streetNumber, "streetNumber");
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(neighborhood, "neighborhood");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(zipCode, "zipCode");
        this.name = name;
        this.street = street;
        this.streetNumber = streetNumber;
        this.city = city;
        this.neighborhood = neighborhood;
        this.state = state;
        this.zipCode = zipCode;
        this.latitude = lat;
        this.longitude = lng;
        this.distanceInKm = distanceInKm;
    }

    public final int hashCode() {
        int iHashCode = this.name.hashCode();
        // Starts from the name's hash times 31, then passes the running value to
        // HashCombiner.combine with 31 and the next string, in field order from street to zipCode.
        int iCombine = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(iHashCode * 31, 31, this.street), 31, this.streetNumber), 31, this.city), 31, this.neighborhood), 31, this.state), 31, this.zipCode);
        // Latitude and then longitude go through HashCombiner.combineHash in the same way, and the
        // distance's Double.hashCode is added last.
        return Double.hashCode(this.distanceInKm) + HashCombiner.combineHash(this.longitude, HashCombiner.combineHash(this.latitude, iCombine, 31), 31);
    }

    public final int describeContents() {
        // Returns 0 because the parcel holds only strings and doubles, with no file descriptors.
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FuelStation)) {
            return false;
        }
        FuelStation fuelStation = (FuelStation) other;
        // Doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
        // This matches Double.hashCode, which keeps the hashes of equal stations equal.
        return Intrinsics.areEqual(this.name, fuelStation.name) && Intrinsics.areEqual(this.street, fuelStation.street) && Intrinsics.areEqual(this.streetNumber, fuelStation.streetNumber) && Intrinsics.areEqual(this.city, fuelStation.city) && Intrinsics.areEqual(this.neighborhood, fuelStation.neighborhood) && Intrinsics.areEqual(this.state, fuelStation.state) && Intrinsics.areEqual(this.zipCode, fuelStation.zipCode) && Double.compare(this.latitude, fuelStation.latitude) == 0 && Double.compare(this.longitude, fuelStation.longitude) == 0 && Double.compare(this.distanceInKm, fuelStation.distanceInKm) == 0;
    }

    public final String toString() {
        return "FuelStation(name=" + this.name + ", street=" + this.street + ", streetNumber=" + this.streetNumber + ", city=" + this.city + ", neighborhood=" + this.neighborhood + ", state=" + this.state + ", zipCode=" + this.zipCode + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", distanceInKm=" + this.distanceInKm + ")";
    }

    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // This order is the parcel layout: seven strings, then latitude, longitude and distance.
        // createFromParcel must read the values back in exactly this order.
        dest.writeString(this.name);
        dest.writeString(this.street);
        dest.writeString(this.streetNumber);
        dest.writeString(this.city);
        dest.writeString(this.neighborhood);
        dest.writeString(this.state);
        dest.writeString(this.zipCode);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeDouble(this.distanceInKm);
    }

    public static final class FuelStationCreator implements Parcelable.Creator {
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, so each read takes the next value in the
            // order writeToParcel used. A null string read from the parcel fails the constructor's
            // null check.
            return new FuelStation(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble());
        }

        public final Object[] newArray(int size) {
            // Lets Parcel create a typed FuelStation array when it reads arrays of stations.
            return new FuelStation[size];
        }
    }
}
