/*
 * Immutable address payload serialized with Gson, each field written under the JSON key in its
 * SerializedName. The constructor requires eight string parts and accepts a null address ID and a
 * null city code. equals, hashCode and toString cover all ten fields, so requests built from the
 * same values compare equal.
 */
package user;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;



import com.google.gson.annotations.SerializedName;
import app.bootstrap.NavArgsHelper;

public final class UserAddressRequest {

    /**
     * The JSON keys come from these annotation strings, not the Java names, so renaming a field
     * leaves the payload unchanged. This key is the only one in snake case.
     */
    @SerializedName("address_id")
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
     * Parameter order differs from field order: neighborhood and cityCode come last, after street.
     * Positional calls must follow this list, not the field declarations.
     */
    public UserAddressRequest(Integer addressId, String city, String complement, String number, String postalCode, String state, String stateName, String street, String neighborhood, String cityCode) {
        // Each check throws before any field is assigned if its argument is null. addressId and
        // cityCode are left unchecked and may be null.
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(complement, "complement");
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(postalCode, "postalCode");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(stateName, "stateName");
        Intrinsics.checkNotNullParameter(street, "street");
        Intrinsics.checkNotNullParameter(neighborhood, "neighborhood");
        this.addressId = addressId;
        this.city = city;
        this.complement = complement;
        this.number = number;
        this.postalCode = postalCode;
        this.state = state;
        this.stateName = stateName;
        this.street = street;
        this.neighborhood = neighborhood;
        this.cityCode = cityCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserAddressRequest)) {
            return false;
        }
        UserAddressRequest userAddressRequest = (UserAddressRequest) obj;
        return Intrinsics.areEqual(this.addressId, userAddressRequest.addressId) && Intrinsics.areEqual(this.city, userAddressRequest.city) && Intrinsics.areEqual(this.complement, userAddressRequest.complement) && Intrinsics.areEqual(this.number, userAddressRequest.number) && Intrinsics.areEqual(this.postalCode, userAddressRequest.postalCode) && Intrinsics.areEqual(this.state, userAddressRequest.state) && Intrinsics.areEqual(this.stateName, userAddressRequest.stateName) && Intrinsics.areEqual(this.street, userAddressRequest.street) && Intrinsics.areEqual(this.neighborhood, userAddressRequest.neighborhood) && Intrinsics.areEqual(this.cityCode, userAddressRequest.cityCode);
    }

    @Override
    public final int hashCode() {
        Integer addressId = this.addressId;
        // Starts from addressId's hash (0 when null) times 31 and chains HashCombiner through
        // city, complement, number, postalCode, state, stateName, street and neighborhood in
        // constructor order. cityCode is added last, outside the chain, with its own null guard.
        int hash = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine((addressId == null ? 0 : addressId.hashCode()) * 31, 31, this.city), 31, this.complement), 31, this.number), 31, this.postalCode), 31, this.state), 31, this.stateName), 31, this.street), 31, this.neighborhood);
        String cityCode = this.cityCode;
        return hash + (cityCode != null ? cityCode.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("UserAddressRequest(addressId=");
        builder.append(this.addressId);
        builder.append(", city=");
        builder.append(this.city);
        builder.append(", complement=");
        // Each helper call continues the same builder with a value and the next field's label. The
        // final call closes with cityCode and ")", giving UserAddressRequest(addressId=...,
        // city=..., ..., cityCode=...).
        NavArgsHelper.appendFields(builder, this.complement, ", number=", this.number, ", postalCode=");
        NavArgsHelper.appendFields(builder, this.postalCode, ", state=", this.state, ", stateName=");
        NavArgsHelper.appendFields(builder, this.stateName, ", street=", this.street, ", neighborhood=");
        return NavArgsHelper.finish(builder, this.neighborhood, ", cityCode=", this.cityCode, ")");
    }
}
