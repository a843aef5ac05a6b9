/*
 * Holds the mvs, brand, model year and full description strings from JSON and converts them to the
 * domain LoyaltyMvsInformation, with an empty string for any missing value.
 */
package app.loyalty3;

import kotlin.jvm.internal.Intrinsics;
import com.zaldetra.cart.loyalty.domain.model.LoyaltyMvsInformation;
import com.google.gson.annotations.SerializedName;
import app.bootstrap.NavArgsHelper;

public final class LoyaltyMvsInformationRemote {
    @SerializedName("brand")
    private String brand;
    @SerializedName("full_description")
    private String fullDescription;
    /**
     * Stored as a string, so it is passed through as read without any numeric parsing.
     */
    @SerializedName("model_year")
    private String modelYear;
    @SerializedName("mvs")
    private String mvs;

    /**
     * Each field maps null to "" on its own. The values are passed in the order mvs, brand,
     * modelYear, fullDescription, which differs from the order the fields are declared in. With
     * only brand present the result is ("", brand, "", "").
     */
    public final LoyaltyMvsInformation toDomain() {
        String mvs = this.mvs;
        if (mvs == null) {
            mvs = "";
        }
        String brand = this.brand;
        if (brand == null) {
            brand = "";
        }
        String modelYear = this.modelYear;
        if (modelYear == null) {
            modelYear = "";
        }
        String fullDescription = this.fullDescription;
        if (fullDescription == null) {
            fullDescription = "";
        }
        return new LoyaltyMvsInformation(mvs, brand, modelYear, fullDescription);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoyaltyMvsInformationRemote)) {
            return false;
        }
        LoyaltyMvsInformationRemote loyaltyMvsInformationRemote = (LoyaltyMvsInformationRemote) obj;
        return Intrinsics.areEqual(this.mvs, loyaltyMvsInformationRemote.mvs) && Intrinsics.areEqual(this.brand, loyaltyMvsInformationRemote.brand) && Intrinsics.areEqual(this.modelYear, loyaltyMvsInformationRemote.modelYear) && Intrinsics.areEqual(this.fullDescription, loyaltyMvsInformationRemote.fullDescription);
    }

    /**
     * Uses the same field order as equals, with each null counting as 0. With mvs "a" and the
     * other fields null, 97 is multiplied by 31 three times: 97 * 29791 = 2889727.
     */
    public int hashCode() {
        String mvs = this.mvs;
        int fullDescriptionHash = 0;
        int mvsPart = (mvs == null ? 0 : mvs.hashCode()) * 31;
        String brand = this.brand;
        int brandPart = (mvsPart + (brand == null ? 0 : brand.hashCode())) * 31;
        String modelYear = this.modelYear;
        int modelYearPart = (brandPart + (modelYear == null ? 0 : modelYear.hashCode())) * 31;
        String fullDescription = this.fullDescription;
        if (fullDescription != null) {
            fullDescriptionHash = fullDescription.hashCode();
        }
        return modelYearPart + fullDescriptionHash;
    }

    public String toString() {
        String mvs = this.mvs;
        String brand = this.brand;
        String modelYear = this.modelYear;
        String fullDescription = this.fullDescription;
        StringBuilder sb = new StringBuilder("LoyaltyMvsInformationRemote(mvs=");
        sb.append(mvs);
        sb.append(", brand=");
        sb.append(brand);
        sb.append(", modelYear=");
        // The model year, the fullDescription label and value and the closing parenthesis go to
        // NavArgsHelper.finish, and its return value is the finished string.
        return NavArgsHelper.finish(sb, modelYear, ", fullDescription=", fullDescription, ")");
    }
}
