package app.fuel.remote;

import kotlin.jvm.internal.Intrinsics;


import app.bootstrap.NavArgsHelper;

import com.zaldetra.cart.velmetro.shell.domain.model.FuelStation;
import com.google.gson.annotations.SerializedName;

public final class FuelStationRemote {
    @SerializedName("city")
    private String city;

    @SerializedName("cnpj")
    private String cnpj;

    @SerializedName("country")
    private String country;

    @SerializedName("createdAt")
    private String createdAt;

    @SerializedName("distance")
    private Double distance;

    @SerializedName("geoFenceRadius")
    private String geoFenceRadius;

    @SerializedName("latitude")
    private String latitude;

    @SerializedName("longitude")
    private String longitude;

    @SerializedName("merchantId")
    private String merchantId;

    @SerializedName("neighborhood")
    private String neighborhood;

    @SerializedName("state")
    private String state;

    @SerializedName("stationType")
    private String stationType;

    @SerializedName("storeName")
    private String storeName;

    @SerializedName("street")
    private String street;

    @SerializedName("streetNumber")
    private String streetNumber;

    @SerializedName("updatedAt")
    private String updatedAt;

    @SerializedName("zipCode")
    private String zipCode;

    /**
     * Fields are passed in this order: storeName, street, streetNumber, city, neighborhood, state,
     * zipCode, then latitude, longitude and distance. Double.parseDouble accepts leading and
     * trailing whitespace but throws NumberFormatException for an empty or non-numeric string. So
     * a coordinate that is present but malformed makes this call fail instead of falling back to
     * 0.0.
     */
    public final FuelStation toDomain() {
        return new FuelStation(this.storeName == null ? "" : this.storeName, this.street == null ? "" : this.street, this.streetNumber == null ? "" : this.streetNumber, this.city == null ? "" : this.city, this.neighborhood == null ? "" : this.neighborhood, this.state == null ? "" : this.state, this.zipCode == null ? "" : this.zipCode, this.latitude != null ? Double.parseDouble(this.latitude) : 0.0, this.longitude != null ? Double.parseDouble(this.longitude) : 0.0, this.distance != null ? this.distance.doubleValue() : 0.0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FuelStationRemote)) {
            return false;
        }
        FuelStationRemote fuelStationRemote = (FuelStationRemote) other;
        return Intrinsics.areEqual(this.city, fuelStationRemote.city) && Intrinsics.areEqual(this.cnpj, fuelStationRemote.cnpj) && Intrinsics.areEqual(this.country, fuelStationRemote.country) && Intrinsics.areEqual(this.createdAt, fuelStationRemote.createdAt) && Intrinsics.areEqual(this.distance, fuelStationRemote.distance) && Intrinsics.areEqual(this.geoFenceRadius, fuelStationRemote.geoFenceRadius) && Intrinsics.areEqual(this.latitude, fuelStationRemote.latitude) && Intrinsics.areEqual(this.longitude, fuelStationRemote.longitude) && Intrinsics.areEqual(this.merchantId, fuelStationRemote.merchantId) && Intrinsics.areEqual(this.neighborhood, fuelStationRemote.neighborhood) && Intrinsics.areEqual(this.state, fuelStationRemote.state) && Intrinsics.areEqual(this.stationType, fuelStationRemote.stationType) && Intrinsics.areEqual(this.storeName, fuelStationRemote.storeName) && Intrinsics.areEqual(this.street, fuelStationRemote.street) && Intrinsics.areEqual(this.streetNumber, fuelStationRemote.streetNumber) && Intrinsics.areEqual(this.updatedAt, fuelStationRemote.updatedAt) && Intrinsics.areEqual(this.zipCode, fuelStationRemote.zipCode);
    }

    @Override
    public int hashCode() {
        // Each step adds the next field's hash, with null as 0, and multiplies by 31, in the same
        // field order as equals; int overflow wraps around. Only the last field, zipCode, is added
        // without a final multiplication.
        int result = (this.city == null ? 0 : this.city.hashCode()) * 31;
        result = (result + (this.cnpj == null ? 0 : this.cnpj.hashCode())) * 31;
        result = (result + (this.country == null ? 0 : this.country.hashCode())) * 31;
        result = (result + (this.createdAt == null ? 0 : this.createdAt.hashCode())) * 31;
        result = (result + (this.distance == null ? 0 : this.distance.hashCode())) * 31;
        result = (result + (this.geoFenceRadius == null ? 0 : this.geoFenceRadius.hashCode())) * 31;
        result = (result + (this.latitude == null ? 0 : this.latitude.hashCode())) * 31;
        result = (result + (this.longitude == null ? 0 : this.longitude.hashCode())) * 31;
        result = (result + (this.merchantId == null ? 0 : this.merchantId.hashCode())) * 31;
        result = (result + (this.neighborhood == null ? 0 : this.neighborhood.hashCode())) * 31;
        result = (result + (this.state == null ? 0 : this.state.hashCode())) * 31;
        result = (result + (this.stationType == null ? 0 : this.stationType.hashCode())) * 31;
        result = (result + (this.storeName == null ? 0 : this.storeName.hashCode())) * 31;
        result = (result + (this.street == null ? 0 : this.street.hashCode())) * 31;
        result = (result + (this.streetNumber == null ? 0 : this.streetNumber.hashCode())) * 31;
        result = (result + (this.updatedAt == null ? 0 : this.updatedAt.hashCode())) * 31;
        return result + (this.zipCode == null ? 0 : this.zipCode.hashCode());
    }

    @Override
    public String toString() {
        // The text is built in chunks through NavArgsHelper, in the same field order as equals;
        // distance is printed under the label distanceInKilometers.
        StringBuilder sbStartBuilder = NavArgsHelper.startBuilder("FuelStationRemote(city=", this.city, ", cnpj=", this.cnpj, ", country=");
        NavArgsHelper.appendFields(sbStartBuilder, this.country, ", createdAt=", this.createdAt, ", distanceInKilometers=");
        sbStartBuilder.append(this.distance);
        sbStartBuilder.append(", geoFenceRadius=");
        sbStartBuilder.append(this.geoFenceRadius);
        sbStartBuilder.append(", latitude=");
        NavArgsHelper.appendFields(sbStartBuilder, this.latitude, ", longitude=", this.longitude, ", merchantId=");
        NavArgsHelper.appendFields(sbStartBuilder, this.merchantId, ", neighborhood=", this.neighborhood, ", state=");
        NavArgsHelper.appendFields(sbStartBuilder, this.state, ", stationType=", this.stationType, ", storeName=");
        NavArgsHelper.appendFields(sbStartBuilder, this.storeName, ", street=", this.street, ", streetNumber=");
        NavArgsHelper.appendFields(sbStartBuilder, this.streetNumber, ", updatedAt=", this.updatedAt, ", zipCode=");
        return NavArgsHelper.appendAndBuild(sbStartBuilder, this.zipCode, ")");
    }
}
