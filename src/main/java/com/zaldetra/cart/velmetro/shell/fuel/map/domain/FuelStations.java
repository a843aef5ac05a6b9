/*
 * Carries one fuel station's details between Android components as a Parcelable: address strings,
 * timestamps, coordinates, distance, partners, working and business hours, and accepted payment
 * methods. writeToParcel and Creator.createFromParcel share one wire format, and both must keep
 * its order. That format is a long, fifteen strings, the coordinates, a double, a counted list of
 * partners, the working-hours map, a counted list of business hours and a string list. equals,
 * hashCode and toString all use the same twenty-two fields, so two stations are equal only when
 * every field matches, distanceInKm included.
 */
package com.zaldetra.cart.velmetro.shell.fuel.map.domain;


import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import app.bootstrap.NavArgsHelper;

import android.os.Parcel;
import android.os.Parcelable;

import com.zaldetra.cart.location.models.DeviceLocation;
import com.zaldetra.cart.map.domain.models.BusinessHoursMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FuelStations implements Parcelable {
    /**
     * Android finds this field by name when unparceling, so it must stay public, static and called
     * CREATOR.
     */
    public static final Parcelable.Creator<FuelStations> CREATOR = new Creator();
    public final DeviceLocation coordinates;

    public final String cnpj;

    public final double distanceInKm;

    public final String country;

    public final String createdAt;

    /**
     * geoFenceRadius, latitude and longitude are kept as strings exactly as passed in; nothing in
     * this class parses them.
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

    /**
     * Raw list whose elements writeToParcel casts to Parcelable. The constructor does not
     * null-check it, and equals and hashCode call methods on it directly.
     */
    public final ArrayList partners;

    public final BusinessHoursMap workingHours;

    /**
     * Declared as Object but only ever assigned from the constructor's List parameter, which the
     * cast in writeToParcel depends on.
     */
    public final Object businessHours;

    public final List<String> paymentMethodType;

    /**
     * First value on the wire, read before any string.
     */
    public final long stationId;

    public final String city;

    public static final class Creator implements Parcelable.Creator<FuelStations> {
        @Override // android.os.Parcelable.Creator
        public final FuelStations createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Each read matches the write at the same position in writeToParcel. The fifteen
            // strings arrive as city, cnpj, country, createdAt, geoFenceRadius, latitude,
            // longitude, merchantId, neighborhood, state, storeName, street, streetNumber,
            // updatedAt, zipCode. A null among them makes the constructor throw.
            long readLong = parcel.readLong();
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            String readString3 = parcel.readString();
            String readString4 = parcel.readString();
            String readString5 = parcel.readString();
            String readString6 = parcel.readString();
            String readString7 = parcel.readString();
            String readString8 = parcel.readString();
            String readString9 = parcel.readString();
            String readString10 = parcel.readString();
            String readString11 = parcel.readString();
            String readString12 = parcel.readString();
            String readString13 = parcel.readString();
            String readString14 = parcel.readString();
            String readString15 = parcel.readString();
            // These readParcelable calls pass this class's loader so the nested DeviceLocation,
            // partner, BusinessHoursMap and business-hours objects can be instantiated.
            DeviceLocation deviceLocation = (DeviceLocation) parcel.readParcelable(FuelStations.class.getClassLoader());
            double readDouble = parcel.readDouble();
            // Count written just before the partners. For example, a count of 2 reads two
            // parcelables and then moves on to workingHours. Zero yields an empty list, and a
            // negative count makes the ArrayList constructor throw.
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            for (int i = 0; i != readInt; i++) {
                arrayList.add(parcel.readParcelable(FuelStations.class.getClassLoader()));
            }
            BusinessHoursMap businessHoursMap = (BusinessHoursMap) parcel.readParcelable(FuelStations.class.getClassLoader());
            // Business hours use the same count-then-items layout and are read only after
            // workingHours.
            int readInt2 = parcel.readInt();
            ArrayList arrayList2 = new ArrayList(readInt2);
            for (int i2 = 0; i2 != readInt2; i2++) {
                arrayList2.add(parcel.readParcelable(FuelStations.class.getClassLoader()));
            }
            // paymentMethodType is read last with createStringArrayList, matching writeStringList
            // at the end of writeToParcel.
            return new FuelStations(readLong, readString, readString2, readString3, readString4, readString5, readString6, readString7, readString8, readString9, readString10, readString11, readString12, readString13, readString14, readString15, deviceLocation, readDouble, arrayList, businessHoursMap, arrayList2, parcel.createStringArrayList());
        }

        @Override // android.os.Parcelable.Creator
        public final FuelStations[] newArray(int i) {
            return new FuelStations[i];
        }
    }

    /**
     * j becomes stationId and d becomes distanceInKm. Every reference parameter except partners is
     * null-checked before any field is assigned. The lists are stored by reference, so later
     * changes made through the caller's references show up in this object.
     */
    public FuelStations(long j, String city, String cnpj, String country, String createdAt, String geoFenceRadius, String latitude, String longitude, String merchantId, String neighborhood, String state, String storeName, String street, String streetNumber, String updatedAt, String zipCode, DeviceLocation coordinates, double d, ArrayList partners, BusinessHoursMap workingHours, List businessHours, List paymentMethodType) {
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(cnpj, "cnpj");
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
        Intrinsics.checkNotNullParameter(workingHours, "workingHours");
        Intrinsics.checkNotNullParameter(businessHours, "businessHours");
        Intrinsics.checkNotNullParameter(paymentMethodType, "paymentMethodType");
        this.stationId = j;
        this.city = city;
        this.cnpj = cnpj;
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
        this.distanceInKm = d;
        this.partners = partners;
        this.workingHours = workingHours;
        this.businessHours = businessHours;
        this.paymentMethodType = paymentMethodType;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FuelStations)) {
            return false;
        }
        FuelStations fuelStations = (FuelStations) obj;
        // distanceInKm uses Double.compare, so NaN equals NaN and 0.0 differs from -0.0. partners
        // uses List.equals, which compares elements pairwise in order.
        return this.stationId == fuelStations.stationId && Intrinsics.areEqual(this.city, fuelStations.city) && Intrinsics.areEqual(this.cnpj, fuelStations.cnpj) && Intrinsics.areEqual(this.country, fuelStations.country) && Intrinsics.areEqual(this.createdAt, fuelStations.createdAt) && Intrinsics.areEqual(this.geoFenceRadius, fuelStations.geoFenceRadius) && Intrinsics.areEqual(this.latitude, fuelStations.latitude) && Intrinsics.areEqual(this.longitude, fuelStations.longitude) && Intrinsics.areEqual(this.merchantId, fuelStations.merchantId) && Intrinsics.areEqual(this.neighborhood, fuelStations.neighborhood) && Intrinsics.areEqual(this.state, fuelStations.state) && Intrinsics.areEqual(this.storeName, fuelStations.storeName) && Intrinsics.areEqual(this.street, fuelStations.street) && Intrinsics.areEqual(this.streetNumber, fuelStations.streetNumber) && Intrinsics.areEqual(this.updatedAt, fuelStations.updatedAt) && Intrinsics.areEqual(this.zipCode, fuelStations.zipCode) && Intrinsics.areEqual(this.coordinates, fuelStations.coordinates) && Double.compare(this.distanceInKm, fuelStations.distanceInKm) == 0 && this.partners.equals(fuelStations.partners) && Intrinsics.areEqual(this.workingHours, fuelStations.workingHours) && Intrinsics.areEqual(this.businessHours, fuelStations.businessHours) && Intrinsics.areEqual(this.paymentMethodType, fuelStations.paymentMethodType);
    }

    public final int hashCode() {
        // Starts from Long.hashCode(stationId) times 31 and feeds the fifteen strings through
        // HashCombiner.combine with 31 in declaration order. It then adds coordinates and
        // distanceInKm, and finally the partners, workingHours, businessHours and
        // paymentMethodType hashes, multiplying by 31 between steps. It covers exactly the fields
        // equals compares.
        return this.paymentMethodType.hashCode() + (this.businessHours.hashCode() + (this.workingHours.hashCode() + (this.partners.hashCode() + HashCombiner.combineHash(this.distanceInKm, (this.coordinates.hashCode() + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(Long.hashCode(this.stationId) * 31, 31, this.city), 31, this.cnpj), 31, this.country), 31, this.createdAt), 31, this.geoFenceRadius), 31, this.latitude), 31, this.longitude), 31, this.merchantId), 31, this.neighborhood), 31, this.state), 31, this.storeName), 31, this.street), 31, this.streetNumber), 31, this.updatedAt), 31, this.zipCode)) * 31, 31)) * 31) * 31) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("FuelStations(stationId=");
        sb.append(this.stationId);
        sb.append(", city=");
        sb.append(this.city);
        sb.append(", cnpj=");
        sb.append(this.cnpj);
        sb.append(", country=");
        sb.append(this.country);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", geoFenceRadius=");
        sb.append(this.geoFenceRadius);
        sb.append(", latitude=");
        sb.append(this.latitude);
        sb.append(", longitude=");
        sb.append(this.longitude);
        sb.append(", merchantId=");
        sb.append(this.merchantId);
        sb.append(", neighborhood=");
        sb.append(this.neighborhood);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", storeName=");
        sb.append(this.storeName);
        sb.append(", street=");
        sb.append(this.street);
        sb.append(", streetNumber=");
        sb.append(this.streetNumber);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", zipCode=");
        sb.append(this.zipCode);
        sb.append(", coordinates=");
        sb.append(this.coordinates);
        sb.append(", distanceInKm=");
        sb.append(this.distanceInKm);
        sb.append(", partners=");
        sb.append(this.partners);
        sb.append(", workingHours=");
        sb.append(this.workingHours);
        sb.append(", businessHours=");
        sb.append(this.businessHours);
        sb.append(", paymentMethodType=");
        return NavArgsHelper.appendAndBuild(sb, this.paymentMethodType, ")");
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // This order defines the wire format. Adding or moving a write without the matching read
        // in createFromParcel shifts every later value.
        dest.writeLong(this.stationId);
        dest.writeString(this.city);
        dest.writeString(this.cnpj);
        dest.writeString(this.country);
        dest.writeString(this.createdAt);
        dest.writeString(this.geoFenceRadius);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
        dest.writeString(this.merchantId);
        dest.writeString(this.neighborhood);
        dest.writeString(this.state);
        dest.writeString(this.storeName);
        dest.writeString(this.street);
        dest.writeString(this.streetNumber);
        dest.writeString(this.updatedAt);
        dest.writeString(this.zipCode);
        // The flags argument i is passed on so nested Parcelables are written with the same flags.
        dest.writeParcelable(this.coordinates, i);
        dest.writeDouble(this.distanceInKm);
        // writes the list size, then each partner
        Iterator iterator = HashCombiner.writeSizeAndIterate(this.partners, dest);
        while (iterator.hasNext()) {
            dest.writeParcelable((Parcelable) iterator.next(), i);
        }
        dest.writeParcelable(this.workingHours, i);
        // The cast holds because the field is only set from a List. Each element must be
        // Parcelable or the cast inside the loop throws ClassCastException.
        List list = (List) this.businessHours;
        // The size goes first so createFromParcel knows how many items to read; an empty list
        // writes only 0.
        dest.writeInt(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            dest.writeParcelable((Parcelable) it.next(), i);
        }
        // writeStringList writes a length followed by each string, which createStringArrayList
        // reads back into a list.
        dest.writeStringList(this.paymentMethodType);
    }
}
