/*
 * Parcelable record with final fields describing one store location. It holds identity and tax
 * fields, contact and address strings, textual latitude and longitude alongside a DeviceLocation,
 * a precomputed distance in kilometres, and a list of service codes. The constructor rejects null
 * for every reference field. equals and hashCode walk all twenty-one fields in declaration order,
 * comparing the double with Double.compare. writeToParcel emits fields in declaration order.
 * Creator passes its parcel reads straight into the constructor and relies on Java's left-to-right
 * argument evaluation to stay in step with the writer.
 */
package com.zaldetra.cart.lorlatia.model;


import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;


import android.os.Parcel;
import android.os.Parcelable;

import com.zaldetra.cart.location.models.DeviceLocation;

import java.util.ArrayList;
import app.bootstrap.NavArgsHelper;

public final class LorlaTia implements Parcelable {
    /**
     * Android looks this field up by name when rebuilding instances from a Parcel.
     */
    public static final Parcelable.Creator<LorlaTia> CREATOR = new Creator();
    public final String id;
    public final String city;
    public final String type;
    public final String cnpj;
    public final String phone;
    public final String country;
    public final String createdAt;
    /**
     * geoFenceRadius, latitude and longitude are kept as strings, and nothing in this class parses
     * them.
     */
    public final String geoFenceRadius;
    public final String latitude;
    public final String longitude;
    public final String merchantId;
    public final String neighborhood;
    public final String state;
    public final String storeName;
    public final String street;
    public final String streetNumber;
    public final String updatedAt;
    public final String zipCode;
    public final DeviceLocation coordinates;
    /**
     * Stored exactly as given. equals and hashCode use its exact value, so two distances that
     * differ only by rounding make unequal records.
     */
    public final double distanceInKm;
    /**
     * A raw ArrayList, but writeToParcel sends it with writeStringList and the reader rebuilds it
     * with createStringArrayList. Its elements must therefore be strings for a parcel round trip
     * to preserve them.
     */
    public final ArrayList serviceCodes;

    public LorlaTia(String id, String city, String type, String cnpj, String phone, String country, String createdAt,
            String geoFenceRadius, String latitude, String longitude, String merchantId, String neighborhood,
            String state, String storeName, String street, String streetNumber, String updatedAt, String zipCode,
            DeviceLocation coordinates, double distanceInKm, ArrayList serviceCodes) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(cnpj, "cnpj");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(geoFenceRadius, "geoFenceRadius");
        Intrinsics.checkNotNullParameter(latitude, "latitude");
        Intrinsics.checkNotNullParameter(longitude, "longitude");
        Intrinsics.checkNotNullParameter(merchantId, "merchantId");
        Intrinsics.checkNotNullParameter(neighborhood, "neighborhood");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(storeName, "storeName");
        Intrinsics.checkNotNullParameter(street, "street");
        Intrinsics.checkNotNullParameter(streetNumber, "streetNumber");
        Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        Intrinsics.checkNotNullParameter(zipCode, "zipCode");
        Intrinsics.checkNotNullParameter(coordinates, "coordinates");
        // Every reference field is checked, so a parcel that yields a null string in any slot
        // makes createFromParcel throw rather than build a partial record.
        Intrinsics.checkNotNullParameter(serviceCodes, "serviceCodes");
        this.id = id;
        this.city = city;
        this.type = type;
        this.cnpj = cnpj;
        this.phone = phone;
        this.country = country;
        this.createdAt = createdAt;
        this.geoFenceRadius = geoFenceRadius;
        this.latitude = latitude;
        this.longitude = longitude;
        this.merchantId = merchantId;
        this.neighborhood = neighborhood;
        this.state = state;
        this.storeName = storeName;
        this.street = street;
        this.streetNumber = streetNumber;
        this.updatedAt = updatedAt;
        this.zipCode = zipCode;
        this.coordinates = coordinates;
        this.distanceInKm = distanceInKm;
        this.serviceCodes = serviceCodes;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with id.hashCode() times 31, then folds in the seventeen other string
        // fields, city through zipCode, each with multiplier 31. This nesting follows the same
        // field order that equals checks.
        int result = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(
                HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(
                HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(
                HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(
                HashCombiner.combine(id.hashCode() * 31, 31, city), 31, type), 31, cnpj), 31, phone), 31, country),
                31, createdAt), 31, geoFenceRadius), 31, latitude), 31, longitude), 31, merchantId), 31,
                neighborhood), 31, state), 31, storeName), 31, street), 31, streetNumber), 31, updatedAt), 31,
                zipCode);
        // coordinates contributes its own hashCode, so this hash stays consistent with equals only
        // if DeviceLocation's hashCode agrees with its equals.
        int withCoordinates = (coordinates.hashCode() + result) * 31;
        // The double goes through combineHash and is not boxed for a hashCode call.
        int withDistance = HashCombiner.combineHash(distanceInKm, withCoordinates, 31);
        // serviceCodes is added last, with no further multiply. ArrayList's hash depends on
        // element order, so the same codes in a different order usually hash differently.
        return serviceCodes.hashCode() + withDistance;
    }

    @Override
    public final String toString() {
        return NavArgsHelper.appendAndBuild(new StringBuilder("LorlaTia(id=").append(id).append(", city=").append(city)
                .append(", type=").append(type).append(", cnpj=").append(cnpj).append(", phone=").append(phone)
                .append(", country=").append(country).append(", createdAt=").append(createdAt)
                .append(", geoFenceRadius=").append(geoFenceRadius).append(", latitude=").append(latitude)
                .append(", longitude=").append(longitude).append(", merchantId=").append(merchantId)
                .append(", neighborhood=").append(neighborhood).append(", state=").append(state)
                .append(", storeName=").append(storeName).append(", street=").append(street)
                .append(", streetNumber=").append(streetNumber).append(", updatedAt=").append(updatedAt)
                .append(", zipCode=").append(zipCode).append(", coordinates=").append(coordinates)
                .append(", distanceInKm=").append(distanceInKm).append(", serviceCodes="), serviceCodes, ")");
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
        if (!(o instanceof LorlaTia)) {
            return false;
        }
        LorlaTia dealer = (LorlaTia) o;
        String otherId = dealer.id;
        if (!Intrinsics.areEqual(id, otherId)) {
            return false;
        }
        if (!Intrinsics.areEqual(city, dealer.city)) {
            return false;
        }
        if (!Intrinsics.areEqual(type, dealer.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(cnpj, dealer.cnpj)) {
            return false;
        }
        if (!Intrinsics.areEqual(phone, dealer.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(country, dealer.country)) {
            return false;
        }
        if (!Intrinsics.areEqual(createdAt, dealer.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(geoFenceRadius, dealer.geoFenceRadius)) {
            return false;
        }
        if (!Intrinsics.areEqual(latitude, dealer.latitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(longitude, dealer.longitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(merchantId, dealer.merchantId)) {
            return false;
        }
        if (!Intrinsics.areEqual(neighborhood, dealer.neighborhood)) {
            return false;
        }
        if (!Intrinsics.areEqual(state, dealer.state)) {
            return false;
        }
        if (!Intrinsics.areEqual(storeName, dealer.storeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(street, dealer.street)) {
            return false;
        }
        if (!Intrinsics.areEqual(streetNumber, dealer.streetNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(updatedAt, dealer.updatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(zipCode, dealer.zipCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(coordinates, dealer.coordinates)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike the ==
        // operator.
        if (Double.compare(distanceInKm, dealer.distanceInKm) != 0) {
            return false;
        }
        // List equality is order-sensitive, so ["A","B"] and ["B","A"] make unequal records.
        if (!Intrinsics.areEqual(serviceCodes, dealer.serviceCodes)) {
            return false;
        }
        return true;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // This write order is the read order in createFromParcel. A new field needs a write here
        // and a read at the same position there.
        dest.writeString(id);
        dest.writeString(city);
        dest.writeString(type);
        dest.writeString(cnpj);
        dest.writeString(phone);
        dest.writeString(country);
        dest.writeString(createdAt);
        dest.writeString(geoFenceRadius);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(merchantId);
        dest.writeString(neighborhood);
        dest.writeString(state);
        dest.writeString(storeName);
        dest.writeString(street);
        dest.writeString(streetNumber);
        dest.writeString(updatedAt);
        dest.writeString(zipCode);
        // flags are passed through so that DeviceLocation's own writeToParcel sees the caller's
        // flags.
        dest.writeParcelable(coordinates, flags);
        dest.writeDouble(distanceInKm);
        // writeStringList writes the size and then each string, which is the shape
        // createStringArrayList reads back.
        dest.writeStringList(serviceCodes);
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The eighteen readString calls fill id through zipCode in parameter order. Java
            // evaluates arguments left to right, and that is what keeps each read matched to the
            // field written at the same position.
            return new LorlaTia(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    (DeviceLocation) parcel.readParcelable(LorlaTia.class.getClassLoader()), parcel.readDouble(),
                    parcel.createStringArrayList());
        }

        @Override
        public final Object[] newArray(int size) {
            return new LorlaTia[size];
        }
    }
}
