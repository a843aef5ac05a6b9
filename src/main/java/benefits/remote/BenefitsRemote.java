/*
 * Holds one benefit category as read from JSON, with Gson's @SerializedName mapping each key to a
 * field, and turns it into the domain Benefits model. toBenefits walks the coupon list and hands
 * each CouponsRemote this category's id and name plus the caller's CouponType, so every resulting
 * Coupons records its parent category. equals, hashCode and toString cover all three fields.
 */
package benefits.remote;

import com.zaldetra.cart.benefits.CouponType;
import com.zaldetra.cart.benefits.list.domain.models.Benefits;
import com.zaldetra.cart.benefits.list.domain.models.Coupons;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

public final class BenefitsRemote {

    @SerializedName("id")
    private int benefitId;

    @SerializedName("name")
    private String benefitName;

    /**
     * toBenefits iterates this list directly, so it must be present before conversion.
     */
    @SerializedName("coupons")
    private List<CouponsRemote> coupons;

    /**
     * Coupon order follows the JSON; e.g. id 5, name "Food" and two coupons give Benefits(5,
     * "Food", [c1, c2]), with both coupons built with category 5 and "Food".
     */
    public final Benefits toBenefits(CouponType couponType) {
        int id = this.benefitId;
        String name = this.benefitName;
        Iterable<CouponsRemote> couponList = this.coupons;
        // collectionSizeOrDefault presizes to the source size when it is a Collection and to 10
        // otherwise; this sets capacity only, not content.
        Collection<Coupons> mappedCoupons = new ArrayList<Coupons>(CollectionsKt.collectionSizeOrDefault(couponList, 10));
        for (Object element : couponList) {
            CouponsRemote coupon = (CouponsRemote) element;
            mappedCoupons.add(coupon.toCoupons(
                    benefitId,
                    benefitName,
                    couponType
            ));
        }
        // The cast holds because mappedCoupons was created as an ArrayList above.
        return new Benefits(id, name, (ArrayList) mappedCoupons);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BenefitsRemote)) {
            return false;
        }
        BenefitsRemote other = (BenefitsRemote) o;
        return benefitId == other.benefitId
                && Objects.equals(benefitName, other.benefitName)
                && Objects.equals(coupons, other.coupons);
    }

    @Override
    public final int hashCode() {
        // Each field is folded in as result = 31 * result + hash, so field order changes the
        // value.
        int result = Integer.hashCode(benefitId);
        result = 31 * result + benefitName.hashCode();
        result = 31 * result + coupons.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "BenefitsRemote(id=" + benefitId
                + ", name=" + benefitName
                + ", coupons=" + coupons
                + ")";
    }
}
