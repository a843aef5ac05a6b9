/*
 * Gson-mapped address with value equality, a hash and a readable string. The constructor takes
 * postalCode before number and stateName before state, unlike the alphabetical field declarations.
 * equals, hashCode and toString all walk the fields in that constructor order.
 */
package data.creditcard.remote;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;



import com.google.gson.annotations.SerializedName;
import app.bootstrap.NavArgsHelper;

/**
 * This is the address nested in card requests. addressId, cityCode and state are the fields not
 * passed to Intrinsics.checkNotNullParameter.
 */
public final class AddressRemote {
    /**
     * Boxed so it can be absent; equals uses Intrinsics.areEqual, so two null ids compare equal.
     */
    @SerializedName("addressId")
    private final Integer addressId;
    @SerializedName("city")
    private final String city;
    @SerializedName("cityCode")
    private final String cityCode;
    @SerializedName("complement")
    private final String complement;
    @SerializedName("neighborhood")
    private final String neighborhood;
    @SerializedName("number")
    private final String number;
    @SerializedName("postalCode")
    private final String postalCode;
    @SerializedName("state")
    private final String state;
    @SerializedName("stateName")
    private final String stateName;
    @SerializedName("street")
    private final String street;

    /**
     * Nine adjacent strings follow the id, so swapping postalCode and number, for example, still
     * compiles; match this parameter order at call sites.
     */
    public AddressRemote(Integer addressId, String city, String cityCode, String complement, String neighborhood, String postalCode, String number, String stateName, String state, String street) {
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(complement, "complement");
        Intrinsics.checkNotNullParameter(neighborhood, "neighborhood");
        Intrinsics.checkNotNullParameter(postalCode, "postalCode");
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(stateName, "stateName");
        Intrinsics.checkNotNullParameter(street, "street");
        this.addressId = addressId;
        this.city = city;
        this.cityCode = cityCode;
        this.complement = complement;
        this.neighborhood = neighborhood;
        this.postalCode = postalCode;
        this.number = number;
        this.stateName = stateName;
        this.state = state;
        this.street = street;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddressRemote)) {
            return false;
        }
        AddressRemote addressRemote = (AddressRemote) other;
        if (!Intrinsics.areEqual(this.addressId, addressRemote.addressId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.city, addressRemote.city)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cityCode, addressRemote.cityCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.complement, addressRemote.complement)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.neighborhood, addressRemote.neighborhood)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.postalCode, addressRemote.postalCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.number, addressRemote.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stateName, addressRemote.stateName) || !Intrinsics.areEqual(this.state, addressRemote.state) || !Intrinsics.areEqual(this.street, addressRemote.street)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Integer addressId = this.addressId;
        // Seeds with the id's hash, or 0 when null, times 31. For addressId 7 that is 7 * 31 =
        // 217, since Integer.hashCode returns the value itself.
        int result = HashCombiner.combine((addressId == null ? 0 : addressId.hashCode()) * 31, 31, this.city);
        String cityCode = this.cityCode;
        // cityCode's hash, or 0, is added and the sum is multiplied by 31 before the combine chain
        // runs from complement through stateName.
        int partial = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine((result + (cityCode == null ? 0 : cityCode.hashCode())) * 31, 31, this.complement), 31, this.neighborhood), 31, this.postalCode), 31, this.number), 31, this.stateName);
        String state = this.state;
        // state, which may be null, is added before the final multiply by 31, and street is added
        // after it; street is dereferenced directly, so this relies on the constructor's check.
        return this.street.hashCode() + ((partial + (state != null ? state.hashCode() : 0)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AddressRemote(addressId=");
        // append(Integer) writes the text null when the id is absent.
        sb.append(this.addressId);
        sb.append(", city=");
        sb.append(this.city);
        sb.append(", cityCode=");
        NavArgsHelper.appendFields(sb, this.cityCode, ", complement=", this.complement, ", neighborhood=");
        NavArgsHelper.appendFields(sb, this.neighborhood, ", postalCode=", this.postalCode, ", number=");
        // The state field is printed under the label stateCode.
        NavArgsHelper.appendFields(sb, this.number, ", stateName=", this.stateName, ", stateCode=");
        return NavArgsHelper.finish(sb, this.state, ", street=", this.street, ")");
    }
}
