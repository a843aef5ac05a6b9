/*
 * Immutable address payload that Gson writes to JSON, each field under the key named in its
 * @SerializedName annotation. The constructor requires seven of the nine values; complement and
 * cityCode may be null. equals, hashCode and toString all walk the fields in declaration order, so
 * a field added or reordered has to be changed in all three.
 */
package app.remote2;

import app.bootstrap.NavArgsHelper;
import hashing.HashCombiner;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterAddressRequest {

    @SerializedName("street")
    private final String street;
    @SerializedName("number")
    private final String number;
    /**
     * One of the two fields the constructor lets be null, which is why hashCode maps a null here
     * to 0 instead of calling hashCode on it.
     */
    @SerializedName("complement")
    private final String complement;
    @SerializedName("neighborhood")
    private final String neighborhood;
    @SerializedName("postalCode")
    private final String postalCode;
    @SerializedName("stateName")
    private final String stateName;
    @SerializedName("stateCode")
    private final String stateCode;
    @SerializedName("cityName")
    private final String cityName;
    @SerializedName("cityCode")
    private final String cityCode;

    /**
     * Each Intrinsics check throws on null before any field is assigned; complement and cityCode
     * have no check.
     */
    public RegisterAddressRequest(String street, String number, String complement, String neighborhood, String postalCode, String stateName, String stateCode, String cityName, String cityCode) {
        Intrinsics.checkNotNullParameter(street, "street");
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(neighborhood, "neighborhood");
        Intrinsics.checkNotNullParameter(postalCode, "postalCode");
        Intrinsics.checkNotNullParameter(stateName, "stateName");
        Intrinsics.checkNotNullParameter(stateCode, "stateCode");
        Intrinsics.checkNotNullParameter(cityName, "cityName");
        this.street = street;
        this.number = number;
        this.complement = complement;
        this.neighborhood = neighborhood;
        this.postalCode = postalCode;
        this.stateName = stateName;
        this.stateCode = stateCode;
        this.cityName = cityName;
        this.cityCode = cityCode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RegisterAddressRequest)) {
            return false;
        }
        RegisterAddressRequest other = (RegisterAddressRequest)o;
        // Intrinsics.areEqual treats two nulls as equal, so the two nullable fields compare
        // without special handling.
        if (!Intrinsics.areEqual(this.street, other.street)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.number, other.number)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.complement, other.complement)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.neighborhood, other.neighborhood)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.postalCode, other.postalCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stateName, other.stateName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stateCode, other.stateCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cityName, other.cityName)) {
            return false;
        }
        return Intrinsics.areEqual(this.cityCode, other.cityCode);
    }

    @Override
    public final int hashCode() {
        // The constructor forbids a null street, so its hash can seed the fold directly;
        // multiplying by 31 before adding the next field keeps the order of fields significant.
        int result = HashCombiner.combine(this.street.hashCode() * 31, 31, this.number);
        String complement = this.complement;
        // Read from the innermost call outward, the folds add neighborhood, postalCode, stateName,
        // stateCode and cityName in field order, after the null-guarded complement.
        int combined = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine((result + (complement == null ? 0 : complement.hashCode())) * 31, 31, this.neighborhood), 31, this.postalCode), 31, this.stateName), 31, this.stateCode), 31, this.cityName);
        String cityCode = this.cityCode;
        // cityCode is last, so it is added without a further multiply by 31.
        return combined + (cityCode != null ? cityCode.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Each NavArgsHelper call takes a value and then the label of the next field, so the
        // labels stay one step ahead of the values down to the closing ")".
        StringBuilder stringBuilder = NavArgsHelper.startBuilder("RegisterAddressRequest(street=", this.street, ", number=", this.number, ", complement=");
        NavArgsHelper.appendFields(stringBuilder, this.complement, ", neighborhood=", this.neighborhood, ", postalCode=");
        NavArgsHelper.appendFields(stringBuilder, this.postalCode, ", stateName=", this.stateName, ", stateCode=");
        NavArgsHelper.appendFields(stringBuilder, this.stateCode, ", cityName=", this.cityName, ", cityCode=");
        return NavArgsHelper.appendAndBuild(stringBuilder, this.cityCode, ")");
    }
}
