/*
 * Holds one dealer as decoded by Gson, with nested value types for the city and for each service
 * code, and converts it into the LorlaTia domain model. toLorlaTia is the only conversion path. It
 * defaults several nullable strings, parses distance and coordinates into doubles, builds a
 * DeviceLocation from the coordinates, and reduces the service codes to non-blank strings. equals,
 * hashCode and toString each cover all fourteen fields.
 */
package app.dealer.remote;

import com.zaldetra.cart.location.models.DeviceLocation;
import com.zaldetra.cart.map.domain.models.StoreTypeEnum;
import com.zaldetra.cart.lorlatia.model.LorlaTia;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashCombiner;
import kotlin.collections.CollectionsKt;
import app.bootstrap.NavArgsHelper;
import kotlin.text.StringsKt;

/**
 * Gson model for one dealer. toLorlaTia maps it into the domain model and fills most missing
 * strings with "".
 */
public final class LorlaTiaRemote {
    /**
     * Only cityName is read from this nested object. A null city or a null name becomes "" in the
     * domain model.
     */
    @SerializedName("city")
    private LorlaTiaCity city;
    /**
     * cnpj also serves as the fallback for dealerCode in toLorlaTia.
     */
    @SerializedName("cnpj")
    private String cnpj;
    @SerializedName("dealerCode")
    private String dealerCode;
    /**
     * Kept as text, but toLorlaTia parses it, so it has to hold a number.
     */
    @SerializedName("distance")
    private String distance;
    @SerializedName("id")
    private String id;
    /**
     * Latitude and longitude reach LorlaTia twice: as these raw strings and, parsed, inside a
     * DeviceLocation.
     */
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;
    @SerializedName("neighborhood")
    private String neighborhood;
    @SerializedName("phone")
    private String phone;
    /**
     * A null list is treated as empty by toLorlaTia.
     */
    @SerializedName("serviceCodes")
    private List<LorlaTiaServiceCode> serviceCodes;
    @SerializedName("state")
    private String state;
    /**
     * The JSON key address maps to street and fantasyName maps to storeName. Both pass to LorlaTia
     * unchanged, so they can be null, as can state.
     */
    @SerializedName("address")
    private String street;
    @SerializedName("fantasyName")
    private String storeName;
    /**
     * When absent, toLorlaTia uses the MY_DEALER store type string instead.
     */
    @SerializedName("type")
    private String type;

    /**
     * Value type wrapping the city name, compared and hashed by that single field.
     */
    public static final class LorlaTiaCity {
        @SerializedName("cityName")
        private String cityName;

        public final String getCityName() {
            return this.cityName;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LorlaTiaCity)) {
                return false;
            }
            LorlaTiaCity lorlaTiaCity = (LorlaTiaCity) obj;
            return Intrinsics.areEqual(this.cityName, lorlaTiaCity.cityName);
        }

        @Override
        public final int hashCode() {
            String str = this.cityName;
            return str == null ? 0 : str.hashCode();
        }

        @Override
        public final String toString() {
            return NavArgsHelper.concat("LorlaTiaCityRemote(cityName=", this.cityName, ")");
        }
    }

    /**
     * Value type wrapping one service code string, compared and hashed by that code.
     */
    public static final class LorlaTiaServiceCode {
        @SerializedName("code")
        private String code;

        public final String getCode() {
            return this.code;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LorlaTiaServiceCode)) {
                return false;
            }
            LorlaTiaServiceCode lorlaTiaServiceCode = (LorlaTiaServiceCode) obj;
            return Intrinsics.areEqual(this.code, lorlaTiaServiceCode.code);
        }

        @Override
        public final int hashCode() {
            String str = this.code;
            return str == null ? 0 : str.hashCode();
        }

        @Override
        public final String toString() {
            return NavArgsHelper.concat("LorlaTiaServiceCodeRemote(code=", this.code, ")");
        }
    }

    /**
     * Returns the raw distance text, unparsed and possibly null.
     */
    public final String getDistance() {
        return this.distance;
    }

    /**
     * Builds the domain model field by field. Double.parseDouble throws NullPointerException on
     * null and NumberFormatException on non-numeric text. So a missing or malformed distance,
     * latitude or longitude makes this call throw instead of defaulting.
     */
    public final LorlaTia toLorlaTia() {
        String str = this.id;
        LorlaTiaCity lorlaTiaCity = this.city;
        String cityName = lorlaTiaCity != null ? lorlaTiaCity.getCityName() : null;
        // str2 is one shared "" used both as a default value and for the empty slots of the
        // constructor call.
        String str2 = "";
        if (cityName == null) {
            cityName = "";
        }
        String str3 = this.cnpj;
        if (str3 == null) {
            str3 = "";
        }
        String str4 = this.type;
        if (str4 == null) {
            str4 = StoreTypeEnum.MY_DEALER.getType();
        }
        String str5 = this.phone;
        if (str5 == null) {
            str5 = "";
        }
        double parseDouble = Double.parseDouble(this.distance);
        double parseDouble2 = Double.parseDouble(this.latitude);
        double parseDouble3 = Double.parseDouble(this.longitude);
        DeviceLocation deviceLocation = new DeviceLocation(parseDouble2, parseDouble3);
        String str6 = this.dealerCode;
        // dealerCode falls back to cnpj and then to "". For example, a null dealerCode with cnpj
        // "123" yields "123".
        if (str6 == null) {
            str6 = this.cnpj;
            if (str6 == null) {
                str6 = "";
            }
        }
        String str7 = this.neighborhood;
        if (str7 == null) {
            str7 = "";
        }
        String str8 = this.state;
        String str9 = this.storeName;
        String str10 = this.street;
        List<LorlaTiaServiceCode> list2 = this.serviceCodes;
        // A null list is swapped for EmptyList, so the mapping below produces an empty list. The
        // capacity hint is taken from the list size.
        Iterable iterable = (Iterable) (list2 == null ? EmptyList.INSTANCE : list2);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (LorlaTiaServiceCode lorlaTiaServiceCode : (Iterable<LorlaTiaServiceCode>) iterable) {
            String code = lorlaTiaServiceCode.getCode();
            // Null codes become "" here, so the blank filter below removes them along with
            // whitespace-only codes. For example, the codes A, null and a single space reduce to
            // just A.
            arrayList.add(code != null ? code : "");
        }
        // Only this filtered copy reaches LorlaTia; the unfiltered list is discarded.
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            if (!StringsKt.isBlank((String) obj)) {
                arrayList2.add(obj);
            }
        }
        // The repeated "" arguments fill LorlaTia slots that this response does not supply.
        // parseDouble is passed as the numeric distance.
        return new LorlaTia(str, cityName, str4, str3, str5, str2, str2, str2, this.latitude, this.longitude, str6, str7, str8, str9, str10, str2, str2, str2, deviceLocation, parseDouble, arrayList2);
    }

    /**
     * Field-by-field equality over every property, null-safe for each field.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LorlaTiaRemote)) {
            return false;
        }
        LorlaTiaRemote lorlaTiaRemote = (LorlaTiaRemote) obj;
        return Intrinsics.areEqual(this.id, lorlaTiaRemote.id) && Intrinsics.areEqual(this.storeName, lorlaTiaRemote.storeName) && Intrinsics.areEqual(this.phone, lorlaTiaRemote.phone) && Intrinsics.areEqual(this.street, lorlaTiaRemote.street) && Intrinsics.areEqual(this.neighborhood, lorlaTiaRemote.neighborhood) && Intrinsics.areEqual(this.state, lorlaTiaRemote.state) && Intrinsics.areEqual(this.city, lorlaTiaRemote.city) && Intrinsics.areEqual(this.serviceCodes, lorlaTiaRemote.serviceCodes) && Intrinsics.areEqual(this.type, lorlaTiaRemote.type) && Intrinsics.areEqual(this.latitude, lorlaTiaRemote.latitude) && Intrinsics.areEqual(this.longitude, lorlaTiaRemote.longitude) && Intrinsics.areEqual(this.dealerCode, lorlaTiaRemote.dealerCode) && Intrinsics.areEqual(this.cnpj, lorlaTiaRemote.cnpj) && Intrinsics.areEqual(this.distance, lorlaTiaRemote.distance);
    }

    /**
     * Accumulates the fields in the same order as equals with multiply-by-31 steps, some passed
     * through HashCombiner.combine. id and distance have no null branch here, so hashing requires
     * both to be non-null.
     */
    @Override
    public final int hashCode() {
        int c = HashCombiner.combine(this.id.hashCode() * 31, 31, this.storeName);
        String str = this.phone;
        int c2 = HashCombiner.combine((c + (str == null ? 0 : str.hashCode())) * 31, 31, this.street);
        String str2 = this.neighborhood;
        int c3 = HashCombiner.combine((c2 + (str2 == null ? 0 : str2.hashCode())) * 31, 31, this.state);
        LorlaTiaCity lorlaTiaCity = this.city;
        int hashCode = (c3 + (lorlaTiaCity == null ? 0 : lorlaTiaCity.hashCode())) * 31;
        List<LorlaTiaServiceCode> list = this.serviceCodes;
        int hashCode2 = (hashCode + (list == null ? 0 : list.hashCode())) * 31;
        String str3 = this.type;
        int c4 = HashCombiner.combine(HashCombiner.combine((hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31, 31, this.latitude), 31, this.longitude);
        String str4 = this.dealerCode;
        int i = (c4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.cnpj;
        int i2 = (i + (str5 != null ? str5.hashCode() : 0)) * 31;
        return this.distance.hashCode() + i2;
    }

    /**
     * Field order follows equals, but dealerCode is labelled merchantId in the output.
     */
    @Override
    public final String toString() {
        StringBuilder g = NavArgsHelper.startBuilder("LorlaTiaRemote(id=", this.id, ", storeName=", this.storeName, ", phone=");
        NavArgsHelper.appendFields(g, this.phone, ", street=", this.street, ", neighborhood=");
        NavArgsHelper.appendFields(g, this.neighborhood, ", state=", this.state, ", city=");
        g.append(this.city);
        g.append(", serviceCodes=");
        g.append(this.serviceCodes);
        g.append(", type=");
        NavArgsHelper.appendFields(g, this.type, ", latitude=", this.latitude, ", longitude=");
        NavArgsHelper.appendFields(g, this.longitude, ", merchantId=", this.dealerCode, ", cnpj=");
        return NavArgsHelper.finish(g, this.cnpj, ", distance=", this.distance, ")");
    }
}
