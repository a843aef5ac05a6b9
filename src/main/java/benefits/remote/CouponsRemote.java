/*
 * Maps one coupon from JSON to the domain Coupons model and is driven by
 * BenefitsRemote.toBenefits, which supplies the parent category's id and name and the CouponType
 * stored on each coupon next to its own fields. Start and end dates are parsed into LocalDateTime,
 * a missing description becomes an empty string, the optional branch is converted through
 * BranchRemote.toBranch or left null, and each organization goes through
 * OrganizationRemote.toOrganization in list order.
 */
package benefits.remote;

import app.ui.TextDateUtilsKt;

import com.zaldetra.cart.benefits.CouponType;
import com.zaldetra.cart.benefits.list.domain.models.Branch;
import com.zaldetra.cart.benefits.list.domain.models.Coupons;
import com.zaldetra.cart.benefits.list.domain.models.Organization;
import com.google.gson.annotations.SerializedName;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

public final class CouponsRemote {
    @SerializedName("id")
    private int couponId;

    @SerializedName("title")
    private String title;

    @SerializedName("rules")
    private String rules;

    @SerializedName("discount")
    private int discount;

    @SerializedName("redeem_template")
    private String redeemTemplate;

    /**
     * Start and end dates stay raw strings here and are parsed only in toCoupons.
     */
    @SerializedName("start_date")
    private String startDate;

    @SerializedName("end_date")
    private String endDate;

    /**
     * May be null; toCoupons substitutes "" and hashCode treats null as 0.
     */
    @SerializedName("description")
    private String description;

    @SerializedName("working_days")
    private String workingDays;

    /**
     * Optional; when absent toCoupons passes a null Branch.
     */
    @SerializedName("branch")
    private BranchRemote branch;

    /**
     * Iterated directly in toCoupons, so it must be present even when empty.
     */
    @SerializedName("organizations")
    private List<OrganizationRemote> organizations;

    /**
     * categoryId and categoryName come from the caller, not this coupon; e.g. coupon 42 inside
     * category 5 "Food" yields Coupons(5, "Food", couponType, 42, ...).
     */
    public final Coupons toCoupons(
            int categoryId,
            String categoryName,
            CouponType couponType
    )
    {
        int couponId = this.couponId;
        String title = this.title;
        String rules = this.rules;
        int discount = this.discount;
        String redeemTemplate = this.redeemTemplate;
        // Uses the same false flag that BranchRemote passes for its opening and closing times.
        LocalDateTime startDate = TextDateUtilsKt.parseIsoDateTime(this.startDate, false);
        LocalDateTime endDate = TextDateUtilsKt.parseIsoDateTime(this.endDate, false);
        String description = this.description;
        // Coupons receives "" rather than null when the JSON has no description.
        String str = description == null ? "" : description;
        String workingDays = this.workingDays;
        BranchRemote branchRemote = this.branch;
        // Only a present branch is converted; toBranch itself needs the branch's organization.
        Branch branch = branchRemote != null ? branchRemote.toBranch() : null;
        Iterable<OrganizationRemote> organizationList = this.organizations;
        // Presized like the coupon list in BenefitsRemote; capacity only.
        Collection<Organization> mappedOrganizations = new ArrayList<Organization>(CollectionsKt.collectionSizeOrDefault(organizationList, 10));
        for (Object element : organizationList) {
            OrganizationRemote organization = (OrganizationRemote) element;
            mappedOrganizations.add(organization.toOrganization());
        }
        // Category fields come first, then the coupon's own fields, then the converted branch and
        // organizations.
        return new Coupons(
                categoryId,
                categoryName,
                couponType,
                couponId,
                title,
                rules,
                discount,
                redeemTemplate,
                startDate,
                endDate,
                str,
                workingDays,
                branch,
                (ArrayList<Organization>) mappedOrganizations
        );
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CouponsRemote)) {
            return false;
        }
        CouponsRemote other = (CouponsRemote) o;
        // Dates are compared as the raw JSON strings, so two coupons whose strings differ are
        // unequal even if they parse to the same time.
        return couponId == other.couponId
                && Objects.equals(title, other.title)
                && Objects.equals(rules, other.rules)
                && discount == other.discount
                && Objects.equals(redeemTemplate, other.redeemTemplate)
                && Objects.equals(startDate, other.startDate)
                && Objects.equals(endDate, other.endDate)
                && Objects.equals(description, other.description)
                && Objects.equals(workingDays, other.workingDays)
                && Objects.equals(branch, other.branch)
                && Objects.equals(organizations, other.organizations);
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(couponId);
        result = 31 * result + title.hashCode();
        result = 31 * result + rules.hashCode();
        result = 31 * result + Integer.hashCode(discount);
        result = 31 * result + redeemTemplate.hashCode();
        result = 31 * result + startDate.hashCode();
        result = 31 * result + endDate.hashCode();
        // Only description and branch are null-checked here, the two fields toCoupons also treats
        // as optional.
        result = 31 * result + (description == null ? 0 : description.hashCode());
        result = 31 * result + workingDays.hashCode();
        result = 31 * result + (branch != null ? branch.hashCode() : 0);
        result = 31 * result + organizations.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "CouponsRemote(id=" + couponId
                + ", title=" + title
                + ", rules=" + rules
                + ", discount=" + discount
                + ", redeem_template=" + redeemTemplate
                + ", start_date=" + startDate
                + ", end_date=" + endDate
                + ", description=" + description
                + ", working_days=" + workingDays
                + ", branch=" + branch
                + ", organizations=" + organizations
                + ")";
    }
}
