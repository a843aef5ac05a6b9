/*
 * Holds a postal code lookup result that Gson fills from the JSON keys named in the annotations,
 * and converts it into a PostalAddress. Equality, hashing and the text form each cover all eleven
 * fields.
 */
package app.postalcode;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import app.bootstrap.NavArgsHelper;
import app.address.PostalAddress;

import com.google.gson.annotations.SerializedName;

public final class PostalCodeRemote {
    @SerializedName("address")
    private String address;
    @SerializedName("cityCode")
    private String cityCode;
    @SerializedName("cityName")
    private String cityName;
    @SerializedName("complement")
    private String complement;
    @SerializedName("complement2")
    private String complement2;
    @SerializedName("countryCode")
    private String countryCode;
    @SerializedName("countryName")
    private String countryName;
    @SerializedName("neighborhood")
    private String neighborhood;
    @SerializedName("postalCode")
    private String postalCode;
    @SerializedName("stateCode")
    private String stateCode;
    @SerializedName("stateName")
    private String stateName;

    /**
     * Address, complement, complement2 and neighborhood become "" when absent, while city, state,
     * postal code and country values pass through and may stay null. For example, a result with
     * only postalCode and cityName gives PostalAddress("", cityName, null, "", "", "", null, null,
     * postalCode, null, null). The constructor takes cityName before cityCode, unlike the field
     * order.
     */
    public final PostalAddress toModel() {
        String str = this.address;
        if (str == null) {
            str = "";
        }
        String str2 = this.complement;
        if (str2 == null) {
            str2 = "";
        }
        String str3 = this.complement2;
        if (str3 == null) {
            str3 = "";
        }
        String str4 = this.neighborhood;
        return new PostalAddress(str, this.cityName, this.cityCode, str2, str3, str4 == null ? "" : str4, this.stateName, this.stateCode, this.postalCode, this.countryCode, this.countryName);
    }

    @Override
    public final boolean equals(Object obj) {
        // Intrinsics.areEqual treats two nulls as equal, so a missing field matches only another
        // missing field.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostalCodeRemote)) {
            return false;
        }
        PostalCodeRemote postalCodeRemote = (PostalCodeRemote) obj;
        return Intrinsics.areEqual(this.address, postalCodeRemote.address) && Intrinsics.areEqual(this.cityCode, postalCodeRemote.cityCode) && Intrinsics.areEqual(this.cityName, postalCodeRemote.cityName) && Intrinsics.areEqual(this.complement, postalCodeRemote.complement) && Intrinsics.areEqual(this.complement2, postalCodeRemote.complement2) && Intrinsics.areEqual(this.countryCode, postalCodeRemote.countryCode) && Intrinsics.areEqual(this.countryName, postalCodeRemote.countryName) && Intrinsics.areEqual(this.neighborhood, postalCodeRemote.neighborhood) && Intrinsics.areEqual(this.postalCode, postalCodeRemote.postalCode) && Intrinsics.areEqual(this.stateCode, postalCodeRemote.stateCode) && Intrinsics.areEqual(this.stateName, postalCodeRemote.stateName);
    }

    @Override
    public final int hashCode() {
        // Builds a 31-based chain over the fields in declaration order; strings hashed inline
        // count as 0 when null, and the others are folded in through HashCombiner.combine.
        String str = this.address;
        int iCombine = HashCombiner.combine(HashCombiner.combine((str == null ? 0 : str.hashCode()) * 31, 31, this.cityCode), 31, this.cityName);
        String str2 = this.complement;
        int hashCode = (iCombine + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.complement2;
        int iCombine2 = HashCombiner.combine(HashCombiner.combine((hashCode + (str3 == null ? 0 : str3.hashCode())) * 31, 31, this.countryCode), 31, this.countryName);
        String str4 = this.neighborhood;
        int iCombine3 = HashCombiner.combine(HashCombiner.combine((iCombine2 + (str4 != null ? str4.hashCode() : 0)) * 31, 31, this.postalCode), 31, this.stateCode);
        String str5 = this.stateName;
        return (str5 != null ? str5.hashCode() : 0) + iCombine3;
    }

    @Override
    public final String toString() {
        // The label literals give the form PostalCodeRemote(address=..., cityCode=..., ...,
        // stateName=...), with the fields in declaration order.
        StringBuilder sbStartBuilder = NavArgsHelper.startBuilder("PostalCodeRemote(address=", this.address, ", cityCode=", this.cityCode, ", cityName=");
        NavArgsHelper.appendFields(sbStartBuilder, this.cityName, ", complement=", this.complement, ", complement2=");
        NavArgsHelper.appendFields(sbStartBuilder, this.complement2, ", countryCode=", this.countryCode, ", countryName=");
        NavArgsHelper.appendFields(sbStartBuilder, this.countryName, ", neighborhood=", this.neighborhood, ", postalCode=");
        NavArgsHelper.appendFields(sbStartBuilder, this.postalCode, ", stateCode=", this.stateCode, ", stateName=");
        return NavArgsHelper.appendAndBuild(sbStartBuilder, this.stateName, ")");
    }
}
