/*
 * Maps one charging-station record from a JSON payload onto private fields and converts it into
 * the ChargingStations domain object. toChargingStations is the only conversion step: it parses
 * the coordinate strings and wraps them in a DeviceLocation. It then takes the distance from the
 * payload or computes it from the caller's location, and replaces a missing phone with an empty
 * string. equals, hashCode and toString work on the raw fields, so they still see null phones and
 * distances.
 */
package app.cart.charging;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import app.bootstrap.NavArgsHelper;
import app.ui.GeoUtilsKt;

import com.zaldetra.cart.velmetro.sybevel.map.domain.ChargingStations;
import com.zaldetra.cart.location.models.DeviceLocation;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ChargingStationRemote {
    @SerializedName("stateName")
    private String stateName;
    @SerializedName("plugs")
    private List<String> plugs;
    /**
     * The JSON key is private, a reserved word in Java, so the field carries another name and the
     * annotation binds the two.
     */
    @SerializedName("private")
    private boolean isPrivate;
    @SerializedName("name")
    private String name;
    @SerializedName("address")
    private String address;
    @SerializedName("phone")
    private String phone;
    @SerializedName("businessHours")
    private String businessHours;
    @SerializedName("lat")
    private String lat;
    @SerializedName("lng")
    private String lng;
    /**
     * This is a boxed Double so that an absent distance stays null and can trigger the fallback in
     * toChargingStations.
     */
    @SerializedName("distance")
    private Double distance;

    public final ChargingStations toChargingStations(DeviceLocation deviceLocation) {
        Intrinsics.checkNotNullParameter(deviceLocation, "deviceLocation");
        // lat and lng must hold decimal text. Double.parseDouble throws NumberFormatException on
        // malformed text and NullPointerException on null, and nothing here catches either.
        double latitude = Double.parseDouble(lat);
        double longitude = Double.parseDouble(lng);
        DeviceLocation location = new DeviceLocation(latitude, longitude);
        // Falls back to the distance from the device when the server sent none.
        Double distance = this.distance;
        // For example, a payload distance of 2.5 is passed through whatever the device position
        // is. Only a null value calls GeoUtilsKt.distanceKm, with the device location first and
        // the station location second.
        double resolvedDistance = distance != null ? distance.doubleValue() : GeoUtilsKt.distanceKm(deviceLocation, location);
        String phone = this.phone;
        // latitude and longitude are passed both as plain values and inside location, so the
        // domain object gets the same parsed coordinates twice.
        return new ChargingStations(stateName, plugs, isPrivate, name, address, phone == null ? "" : phone, businessHours,
                latitude, longitude, location, resolvedDistance);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ChargingStationsRemote(stateName=");
        builder.append(stateName);
        builder.append(", plugs=");
        builder.append(plugs);
        builder.append(", private=");
        builder.append(isPrivate);
        builder.append(", name=");
        builder.append(name);
        builder.append(", address=");
        NavArgsHelper.appendFields(builder, address, ", phone=", phone, ", businessHours=");
        NavArgsHelper.appendFields(builder, businessHours, ", lat=", lat, ", lng=");
        return builder.append(lng).append(", distance=").append(distance).append(")").toString();
    }

    @Override
    public final int hashCode() {
        int hash = stateName.hashCode() * 31;
        int withAddress = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combineHash(plugs, hash, 31), 31, isPrivate), 31, name), 31, address);
        String phone = this.phone;
        // phone is the only string folded in here with an explicit null check; a null phone adds 0
        // before the multiply by 31.
        int withLng = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine((withAddress + (phone == null ? 0 : phone.hashCode())) * 31, 31, businessHours), 31, lat), 31, lng);
        Double distance = this.distance;
        return withLng + (distance != null ? distance.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChargingStationRemote)) {
            return false;
        }
        ChargingStationRemote remote = (ChargingStationRemote) other;
        if (!Intrinsics.areEqual(stateName, remote.stateName)) {
            return false;
        }
        if (!Intrinsics.areEqual(plugs, remote.plugs)) {
            return false;
        }
        if (isPrivate != remote.isPrivate) {
            return false;
        }
        if (!Intrinsics.areEqual(name, remote.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(address, remote.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(phone, remote.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(businessHours, remote.businessHours)) {
            return false;
        }
        if (!Intrinsics.areEqual(lat, remote.lat)) {
            return false;
        }
        if (!Intrinsics.areEqual(lng, remote.lng)) {
            return false;
        }
        if (!Intrinsics.areEqual(distance, remote.distance)) {
            return false;
        }
        return true;
    }
}
