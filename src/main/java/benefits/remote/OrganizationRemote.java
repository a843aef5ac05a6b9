/*
 * Represents an organization from JSON and maps it to the domain Organization; BranchRemote
 * converts its single organization through it and CouponsRemote converts each entry of its list.
 * toOrganization passes every field through unchanged except a null description, which becomes an
 * empty string, and the Organization constructor takes name before id.
 */
package benefits.remote;

import com.zaldetra.cart.benefits.list.domain.models.Organization;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class OrganizationRemote {

    @SerializedName("id")
    private int organizationId;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    @SerializedName("cover_picture")
    private String coverPicture;

    /**
     * Primitive int, so a key absent from the JSON reads as 0.
     */
    @SerializedName("best_discount_percent")
    private int bestDiscountPercent;

    /**
     * Example: {"id":3,"name":"Cafe","description":null} yields Organization("Cafe", 3, "", 0,
     * null), since cover picture passes through as null and the missing discount is 0.
     */
    public final Organization toOrganization()
    {
        int organizationId = this.organizationId;
        String name = this.name;
        String description = this.description;
        // Only description gets a default; a null name or cover picture reaches Organization
        // unchanged.
        if (description == null) {
            description = "";
        }
        return new Organization(
                name,
                organizationId,
                description,
                bestDiscountPercent,
                coverPicture
        );
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OrganizationRemote)) {
            return false;
        }
        OrganizationRemote other = (OrganizationRemote) o;
        return organizationId == other.organizationId
                && Objects.equals(name, other.name)
                && Objects.equals(description, other.description)
                && Objects.equals(coverPicture, other.coverPicture)
                && bestDiscountPercent == other.bestDiscountPercent;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(organizationId);
        // Objects.hashCode and the description check both give 0 for null, so hashing works with
        // any string field missing.
        result = 31 * result + Objects.hashCode(name);
        result = 31 * result + (description == null ? 0 : description.hashCode());
        result = 31 * result + Objects.hashCode(coverPicture);
        result = 31 * result + Integer.hashCode(bestDiscountPercent);
        return result;
    }

    @Override
    public final String toString() {
        return "OrganizationRemote(id=" + organizationId
                + ", name=" + name
                + ", description=" + description
                + ", cover_picture=" + coverPicture
                + ", best_discount_percent=" + bestDiscountPercent
                + ")";
    }

}
