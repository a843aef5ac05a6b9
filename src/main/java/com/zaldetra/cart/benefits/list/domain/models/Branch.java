/*
 * Describes one store branch of an organization: name, coordinates, address, opening and closing
 * times, distance, taxpayer number and zipcode. Equality, hashing and the Parcelable form cover
 * the ten constructor values. The location field is derived from latitude and longitude and is
 * neither compared nor written, so it is rebuilt whenever a branch is constructed or read from a
 * parcel. writeToParcel and createFromParcel share one field order, with the organization appended
 * inline at the end.
 */
package com.zaldetra.cart.benefits.list.domain.models;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldetra.cart.location.models.DeviceLocation;

import java.time.LocalDateTime;

public final class Branch implements Parcelable {
    public static final Parcelable.Creator<Branch> CREATOR = new Creator();
    public final double distanceKm;
    public final String fullAddress;
    /**
     * Built once from the final latitude and longitude, so it always matches them and holds no
     * extra state.
     */
    public final DeviceLocation location;
    public final String name;
    public final Organization organization;
    public final double latitude;
    public final double longitude;
    public final LocalDateTime openingTime;
    public final LocalDateTime closingTime;
    public final String taxpayerNumber;
    public final String zipcode;

    public Branch(String name, double latitude, double longitude, String fullAddress, LocalDateTime openingTime, LocalDateTime closingTime, double distanceKm, String taxpayerNumber, String zipcode, Organization organization) {
        Intrinsics.checkNotNullParameter(name, "name");
        // The null-check messages use snake_case names such as "full_address", and that is the
        // name a failure report will show.
        Intrinsics.checkNotNullParameter(fullAddress, "full_address");
        Intrinsics.checkNotNullParameter(openingTime, "opening_time");
        Intrinsics.checkNotNullParameter(closingTime, "closing_time");
        Intrinsics.checkNotNullParameter(taxpayerNumber, "taxpayer_number");
        Intrinsics.checkNotNullParameter(zipcode, "zipcode");
        Intrinsics.checkNotNullParameter(organization, "organization");
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.fullAddress = fullAddress;
        this.openingTime = openingTime;
        this.closingTime = closingTime;
        this.distanceKm = distanceKm;
        this.taxpayerNumber = taxpayerNumber;
        this.zipcode = zipcode;
        this.organization = organization;
        this.location = new DeviceLocation(latitude, longitude);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Branch)) {
            return false;
        } else {
            Branch branch = (Branch)other;
            if (!Intrinsics.areEqual(this.name, branch.name)) {
                return false;
            } else if (Double.compare(this.latitude, branch.latitude) != 0) {
                return false;
            } else if (Double.compare(this.longitude, branch.longitude) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.fullAddress, branch.fullAddress)) {
                return false;
            } else if (!Intrinsics.areEqual(this.openingTime, branch.openingTime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.closingTime, branch.closingTime)) {
                return false;
            } else if (Double.compare(this.distanceKm, branch.distanceKm) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.taxpayerNumber, branch.taxpayerNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.zipcode, branch.zipcode)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.organization, branch.organization);
            }
        }
    }

    @Override
    public int hashCode() {
        // These two statements form one chain: each field is added in equals order, and the
        // running result is multiplied by 31 before the next field.
        int result = this.name.hashCode();
        result = ((((result * 31 + Double.hashCode(this.latitude)) * 31 + Double.hashCode(this.longitude)) * 31 + this.fullAddress.hashCode()) * 31 + this.openingTime.hashCode()) * 31 + this.closingTime.hashCode();
        return (((result * 31 + Double.hashCode(this.distanceKm)) * 31 + this.taxpayerNumber.hashCode()) * 31 + this.zipcode.hashCode()) * 31 + this.organization.hashCode();
    }

    @Override
    public String toString() {
        // The labels here are lat, long and snake_case names, not the field names.
        return "Branch(name=" + this.name + ", lat=" + this.latitude + ", long=" + this.longitude +
                ", full_address=" + this.fullAddress + ", opening_time=" + this.openingTime +
                ", closing_time=" + this.closingTime + ", distance_km=" + this.distanceKm +
                ", taxpayer_number=" + this.taxpayerNumber + ", zipcode=" + this.zipcode +
                ", organization=" + this.organization + ")";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.name);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeString(this.fullAddress);
        // The times go through Java serialization as LocalDateTime objects, and the reader casts
        // them back.
        dest.writeSerializable(this.openingTime);
        dest.writeSerializable(this.closingTime);
        dest.writeDouble(this.distanceKm);
        dest.writeString(this.taxpayerNumber);
        dest.writeString(this.zipcode);
        // The organization's fields follow directly with no length or marker, so the reader must
        // call Organization.CREATOR at exactly this point.
        this.organization.writeToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads happen in write order. That
            // order lines up with the constructor's parameters: name, latitude, longitude,
            // address, both times, distance, taxpayer number, zipcode and organization. Reordering
            // either this list or writeToParcel shifts every later field.
            return new Branch(parcel.readString(), parcel.readDouble(), parcel.readDouble(), parcel.readString(),
                    (LocalDateTime)parcel.readSerializable(), (LocalDateTime)parcel.readSerializable(),
                    parcel.readDouble(), parcel.readString(), parcel.readString(), Organization.CREATOR.createFromParcel(parcel));
        }

        @Override
        public Object[] newArray(int size) {
            return new Branch[size];
        }
    }
}
