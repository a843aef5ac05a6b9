/*
 * Carries a branch location from JSON and maps it to the domain Branch. toBranch copies name,
 * coordinates, address, distance, taxpayer number and zip code as they are, parses the opening and
 * closing times into date-time values through parseIsoDateTime with false as its second argument,
 * and converts the nested organization through OrganizationRemote.toOrganization. CouponsRemote
 * calls toBranch for a coupon's optional branch.
 */
package benefits.remote;

import app.ui.TextDateUtilsKt;

import com.zaldetra.cart.benefits.list.domain.models.Branch;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class BranchRemote {

    @SerializedName("name")
    private String name;

    /**
     * Coordinates are primitive doubles, so a key absent from the JSON leaves them at 0.0 instead
     * of null.
     */
    @SerializedName("lat")
    private double lat;

    @SerializedName("lng")
    private double lng;

    @SerializedName("full_address")
    private String fullAddress;

    @SerializedName("opening_time")
    private String openingTime;

    @SerializedName("closing_time")
    private String closingTime;

    /**
     * Also primitive, so a missing distance reads as 0.0.
     */
    @SerializedName("distance_km")
    private double distanceKm;

    @SerializedName("taxpayer_number")
    private String taxpayerNumber;

    @SerializedName("zipcode")
    private String zipcode;

    /**
     * toBranch calls toOrganization on this without a null check, so conversion needs it present.
     */
    @SerializedName("organization")
    private OrganizationRemote organization;

    /**
     * Builds the Branch in constructor order: name, lat, lng, address, parsed opening time, parsed
     * closing time, distance, taxpayer number, zip code, organization.
     */
    public final Branch toBranch()
    {

        return new Branch(
                name,
                lat,
                lng,
                fullAddress,
                TextDateUtilsKt.parseIsoDateTime(openingTime, false),
                TextDateUtilsKt.parseIsoDateTime(closingTime, false),
                distanceKm,
                taxpayerNumber,
                zipcode,
                organization.toOrganization()
        );
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BranchRemote)) {
            return false;
        }
        BranchRemote other = (BranchRemote) o;
        // Doubles go through Double.compare, so NaN equals NaN and 0.0 differs from -0.0, which
        // matches the Double.hashCode values used in hashCode.
        return Objects.equals(name, other.name)
                && Double.compare(lat, other.lat) == 0
                && Double.compare(lng, other.lng) == 0
                && Objects.equals(fullAddress, other.fullAddress)
                && Objects.equals(openingTime, other.openingTime)
                && Objects.equals(closingTime, other.closingTime)
                && Double.compare(distanceKm, other.distanceKm) == 0
                && Objects.equals(taxpayerNumber, other.taxpayerNumber)
                && Objects.equals(zipcode, other.zipcode)
                && Objects.equals(organization, other.organization);
    }

    @Override
    public final int hashCode() {
        int result = name.hashCode();
        result = 31 * result + Double.hashCode(lat);
        result = 31 * result + Double.hashCode(lng);
        result = 31 * result + fullAddress.hashCode();
        result = 31 * result + openingTime.hashCode();
        result = 31 * result + closingTime.hashCode();
        result = 31 * result + Double.hashCode(distanceKm);
        result = 31 * result + taxpayerNumber.hashCode();
        result = 31 * result + zipcode.hashCode();
        result = 31 * result + organization.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Labels follow the JSON keys except lng, which prints as "long".
        return "BranchRemote(name=" + name
                + ", lat=" + lat
                + ", long=" + lng
                + ", full_address=" + fullAddress
                + ", opening_time=" + openingTime
                + ", closing_time=" + closingTime
                + ", distance_km=" + distanceKm
                + ", taxpayer_number=" + taxpayerNumber
                + ", zipcode=" + zipcode
                + ", organization=" + organization
                + ")";
    }

}
