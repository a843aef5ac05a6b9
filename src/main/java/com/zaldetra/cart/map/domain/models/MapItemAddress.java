/*
 * Postal address of a map item plus its DeviceLocation coordinates, with value equality and Parcel
 * support. getFullAddress, and format which delegates to it, return the stored fullAddress when
 * present. Otherwise they build a one-line address from the parts. Parceling writes the string
 * fields, then the coordinates inline, then fullAddress, and ParcelCreator reads them back in that
 * order before passing them to the constructor in its own argument order.
 */
package com.zaldetra.cart.map.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldetra.cart.location.models.DeviceLocation;

import java.util.Objects;

public final class MapItemAddress implements Parcelable {
    public static final Parcelable.Creator<MapItemAddress> CREATOR = new ParcelCreator();

    public final String street;

    public final String streetNumber;

    public final String neighborhood;

    public final String zipCode;

    public final String state;

    public final String city;

    /**
     * Written to the parcel without a presence marker, so it must be non-null for parceling and
     * hashCode.
     */
    public final DeviceLocation coordinates;

    /**
     * The only field hashCode treats as nullable.
     */
    public final String fullAddress;

    /**
     * Coordinates come first here, unlike in the field and parcel order.
     */
    public MapItemAddress(DeviceLocation coordinates, String street, String streetNumber, String neighborhood,
            String zipCode, String state, String city, String fullAddress) {
        this.street = street;
        this.streetNumber = streetNumber;
        this.neighborhood = neighborhood;
        this.zipCode = zipCode;
        this.state = state;
        this.city = city;
        this.coordinates = coordinates;
        this.fullAddress = fullAddress;
    }

    public final String getFullAddress() {
        String fullAddress = this.fullAddress;
        if (fullAddress == null) {
            // Zip code and state are left out. For example, street "Main", number "10",
            // neighborhood "Center" and city "Lake" give "Main, 10 Center - Lake".
            return this.street + ", " + this.streetNumber + " " + this.neighborhood + " - " + this.city;
        }
        return fullAddress;
    }

    /** The address as one line, as the search filters match it. */
    public final String format() {
        return getFullAddress();
    }

    @Override
    public final int hashCode() {
        // Calls hashCode directly on each part and on coordinates, so those must be non-null here,
        // while equals tolerates nulls through Objects.equals.
        int result = street.hashCode() * 31;
        result = (result + streetNumber.hashCode()) * 31;
        result = (result + neighborhood.hashCode()) * 31;
        result = (result + zipCode.hashCode()) * 31;
        result = (result + state.hashCode()) * 31;
        result = (result + city.hashCode()) * 31;
        // Coordinates are mixed in after city, in the same order used by the parcel layout.
        result = (coordinates.hashCode() + result) * 31;
        String fullAddress = this.fullAddress;
        return result + (fullAddress == null ? 0 : fullAddress.hashCode());
    }

    @Override
    public final String toString() {
        return new StringBuilder("MapItemAddress(street=").append(street).append(", streetNumber=").append(streetNumber)
                .append(", neighborhood=").append(neighborhood).append(", zipCode=").append(zipCode)
                .append(", state=").append(state).append(", city=").append(city).append(", coordinates=")
                .append(coordinates).append(", fullAddress=").append(fullAddress).append(")").toString();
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
        if (!(o instanceof MapItemAddress)) {
            return false;
        }
        MapItemAddress address = (MapItemAddress) o;
        if (!Objects.equals(street, address.street)) {
            return false;
        }
        if (!Objects.equals(streetNumber, address.streetNumber)) {
            return false;
        }
        if (!Objects.equals(neighborhood, address.neighborhood)) {
            return false;
        }
        if (!Objects.equals(zipCode, address.zipCode)) {
            return false;
        }
        if (!Objects.equals(state, address.state)) {
            return false;
        }
        if (!Objects.equals(city, address.city)) {
            return false;
        }
        if (!Objects.equals(coordinates, address.coordinates)) {
            return false;
        }
        return Objects.equals(fullAddress, address.fullAddress);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The order here is the read order in ParcelCreator; changing either side shifts every
        // later field.
        dest.writeString(street);
        dest.writeString(streetNumber);
        dest.writeString(neighborhood);
        dest.writeString(zipCode);
        dest.writeString(state);
        dest.writeString(city);
        // The coordinates are nested inline between city and fullAddress.
        coordinates.writeToParcel(dest, flags);
        dest.writeString(fullAddress);
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            String street = parcel.readString();
            String streetNumber = parcel.readString();
            String neighborhood = parcel.readString();
            String zipCode = parcel.readString();
            String state = parcel.readString();
            String city = parcel.readString();
            // Must be read at this exact position, after city and before fullAddress.
            DeviceLocation coordinates = DeviceLocation.CREATOR.createFromParcel(parcel);
            String fullAddress = parcel.readString();
            // Arguments are reordered to the constructor's signature, with coordinates first.
            return new MapItemAddress(coordinates, street, streetNumber, neighborhood, zipCode, state, city,
                    fullAddress);
        }

        @Override
        public final Object[] newArray(int size) {
            return new MapItemAddress[size];
        }
    }
}
