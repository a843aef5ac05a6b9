/*
 * Gson-mapped parking entry from the closest-partners response, with value equality, hashing and a
 * readable string over all eleven fields. toParkingItem turns it into a DomainParking, working out
 * a distance from the device location when the server sent none.
 */
package parking.search;


import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import app.ui.GeoUtilsKt;



import com.zaldetra.cart.location.models.DeviceLocation;
import com.zaldetra.cart.map.domain.models.MapItemAddress;
import com.google.gson.annotations.SerializedName;

import domain.parking.DomainParking;
import app.bootstrap.NavArgsHelper;

public final class RemoteParking {

    @SerializedName("address")
    private String address;

    @SerializedName("city")
    private String city;

    /**
     * Boxed so that an absent or null "distance" in the JSON stays null, which toParkingItem
     * treats as a request to compute it locally.
     */
    @SerializedName(value = "distance")
    private Double distance;

    @SerializedName("document")
    private String document;

    /**
     * Primitive, so a missing key leaves 0.0 rather than null.
     */
    @SerializedName("latitude")
    private double latitude;

    @SerializedName("longitude")
    private double longitude;

    @SerializedName("name")
    private String name;

    @SerializedName("neighborhood")
    private String neighborhood;

    @SerializedName("number")
    private String number;

    @SerializedName("state")
    private String state;

    @SerializedName("zipCode")
    private String zipCode;

    /**
     * Compares every field; the doubles go through Double.compare, so two NaN coordinates count as
     * equal while 0.0 and -0.0 do not.
     */
    public final boolean equals(Object obj) {
        double latitude;
        double otherLatitude;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteParking)) {
            return false;
        }
        RemoteParking remoteParking = (RemoteParking) obj;
        if (Intrinsics.areEqual(this.address, remoteParking.address) && Intrinsics.areEqual(this.distance, remoteParking.distance) && Intrinsics.areEqual(this.document, remoteParking.document)) {
            latitude = this.latitude;
            otherLatitude = remoteParking.latitude;
        } else {
            return false;
        }
        if (Double.compare(latitude, otherLatitude) == 0 && Double.compare(this.longitude, remoteParking.longitude) == 0 && Intrinsics.areEqual(this.name, remoteParking.name) && Intrinsics.areEqual(this.number, remoteParking.number) && Intrinsics.areEqual(this.state, remoteParking.state) && Intrinsics.areEqual(this.neighborhood, remoteParking.neighborhood) && Intrinsics.areEqual(this.city, remoteParking.city) && Intrinsics.areEqual(this.zipCode, remoteParking.zipCode)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int hashCode = this.address.hashCode() * 31;
        Double distance = this.distance;
        // Folds the fields in the order address, distance, document, latitude, longitude, name,
        // number, state, neighborhood, city, passing 31 at each step, then adds zipCode's hash; a
        // null distance contributes 0.
        return this.zipCode.hashCode() + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combineHash(this.longitude, HashCombiner.combineHash(this.latitude, HashCombiner.combine((hashCode + (distance == null ? 0 : distance.hashCode())) * 31, 31, this.document), 31), 31), 31, this.name), 31, this.number), 31, this.state), 31, this.neighborhood), 31, this.city);
    }

    public final String toString() {
        String address = this.address;
        StringBuilder sb = new StringBuilder("ParkingRemote(address=");
        sb.append(address);
        sb.append(", distance=");
        sb.append(this.distance);
        sb.append(", document=");
        sb.append(this.document);
        sb.append(", latitude=");
        sb.append(this.latitude);
        NavArgsHelper.append(sb, ", longitude=", this.longitude, ", name=");
        NavArgsHelper.appendFields(sb, this.name, ", number=", this.number, ", state=");
        NavArgsHelper.appendFields(sb, this.state, ", neighborhood=", this.neighborhood, ", city=");
        return NavArgsHelper.finish(sb, this.city, ", zipCode=", this.zipCode, ")");
    }

    /**
     * Builds the domain item from this entry; deviceLocation is only read when the server gave no
     * distance.
     */
    public final DomainParking toParkingItem(DeviceLocation deviceLocation) {
        Intrinsics.checkNotNullParameter(deviceLocation, "deviceLocation");
        DeviceLocation location = new DeviceLocation(this.latitude, this.longitude);
        Double distance = this.distance;
        // Example: a JSON distance of 1.2 is used as is; with "distance" missing, the value is
        // GeoUtilsKt.distanceKm from the device location to this parking's own coordinates.
        double distanceValue = distance != null ? distance.doubleValue() : GeoUtilsKt.distanceKm(deviceLocation, location);
        // Address fields go in the order the MapItemAddress constructor takes them, with the
        // parking coordinates as its location and null for the last argument.
        MapItemAddress mapItemAddress = new MapItemAddress(location, this.address, this.number, this.neighborhood, this.zipCode, this.state, this.city, null);
        String name = this.name;
        String document = this.document;
        return new DomainParking(distanceValue, document, name, mapItemAddress);
    }
}
