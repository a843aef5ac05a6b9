/*
 * Immutable dealer location made of a street address, neighborhood, city with its numeric id,
 * state, and latitude and longitude. Equality checks all seven fields, comparing the coordinates
 * with Double.compare, and the hash takes them in the same order.
 */
package loyalty.model;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;



public final class LoyaltyDealerAddress {
    public final String address;
    public final String city;
    public final long cityId;
    public final double latitude;
    public final double longitude;
    public final String neighborhood;
    public final String state;

    public LoyaltyDealerAddress(String str, String str2, String str3, long j, String str4, double d, double d2) {
        this.address = str;
        this.neighborhood = str2;
        this.city = str3;
        this.cityId = j;
        this.state = str4;
        this.latitude = d;
        this.longitude = d2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoyaltyDealerAddress)) {
            return false;
        }
        LoyaltyDealerAddress loyaltyDealerAddress = (LoyaltyDealerAddress) obj;
        // With Double.compare, NaN equals NaN and 0.0 differs from -0.0, which agrees with
        // Double.hashCode where the == operator would not.
        return Intrinsics.areEqual(this.address, loyaltyDealerAddress.address) && Intrinsics.areEqual(this.neighborhood, loyaltyDealerAddress.neighborhood) && Intrinsics.areEqual(this.city, loyaltyDealerAddress.city) && this.cityId == loyaltyDealerAddress.cityId && Intrinsics.areEqual(this.state, loyaltyDealerAddress.state) && Double.compare(this.latitude, loyaltyDealerAddress.latitude) == 0 && Double.compare(this.longitude, loyaltyDealerAddress.longitude) == 0;
    }

    @Override
    public final int hashCode() {
        // The running hash follows declaration order: address, neighborhood and city go through
        // HashCombiner.combine, then cityId goes through combineHash before state is combined.
        int combined = HashCombiner.combine(HashCombiner.combine(this.address.hashCode() * 31, 31, this.neighborhood), 31, this.city);
        int withState = HashCombiner.combine(HashCombiner.combineHash(this.cityId, combined, 31), 31, this.state);
        // Latitude goes through combineHash, and longitude's Double.hashCode is added last.
        int withLatitude = HashCombiner.combineHash(this.latitude, withState, 31);
        return Double.hashCode(this.longitude) + withLatitude;
    }

    @Override
    public final String toString() {
        return "LoyaltyDealerAddress(address=" + this.address + ", neighborhood=" + this.neighborhood + ", city=" + this.city + ", cityId=" + this.cityId + ", state=" + this.state + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }
}
