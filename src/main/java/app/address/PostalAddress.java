/*
 * Holds an immutable postal address of eleven string fields, with value equality, hashing and a
 * readable string form. The constructor rejects null for city, cityCode, stateName, stateCode,
 * postalCode, countryCode and countryName. address, complement, complement2 and neighborhood may
 * be null. equals and hashCode read the same eleven fields, so equal addresses give equal hashes.
 */
package app.address;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

import app.bootstrap.NavArgsHelper;

public final class PostalAddress {
    public final String address;
    public final String city;
    public final String cityCode;
    public final String complement;
    public final String complement2;
    public final String neighborhood;
    public final String stateName;
    public final String stateCode;
    public final String postalCode;
    public final String countryCode;
    public final String countryName;

    /**
     * Kotlin's checkNotNullParameter throws on a null argument before any field is assigned, so no
     * field is set when a required argument is null.
     */
    public PostalAddress(String address, String city, String cityCode, String complement, String complement2, String neighborhood, String stateName, String stateCode, String postalCode, String countryCode, String countryName) {
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(cityCode, "cityCode");
        Intrinsics.checkNotNullParameter(stateName, "stateName");
        Intrinsics.checkNotNullParameter(stateCode, "stateCode");
        Intrinsics.checkNotNullParameter(postalCode, "postalCode");
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Intrinsics.checkNotNullParameter(countryName, "countryName");
        this.address = address;
        this.city = city;
        this.cityCode = cityCode;
        this.complement = complement;
        this.complement2 = complement2;
        this.neighborhood = neighborhood;
        this.stateName = stateName;
        this.stateCode = stateCode;
        this.postalCode = postalCode;
        this.countryCode = countryCode;
        this.countryName = countryName;
    }

    /**
     * A null address, complement, complement2 or neighborhood is equal only to another null
     * in the same field.
     */
    @Override
    public final boolean equals(Object obj) {
        // An identical reference skips all eleven field comparisons.
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof PostalAddress)) {
            return false;
        }
        PostalAddress postalAddress = (PostalAddress) obj;
        // Fields are compared in declaration order and the first mismatch returns false.
        // Intrinsics.areEqual uses equals for non-null values after a null check.
        if (!Intrinsics.areEqual(this.address, postalAddress.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.city, postalAddress.city)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cityCode, postalAddress.cityCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.complement, postalAddress.complement)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.complement2, postalAddress.complement2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.neighborhood, postalAddress.neighborhood)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stateName, postalAddress.stateName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stateCode, postalAddress.stateCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.postalCode, postalAddress.postalCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryCode, postalAddress.countryCode)) {
            return false;
        }
        // The last field, countryName, decides the result directly.
        return Intrinsics.areEqual(this.countryName, postalAddress.countryName);
    }

    /**
     * Any field added to equals must also feed this hash, or equal addresses could hash
     * differently. countryName is dereferenced directly; a null address hashes as 0. Every step passes 31 except
     * the postalCode step, which passes 961 (31 × 31). countryName is added last with no factor.
     */
    @Override
    public final int hashCode() {
        // The address hash is multiplied by 31 before it seeds the innermost combine. The nesting
        // then runs outward from city to countryCode, each step folding in the next field.
        return this.countryName.hashCode() + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine((this.address == null ? 0 : this.address.hashCode()) * 31, 31, this.city), 31, this.cityCode), 31, this.complement), 31, this.complement2), 31, this.neighborhood), 31, this.stateName), 31, this.stateCode), 961, this.postalCode), 31, this.countryCode);
    }

    @Override
    public final String toString() {
        // The output lists every field as name=value in declaration order. A null optional field
        // appends as the text null.
        StringBuilder sb2 = new StringBuilder("PostalAddress(address=");
        sb2.append(this.address);
        sb2.append(", city=");
        sb2.append(this.city);
        sb2.append(", cityCode=");
        sb2.append(this.cityCode);
        sb2.append(", complement=");
        sb2.append(this.complement);
        sb2.append(", complement2=");
        sb2.append(this.complement2);
        sb2.append(", neighborhood=");
        sb2.append(this.neighborhood);
        sb2.append(", stateName=");
        sb2.append(this.stateName);
        sb2.append(", stateCode=");
        sb2.append(this.stateCode);
        sb2.append(", postalCode=");
        sb2.append(this.postalCode);
        sb2.append(", countryCode=");
        sb2.append(this.countryCode);
        sb2.append(", countryName=");
        // countryName and the closing parenthesis are both passed to the helper, which produces
        // the final string.
        return NavArgsHelper.appendAndBuild(sb2, this.countryName, ")");
    }
}
