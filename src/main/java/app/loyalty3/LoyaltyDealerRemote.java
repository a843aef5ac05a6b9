package app.loyalty3;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import loyalty.model.LoyaltyDealer;
import loyalty.model.LoyaltyDealerAddress;
import app.bootstrap.NavArgsHelper;

public final class LoyaltyDealerRemote {
    @SerializedName("address")
    private String address;
    @SerializedName("city")
    private LoyaltyDealerCityRemote city;
    @SerializedName("corporateName")
    private String corporateName;
    @SerializedName("dealerCode")
    private String dealerCode;
    @SerializedName("fantasyName")
    private String fantasyName;
    @SerializedName("latitude")
    private Double latitude;
    @SerializedName("longitude")
    private Double longitude;
    @SerializedName("name")
    private String name;
    @SerializedName("neighborhood")
    private String neighborhood;
    @SerializedName("state")
    private String state;
    @SerializedName("telephone")
    private String telephone;

    /**
     * dealerCode is passed through unchanged and may be null. After the defaults below, every
     * other value given to the domain objects is non-null, and the last argument to LoyaltyDealer
     * is always false.
     */
    public final LoyaltyDealer toDomain() {
        String dealerCode = this.dealerCode;
        // The display name is the first non-null of name, fantasyName and corporateName, or "" if
        // all three are null. For name null, fantasyName "A" and corporateName "B" the result is
        // "A". An empty string in name is kept, because only null moves on to the next field.
        String name = this.name;
        if (name == null) {
            name = this.fantasyName;
            if (name == null) {
                name = this.corporateName;
                if (name == null) {
                    name = "";
                }
            }
        }
        String telephone = this.telephone;
        if (telephone == null) {
            telephone = "";
        }
        String address = this.address;
        if (address == null) {
            address = "";
        }
        String neighborhood = this.neighborhood;
        if (neighborhood == null) {
            neighborhood = "";
        }
        // A missing city object and a city with a null name both give an empty city name.
        LoyaltyDealerCityRemote city = this.city;
        String cityName = city != null ? city.getName() : null;
        if (cityName == null) {
            cityName = "";
        }
        // The city is read again to get the id, and -1 is used when either the city or its id is
        // null.
        LoyaltyDealerCityRemote cityForId = this.city;
        Long id;
        long cityId;
        if (cityForId != null && (id = cityForId.getId()) != null) {
            cityId = id;
        } else {
            cityId = -1L;
        }
        String state = this.state;
        if (state == null) {
            state = "";
        }
        // Missing coordinates become 0.0, so a dealer with no coordinates maps to latitude 0.0 and
        // longitude 0.0 instead of throwing.
        Double latitudeValue = this.latitude;
        double latitude = latitudeValue != null ? latitudeValue.doubleValue() : 0.0d;
        Double longitudeValue = this.longitude;
        double longitude = longitudeValue != null ? longitudeValue.doubleValue() : 0.0d;
        // The arguments go in the order address, neighborhood, city name, city id, state,
        // latitude, longitude. This call must change to match if the parameter order of the
        // LoyaltyDealerAddress constructor changes.
        LoyaltyDealerAddress dealerAddress = new LoyaltyDealerAddress(address, neighborhood, cityName, cityId, state, latitude, longitude);
        return new LoyaltyDealer(dealerCode, name, telephone, dealerAddress, false);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoyaltyDealerRemote)) {
            return false;
        }
        LoyaltyDealerRemote loyaltyDealerRemote = (LoyaltyDealerRemote) obj;
        return Intrinsics.areEqual(this.dealerCode, loyaltyDealerRemote.dealerCode) && Intrinsics.areEqual(this.name, loyaltyDealerRemote.name) && Intrinsics.areEqual(this.fantasyName, loyaltyDealerRemote.fantasyName) && Intrinsics.areEqual(this.corporateName, loyaltyDealerRemote.corporateName) && Intrinsics.areEqual(this.telephone, loyaltyDealerRemote.telephone) && Intrinsics.areEqual(this.address, loyaltyDealerRemote.address) && Intrinsics.areEqual(this.neighborhood, loyaltyDealerRemote.neighborhood) && Intrinsics.areEqual(this.state, loyaltyDealerRemote.state) && Intrinsics.areEqual(this.latitude, loyaltyDealerRemote.latitude) && Intrinsics.areEqual(this.longitude, loyaltyDealerRemote.longitude) && Intrinsics.areEqual(this.city, loyaltyDealerRemote.city);
    }

    /**
     * Runs the 31-based sum over the eleven fields in the order equals uses, with each null adding
     * 0. The city hash is added last without a further multiply, and all fields null give 0.
     */
    public int hashCode() {
        int dealerCodePart = (this.dealerCode == null ? 0 : this.dealerCode.hashCode()) * 31;
        String name = this.name;
        int cityHash = 0;
        int namePart = (dealerCodePart + (name == null ? 0 : name.hashCode())) * 31;
        String fantasyName = this.fantasyName;
        int fantasyNamePart = (namePart + (fantasyName == null ? 0 : fantasyName.hashCode())) * 31;
        String corporateName = this.corporateName;
        int corporateNamePart = (fantasyNamePart + (corporateName == null ? 0 : corporateName.hashCode())) * 31;
        String telephone = this.telephone;
        int telephonePart = (corporateNamePart + (telephone == null ? 0 : telephone.hashCode())) * 31;
        String address = this.address;
        int addressPart = (telephonePart + (address == null ? 0 : address.hashCode())) * 31;
        String neighborhood = this.neighborhood;
        int neighborhoodPart = (addressPart + (neighborhood == null ? 0 : neighborhood.hashCode())) * 31;
        String state = this.state;
        int statePart = (neighborhoodPart + (state == null ? 0 : state.hashCode())) * 31;
        Double latitude = this.latitude;
        int latitudePart = (statePart + (latitude == null ? 0 : latitude.hashCode())) * 31;
        Double longitude = this.longitude;
        int longitudePart = (latitudePart + (longitude == null ? 0 : longitude.hashCode())) * 31;
        LoyaltyDealerCityRemote city = this.city;
        if (city != null) {
            cityHash = city.hashCode();
        }
        return longitudePart + cityHash;
    }

    public String toString() {
        String dealerCode = this.dealerCode;
        String name = this.name;
        String fantasyName = this.fantasyName;
        String corporateName = this.corporateName;
        String telephone = this.telephone;
        String address = this.address;
        String neighborhood = this.neighborhood;
        String state = this.state;
        Double latitude = this.latitude;
        Double longitude = this.longitude;
        LoyaltyDealerCityRemote city = this.city;
        StringBuilder sb = new StringBuilder("LoyaltyDealerRemote(dealerCode=");
        sb.append(dealerCode);
        sb.append(", name=");
        sb.append(name);
        sb.append(", fantasyName=");
        NavArgsHelper.appendFields(sb, fantasyName, ", corporateName=", corporateName, ", telephone=");
        NavArgsHelper.appendFields(sb, telephone, ", address=", address, ", neighborhood=");
        NavArgsHelper.appendFields(sb, neighborhood, ", state=", state, ", latitude=");
        sb.append(latitude);
        sb.append(", longitude=");
        sb.append(longitude);
        sb.append(", city=");
        sb.append(city);
        sb.append(")");
        return sb.toString();
    }
}
