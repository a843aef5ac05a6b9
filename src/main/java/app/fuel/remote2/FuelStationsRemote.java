/*
 * Maps one fuel station from its JSON form, read by Gson into the annotated fields, into the
 * domain FuelStations object. toFuelStations fills some missing strings with "" and parses the
 * coordinate strings into a DeviceLocation. It converts each PartnersRemote and
 * BusinessHoursRemote through their own converters, and builds the business hours both as a list
 * and as a week-day map. equals, hashCode and toString each cover all twenty fields in declaration
 * order.
 */
package app.fuel.remote2;


import hashing.HashCombiner;

import app.bootstrap.NavArgsHelper;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcelable;

import com.zaldetra.cart.velmetro.shell.fuel.map.domain.FuelStations;
import com.zaldetra.cart.location.models.DeviceLocation;
import com.zaldetra.cart.map.domain.models.BusinessHours;
import com.zaldetra.cart.map.domain.models.BusinessHoursMap;
import com.zaldetra.cart.map.domain.models.WeekDay;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;


public final class FuelStationsRemote {
    /**
     * Primitive, so an id absent from the JSON is left at 0 rather than null.
     */
    @SerializedName("id")
    private long stationId;

    @SerializedName("city")
    private String city;

    @SerializedName("cnpj")
    private String cnpj;

    @SerializedName("country")
    private String country;

    @SerializedName("createdAt")
    private String createdAt;

    /**
     * Primitive double, so an absent distance is 0.0.
     */
    @SerializedName("distance")
    private double distance;

    @SerializedName("geoFenceRadius")
    private String geoFenceRadius;

    /**
     * Kept as text. toFuelStations passes the string on unchanged and also parses it into a double
     * for DeviceLocation.
     */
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

    @SerializedName("partners")
    private List<PartnersRemote> partners;

    @SerializedName("businessHours")
    private List<BusinessHoursRemote> businessHours;

    /**
     * Passed through as-is, so it may reach FuelStations as null.
     */
    @SerializedName("paymentMethods")
    private List<String> paymentMethods;

    /**
     * city, country, state, storeName and street pass through unchanged and may be null, as do
     * latitude, longitude and paymentMethods. cnpj, createdAt, geoFenceRadius, neighborhood,
     * streetNumber, updatedAt and zipCode fall back to the empty string.
     */
    public final FuelStations toFuelStations() {
        List list2;
        long j = this.stationId;
        String str2 = this.city;
        String str3 = this.cnpj;
        if (str3 == null) {
            str3 = "";
        }
        String str4 = this.country;
        String str5 = this.createdAt;
        if (str5 == null) {
            str5 = "";
        }
        double d = this.distance;
        String str6 = this.geoFenceRadius;
        if (str6 == null) {
            str6 = "";
        }
        String str7 = this.latitude;
        String str8 = this.longitude;
        // Both coordinates must hold numeric text. Double.parseDouble throws NumberFormatException
        // for anything else and NullPointerException for null, so one bad coordinate fails the
        // whole conversion.
        DeviceLocation deviceLocation = new DeviceLocation(Double.parseDouble(str7), Double.parseDouble(this.longitude));
        String str9 = this.merchantId;
        // merchantId falls back to cnpj, then to the empty string. Example: merchantId null and
        // cnpj "123" give "123"; both null give "".
        if (str9 == null) {
            str9 = this.cnpj;
            if (str9 == null) {
                str9 = "";
            }
        }
        String str10 = this.neighborhood;
        if (str10 == null) {
            str10 = "";
        }
        String str11 = this.state;
        String str12 = this.storeName;
        String str13 = this.street;
        String str14 = this.streetNumber;
        if (str14 == null) {
            str14 = "";
        }
        String str15 = this.updatedAt;
        if (str15 == null) {
            str15 = "";
        }
        String str16 = this.zipCode;
        if (str16 == null) {
            str16 = "";
        }
        List<PartnersRemote> list3 = this.partners;
        // The list is presized to the source size by collectionSizeOrDefault, which uses 10 only
        // for non-Collection iterables. Each partner converts through PartnersRemote.toPartners in
        // the same order.
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(list3, 10));
        for (PartnersRemote partners : list3) {
            list.add(partners.toPartners());
        }
        List<BusinessHoursRemote> list4 = this.businessHours;
        // An absent businessHours becomes an empty list here rather than null, so FuelStations
        // always receives a non-null hours list.
        if (list4 != null) {
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list4, 10));
            for (BusinessHoursRemote businessHours : list4) {
                arrayList2.add(businessHours.toBusinessHours());
            }
            list2 = arrayList2;
        } else {
            list2 = EmptyList.INSTANCE;
        }
        List<String> list5 = this.paymentMethods;
        Parcelable.Creator<BusinessHoursMap> creator = BusinessHoursMap.CREATOR;
        List<BusinessHoursRemote> list6 = this.businessHours;
        List hoursList;
        // The same hours are converted a second time into new BusinessHours objects for the map,
        // so the list and the map hold separate instances.
        if (list6 != null) {
            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list6, 10));
            hoursList = arrayList3;
            for (BusinessHoursRemote businessHours : list6) {
                arrayList3.add(businessHours.toBusinessHours());
            }
        } else {
            hoursList = null;
        }
        if (hoursList == null) {
            hoursList = EmptyList.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(hoursList, "businessHours");
        // Business hours keyed by their week day.
        BusinessHoursMap hoursMap = new BusinessHoursMap(true);
        // Each day's hours go under WeekDay.values()[dayOfWeek], so dayOfWeek is a zero-based
        // index into the enum's declaration order. A value below 0, or at least the number of
        // WeekDay constants, throws ArrayIndexOutOfBoundsException. A null dayOfWeek from JSON
        // arrives here as 0 and so maps to the first constant.
        for (BusinessHours hours : (Iterable<BusinessHours>) hoursList) {
            WeekDay[] days = WeekDay.values();
            int dayOfWeek = hours.dayOfWeek;
            hoursMap.put(days[dayOfWeek], new BusinessHours(dayOfWeek, hours.isOpen24Hours(), hours.openingTime, hours.closingTime));
        }
        // The constructor takes the raw latitude and longitude strings and the parsed
        // DeviceLocation side by side. After the distance come the partners list, the week-day
        // map, the hours list and the payment methods, in that order.
        FuelStations fuelStations = new FuelStations(j, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11, str12, str13, str14, str15, str16, deviceLocation, d, list, hoursMap, list2, list5);
        return fuelStations;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FuelStationsRemote)) {
            return false;
        }
        FuelStationsRemote fuelStationsRemote = (FuelStationsRemote) obj;
        if (this.stationId != fuelStationsRemote.stationId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.city, fuelStationsRemote.city)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cnpj, fuelStationsRemote.cnpj)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.country, fuelStationsRemote.country)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, fuelStationsRemote.createdAt)) {
            return false;
        }
        // Double.compare is used instead of ==, so two NaN distances count as equal while 0.0 and
        // -0.0 do not.
        if (Double.compare(this.distance, fuelStationsRemote.distance) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.geoFenceRadius, fuelStationsRemote.geoFenceRadius)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.latitude, fuelStationsRemote.latitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.longitude, fuelStationsRemote.longitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.merchantId, fuelStationsRemote.merchantId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.neighborhood, fuelStationsRemote.neighborhood)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, fuelStationsRemote.state)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storeName, fuelStationsRemote.storeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.street, fuelStationsRemote.street)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.streetNumber, fuelStationsRemote.streetNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, fuelStationsRemote.updatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.zipCode, fuelStationsRemote.zipCode)) {
            return false;
        }
        // List fields compare with List.equals, so order matters and elements are matched with
        // PartnersRemote.equals and BusinessHoursRemote.equals.
        if (!Intrinsics.areEqual(this.partners, fuelStationsRemote.partners)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.businessHours, fuelStationsRemote.businessHours)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentMethods, fuelStationsRemote.paymentMethods)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        int i2;
        int i3;
        int i4;
        int i5;
        int i6;
        int i7;
        int i8;
        // Long.hashCode mixes the upper and lower 32 bits of the id, as value ^ (value >>> 32).
        int hashCode = Long.hashCode(this.stationId);
        int c = HashCombiner.combine(hashCode * 31, 31, this.city);
        String str = this.cnpj;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        int c1 = HashCombiner.combine((c + i) * 31, 31, this.country);
        String str2 = this.createdAt;
        int i24 = (c1 + (str2 == null ? 0 : str2.hashCode())) * 31;
        int hashCode2 = HashCombiner.combineHash(this.distance, i24, 31);
        String str3 = this.geoFenceRadius;
        if (str3 == null) {
            i2 = 0;
        } else {
            i2 = str3.hashCode();
        }
        int c2 = HashCombiner.combine(HashCombiner.combine((hashCode2 + i2) * 31, 31, this.latitude), 31, this.longitude);
        String str4 = this.merchantId;
        if (str4 == null) {
            i3 = 0;
        } else {
            i3 = str4.hashCode();
        }
        int i25 = (c2 + i3) * 31;
        String str5 = this.neighborhood;
        if (str5 == null) {
            i4 = 0;
        } else {
            i4 = str5.hashCode();
        }
        int c3 = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine((i25 + i4) * 31, 31, this.state), 31, this.storeName), 31, this.street);
        String str6 = this.streetNumber;
        if (str6 == null) {
            i5 = 0;
        } else {
            i5 = str6.hashCode();
        }
        int i26 = (c3 + i5) * 31;
        String str7 = this.updatedAt;
        if (str7 == null) {
            i6 = 0;
        } else {
            i6 = str7.hashCode();
        }
        int i27 = (i26 + i6) * 31;
        String str8 = this.zipCode;
        if (str8 == null) {
            i7 = 0;
        } else {
            i7 = str8.hashCode();
        }
        int b = HashCombiner.combineHash(this.partners, (i27 + i7) * 31, 31);
        List<BusinessHoursRemote> list = this.businessHours;
        if (list == null) {
            i8 = 0;
        } else {
            i8 = list.hashCode();
        }
        // paymentMethods is the last field, so it is added without a further multiply by 31.
        return (this.paymentMethods == null ? 0 : this.paymentMethods.hashCode()) + ((b + i8) * 31);
    }

    /**
     * Prints every field in declaration order, and the three lists print through their elements'
     * own toString.
     */
    public final String toString() {
        long j = this.stationId;
        String str = this.city;
        String str2 = this.cnpj;
        String str3 = this.country;
        String str4 = this.createdAt;
        double d = this.distance;
        String str5 = this.geoFenceRadius;
        String str6 = this.latitude;
        String str7 = this.longitude;
        String str8 = this.merchantId;
        String str9 = this.neighborhood;
        String str10 = this.state;
        String str11 = this.storeName;
        String str12 = this.street;
        String str13 = this.streetNumber;
        String str14 = this.updatedAt;
        String str15 = this.zipCode;
        List<PartnersRemote> list = this.partners;
        List<BusinessHoursRemote> list2 = this.businessHours;
        List<String> list3 = this.paymentMethods;
        StringBuilder builder = new StringBuilder("FuelStationsRemote(stationId=");
        builder.append(j);
        builder.append(", city=");
        builder.append(str);
        NavArgsHelper.appendPairs(builder, ", cnpj=", str2, ", country=", str3);
        builder.append(", createdAt=");
        builder.append(str4);
        builder.append(", distance=");
        builder.append(d);
        builder.append(", geoFenceRadius=");
        builder.append(str5);
        NavArgsHelper.appendPairs(builder, ", latitude=", str6, ", longitude=", str7);
        NavArgsHelper.appendPairs(builder, ", merchantId=", str8, ", neighborhood=", str9);
        NavArgsHelper.appendPairs(builder, ", state=", str10, ", storeName=", str11);
        NavArgsHelper.appendPairs(builder, ", street=", str12, ", streetNumber=", str13);
        NavArgsHelper.appendPairs(builder, ", updatedAt=", str14, ", zipCode=", str15);
        return builder.append(", partners=").append(list).append(", businessHours=").append(list2)
                .append(", paymentMethodType=").append(list3).append(")").toString();
    }
}
