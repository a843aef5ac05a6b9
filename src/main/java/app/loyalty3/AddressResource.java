/*
 * Immutable holder for one address as ten fields, each written under the JSON name in its
 * @SerializedName annotation when Gson serializes it. DealerActivationRequest in this package
 * carries one next to a UserResource. Values are set only in the constructor. equals, hashCode and
 * toString all walk the same ten fields in declaration order, so all three must change together
 * when a field is added or removed.
 */
package app.loyalty3;

import hashing.HashCombiner;

import com.google.gson.annotations.SerializedName;
import app.bootstrap.NavArgsHelper;
import kotlin.jvm.internal.Intrinsics;

public final class AddressResource {

    @SerializedName("id")
    private final int id;

    @SerializedName("street")
    private final String street;

    @SerializedName("number")
    private final String number;

    @SerializedName("complement")
    private final String complement;

    @SerializedName("neighborhood")
    private final String neighborhood;

    @SerializedName("postalCode")
    private final String postalCode;

    @SerializedName("stateCode")
    private final String stateCode;

    @SerializedName("stateName")
    private final String stateName;

    @SerializedName("cityCode")
    private final String cityCode;

    @SerializedName("cityName")
    private final String cityName;

    /**
     * Stores every argument as given, with no checks, so any of the nine strings may be null. All
     * fields are final, so an instance never changes after construction.
     */
    public AddressResource(int id, String street, String number, String complement, String neighborhood, String postalCode, String stateCode, String stateName, String cityCode, String cityName) {
        this.id = id;
        this.street = street;
        this.number = number;
        this.complement = complement;
        this.neighborhood = neighborhood;
        this.postalCode = postalCode;
        this.stateCode = stateCode;
        this.stateName = stateName;
        this.cityCode = cityCode;
        this.cityName = cityName;
    }

    /**
     * Checks id by value first, then the nine strings through Intrinsics.areEqual in declaration order. The
     * first mismatch returns false.
     */
    @Override
    public final boolean equals(Object o) {
        // The same reference returns true before any field is read. Anything that is not an
        // AddressResource, including null, fails the instanceof test and returns false.
        if (this != o) {
            if (o instanceof AddressResource) {
                AddressResource other = (AddressResource)o;
                if (this.id != other.id) {
                    return false;
                } else if (!Intrinsics.areEqual(this.street, other.street)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.number, other.number)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.complement, other.complement)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.neighborhood, other.neighborhood)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.postalCode, other.postalCode)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.stateCode, other.stateCode)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.stateName, other.stateName)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.cityCode, other.cityCode)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.cityName, other.cityName)) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Seeds with id's hash times 31 and folds street through cityCode, in declaration order,
     * through nested HashCombiner.combine calls. cityName's hash, or 0 when it is null, is added
     * last without a multiply. These are the same ten fields equals compares.
     */
    @Override
    public final int hashCode() {
        return (this.cityName == null ? 0 : this.cityName.hashCode()) + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(Integer.hashCode(this.id) * 31, 31, this.street), 31, this.number), 31, this.complement), 31, this.neighborhood), 31, this.postalCode), 31, this.stateCode), 31, this.stateName), 31, this.cityCode);
    }

    @Override
    public final String toString() {
        // Produces AddressResource(id=..., street=..., ...). The first three values are appended
        // directly. The rest go through NavArgsHelper in pairs, and each call ends with the label
        // of the value that opens the next call, so the labels stay in field order.
        StringBuilder builder = new StringBuilder("AddressResource(id=").append(this.id).append(", street=").append(this.street).append(", number=");
        NavArgsHelper.appendFields(builder, this.number, ", complement=", this.complement, ", neighborhood=");
        NavArgsHelper.appendFields(builder, this.neighborhood, ", postalCode=", this.postalCode, ", stateCode=");
        NavArgsHelper.appendFields(builder, this.stateCode, ", stateName=", this.stateName, ", cityCode=");
        // The last call supplies cityCode, cityName and the closing parenthesis, and its result is
        // the returned text.
        return NavArgsHelper.finish(builder, this.cityCode, ", cityName=", this.cityName, ")");
    }
}
