/*
 * Immutable address of a restaurant list item: street, number, neighborhood, city and a
 * DeviceLocation. toDisplayString formats the four text parts on two lines. equals compares all
 * five fields with null-tolerant checks, and hashCode folds them through HashCombiner, starting
 * from street and adding coordinates last.
 */
package restaurant.list;

import com.zaldetra.cart.location.models.DeviceLocation;

import hashing.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

/**
 * Address of a restaurant item.
 */
public final class RestaurantItemAddress {
    /** Street or road name. */
    public final String street;
    /** Street number. */
    public final String streetNumber;
    /** The neighborhood or sublocality. */
    public final String neighborhood;
    /** The city or locality. */
    public final String city;
    /**
     * Takes part in equals and hashCode but not in toDisplayString.
     */
    public final DeviceLocation coordinates;

    public RestaurantItemAddress(String street, String streetNumber, String neighborhood, String city, DeviceLocation coordinates) {
        this.street = street;
        this.streetNumber = streetNumber;
        this.neighborhood = neighborhood;
        this.city = city;
        this.coordinates = coordinates;
    }

    /**
     * Returns the address as "street, number" on the first line and "neighborhood - city" on the second.
     */
    public final String toDisplayString() {
        // For example, "Oak St", "12", "Downtown", "Springfield" gives "Oak St, 12" and then
        // "Downtown - Springfield" on the next line; a null part prints as "null".
        return street + ", " + streetNumber + "\n" + neighborhood + " - " + city;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RestaurantItemAddress)) {
            return false;
        }
        RestaurantItemAddress other = (RestaurantItemAddress) o;
        if (!Intrinsics.areEqual(street, other.street)) {
            return false;
        }
        if (!Intrinsics.areEqual(streetNumber, other.streetNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(neighborhood, other.neighborhood)) {
            return false;
        }
        if (!Intrinsics.areEqual(city, other.city)) {
            return false;
        }
        if (!Intrinsics.areEqual(coordinates, other.coordinates)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // street and coordinates have hashCode called on them directly, so both must be non-null
        // here, although equals accepts nulls.
        int hash = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(street.hashCode() * 31, 31, streetNumber), 31, neighborhood), 31, city);
        return coordinates.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "RestaurantItemAddress(street=" + street + ", streetNumber=" + streetNumber + ", neighborhood=" + neighborhood
                + ", city=" + city + ", coordinates=" + coordinates + ")";
    }
}
