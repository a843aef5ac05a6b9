/*
 * Receives a restaurant record from JSON through Gson and converts it into the domain Restaurant
 * in toRestaurant. The conversion replaces null optional strings with empty strings and builds an
 * Address around a DeviceLocation made from latitude and longitude. It turns each
 * BusinessHourRemote into a BusinessHours entry keyed by WeekDay and defaults a missing distance
 * to 0.0. cnpj takes part in equality, hash and text form but is not passed to Restaurant. equals
 * and hashCode cover all eighteen fields.
 */
package restaurant.remote;


import kotlin.jvm.internal.Intrinsics;



import hashing.HashCombiner;

import com.zaldetra.cart.food.foodcore.restaurant.domain.models.Address;
import com.zaldetra.cart.food.foodcore.restaurant.domain.models.Restaurant;
import com.zaldetra.cart.location.models.DeviceLocation;
import com.zaldetra.cart.map.domain.models.BusinessHours;
import com.zaldetra.cart.map.domain.models.BusinessHoursMap;
import com.zaldetra.cart.map.domain.models.LocalTime;
import com.zaldetra.cart.map.domain.models.WeekDay;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;
import app.bootstrap.NavArgsHelper;

public final class RestaurantRemote {

    @SerializedName("id")
    private String id;

    @SerializedName("externalId")
    private String externalId;

    @SerializedName("restaurantType")
    private String restaurantType;

    @SerializedName("name")
    private String name;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("street")
    private String street;

    @SerializedName("neighborhood")
    private String neighborhood;

    @SerializedName("city")
    private String city;

    @SerializedName("state")
    private String state;

    @SerializedName("country")
    private String country;

    @SerializedName("cnpj")
    private String cnpj;

    @SerializedName("zipCode")
    private String zipCode;

    @SerializedName("streetNumber")
    private String streetNumber;

    /**
     * A primitive double, so a missing key leaves 0.0, and an absent position becomes the
     * coordinates 0,0 in the DeviceLocation.
     */
    @SerializedName("latitude")
    private double latitude;

    @SerializedName("longitude")
    private double longitude;

    /**
     * A boxed Double, so a missing "distance" key stays null rather than 0.0. toRestaurant maps
     * null to 0.0, and toString prints it as distanceFromSearchPositionInKm.
     */
    @SerializedName("distance")
    private Double distance;

    /**
     * A primitive int, so a missing key yields a preparation time of 0.
     */
    @SerializedName("preparationTime")
    private int preparationTime;

    /**
     * Null when the key is absent. toRestaurant treats null as an empty list, which yields an
     * empty BusinessHoursMap.
     */
    @SerializedName("businessHours")
    private List<BusinessHourRemote> businessHours;

    public final int getPreparationTime() {
        return this.preparationTime;
    }

    /**
     * Each nullable optional string becomes "", so Restaurant always receives non-null values for
     * those ten fields. id and name are passed through as they are, nulls included. The literal
     * true and false arguments given to Restaurant are fixed here and never come from the JSON.
     */
    public final Restaurant toRestaurant() {
        String externalIdParsed = this.externalId != null ? this.externalId : "";
        String restaurantTypeParsed = this.restaurantType != null ? this.restaurantType : "";
        String imageUrlParsed = this.imageUrl != null ? this.imageUrl : "";
        String countryParsed = this.country != null ? this.country : "";
        String stateParsed = this.state != null ? this.state : "";
        String cityParsed = this.city != null ? this.city : "";
        String streetParsed = this.street != null ? this.street : "";
        String streetNumberParsed = this.streetNumber != null ? this.streetNumber : "";
        String zipCodeParsed = this.zipCode != null ? this.zipCode : "";
        String neighborhoodParsed = this.neighborhood != null ? this.neighborhood : "";

        // Latitude and longitude go only into the DeviceLocation, which becomes part of the
        // Address.
        DeviceLocation deviceLocation = new DeviceLocation(this.latitude, this.longitude);
        Address address = new Address(deviceLocation, countryParsed, stateParsed, cityParsed, streetParsed, streetNumberParsed, zipCodeParsed, neighborhoodParsed);

        BusinessHoursMap businessHoursMap = new BusinessHoursMap(false);
        // Walks the list in order and passes each raw time string to LocalTimeParser.parse, so a
        // null or malformed time reaches the parser unchanged.
        for (BusinessHourRemote item : this.businessHours != null ? this.businessHours : Collections.<BusinessHourRemote>emptyList()) {
            LocalTime openTime = LocalTime.LocalTimeParser.parse(item.getOpeningTime());
            LocalTime closeTime = LocalTime.LocalTimeParser.parse(item.getClosingTime());

            // The day counts as open all day only for exactly 00:00 to 23:59. For example, 00:00
            // to 23:58, or 00:00 to 00:00, is kept as ordinary hours.
            boolean open24Hours = openTime.hour == 0 && openTime.minute == 0 && closeTime.hour == 23 && closeTime.minute == 59;
            WeekDay[] days = WeekDay.values();
            // dayOfWeek is a zero-based ordinal of WeekDay: 0 picks the first constant. A negative
            // value, or one at least the number of constants, throws
            // ArrayIndexOutOfBoundsException.
            WeekDay day = days[item.getDayOfWeek()];

            // The raw int day goes into BusinessHours while the WeekDay constant serves as the map
            // key.
            BusinessHours businessHours = new BusinessHours(item.getDayOfWeek(), open24Hours, openTime, closeTime);
            businessHoursMap.put(day, businessHours);
        }

        // Unboxes with a default of 0.0, so after conversion a restaurant without a distance looks
        // the same as one at distance zero.
        double distance = this.distance != null ? this.distance : 0.0;

        return new Restaurant(this.id, this.name, externalIdParsed, restaurantTypeParsed, imageUrlParsed, address, businessHoursMap, true, distance, preparationTime, false);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof RestaurantRemote)) return false;
        RestaurantRemote other = (RestaurantRemote) object;
        if (!Intrinsics.areEqual(this.id, other.id)) return false;
        if (!Intrinsics.areEqual(this.externalId, other.externalId)) return false;
        if (!Intrinsics.areEqual(this.restaurantType, other.restaurantType)) return false;
        if (!Intrinsics.areEqual(this.name, other.name)) return false;
        if (!Intrinsics.areEqual(this.imageUrl, other.imageUrl)) return false;
        if (!Intrinsics.areEqual(this.street, other.street)) return false;
        if (!Intrinsics.areEqual(this.neighborhood, other.neighborhood)) return false;
        if (!Intrinsics.areEqual(this.city, other.city)) return false;
        if (!Intrinsics.areEqual(this.state, other.state)) return false;
        if (!Intrinsics.areEqual(this.country, other.country)) return false;
        if (!Intrinsics.areEqual(this.cnpj, other.cnpj)) return false;
        if (!Intrinsics.areEqual(this.zipCode, other.zipCode)) return false;
        if (!Intrinsics.areEqual(this.streetNumber, other.streetNumber)) return false;
        if (Double.compare(this.latitude, other.latitude) != 0) return false;
        if (Double.compare(this.longitude, other.longitude) != 0) return false;
        // areEqual on the boxed Double uses Double.equals, so null equals only null and NaN equals
        // NaN.
        if (!Intrinsics.areEqual(this.distance, other.distance)) return false;
        if (this.preparationTime != other.preparationTime) return false;
        return Intrinsics.areEqual(this.businessHours, other.businessHours);
    }

    @Override
    public final int hashCode() {
        // Starts from id, read without a null guard, then folds each field in declaration order,
        // multiplying by 31 after each nullable string and counting null as 0.
        int result = this.id.hashCode() * 31;
        result = (result + (this.externalId == null ? 0 : this.externalId.hashCode())) * 31;
        result = HashCombiner.combine((result + (this.restaurantType == null ? 0 : this.restaurantType.hashCode())) * 31, 31, this.name);
        result = (result + (this.imageUrl == null ? 0 : this.imageUrl.hashCode())) * 31;
        result = (result + (this.street == null ? 0 : this.street.hashCode())) * 31;
        result = (result + (this.neighborhood == null ? 0 : this.neighborhood.hashCode())) * 31;
        result = (result + (this.city == null ? 0 : this.city.hashCode())) * 31;
        result = (result + (this.state == null ? 0 : this.state.hashCode())) * 31;
        result = HashCombiner.combine((result + (this.country == null ? 0 : this.country.hashCode())) * 31, 31, this.cnpj);
        result = (result + (this.zipCode == null ? 0 : this.zipCode.hashCode())) * 31;
        result = (result + (this.streetNumber == null ? 0 : this.streetNumber.hashCode())) * 31;
        // Both coordinates and preparationTime are folded into the running result through
        // combineHash, using the same 31 multiplier.
        result = HashCombiner.combineHash(this.latitude, result, 31);
        result = HashCombiner.combineHash(this.longitude, result, 31);
        result = (result + (this.distance == null ? 0 : this.distance.hashCode())) * 31;
        result = HashCombiner.combineHash(this.preparationTime, result, 31);
        // businessHours is added last without a trailing multiply, which keeps the fold in the
        // same field order as equals.
        return (this.businessHours == null ? 0 : this.businessHours.hashCode()) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = NavArgsHelper.startBuilder(
                "RestaurantRemote(id=",
                this.id,
                ", externalId=",
                this.externalId,
                ", restaurantType="
        ).append(this.restaurantType)
                .append(", name=").append(this.name)
                .append(", imageUrl=").append(this.imageUrl)
                .append(", street=").append(this.street)
                .append(", neighborhood=").append(this.neighborhood)
                .append(", city=").append(this.city)
                .append(", state=").append(this.state)
                .append(", country=").append(this.country)
                .append(", cnpj=").append(this.cnpj)
                .append(", zipCode=").append(this.zipCode)
                .append(", streetNumber=").append(this.streetNumber)
                .append(", latitude=").append(this.latitude);
        // Distance follows longitude under the label distanceFromSearchPositionInKm, not
        // "distance".
        NavArgsHelper.append(builder, ", longitude=", this.longitude, ", distanceFromSearchPositionInKm=");
        builder.append(this.distance);
        builder.append(", preparationTime=").append(this.preparationTime).append(", businessHours=");
        return NavArgsHelper.appendAndBuild(builder, this.businessHours, ")");
    }
}
