/*
 * Navigation action from benefit details to the dealers list, carrying one BenefitDetails value.
 * getArguments packs that value into a Bundle alongside two fixed values, a false subscribe-flow
 * flag and an empty city code. Instances therefore differ only by benefitDetails, and equals,
 * hashCode and toString follow that.
 */
package app.loyalty;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.loyalty.domain.model.BenefitDetails;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ToLoyaltyDealersDirections implements NavDirections {
    public final BenefitDetails benefitDetails;

    public ToLoyaltyDealersDirections(BenefitDetails benefitDetails) {
        this.benefitDetails = benefitDetails;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isLoyaltySubscribeFlow", false);
        bundle.putString("cityCode", "");
        // The choice depends only on the class, not the instance, so it is the same on every call.
        // Parcelable is tried before Serializable, and if neither applies, getArguments throws
        // instead of returning a Bundle.
        if (Parcelable.class.isAssignableFrom(BenefitDetails.class)) {
            bundle.putParcelable("benefit_details", this.benefitDetails);
        } else if (Serializable.class.isAssignableFrom(BenefitDetails.class)) {
            bundle.putSerializable("benefit_details", (Serializable) (Object) this.benefitDetails);
        } else {
            throw new UnsupportedOperationException(BenefitDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_benefitDetailsFragment_to_loyaltyDealersFragment;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToLoyaltyDealersDirections)) {
            return false;
        }
        ToLoyaltyDealersDirections toLoyaltyDealersDirections = (ToLoyaltyDealersDirections) other;
        toLoyaltyDealersDirections.getClass();
        BenefitDetails benefitDetails = toLoyaltyDealersDirections.benefitDetails;
        // A null benefitDetails is equal only to another null one.
        if (benefitDetails == null) {
            if (this.benefitDetails != null) {
                return false;
            }
        } else if (!Intrinsics.areEqual(this.benefitDetails, benefitDetails)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The flag term is constant: Boolean.hashCode(false) is 1237, and 1237 times 31 times 31
        // is 1188757, so a null benefitDetails hashes to exactly that.
        return (Boolean.hashCode(false) * 31 * 31) + (this.benefitDetails != null ? this.benefitDetails.hashCode() : 0);
    }

    public final String toString() {
        return "ActionBenefitDetailsFragmentToLoyaltyDealersFragment(isLoyaltySubscribeFlow=" + false + ", cityCode=" + ((Object) "") + ", benefitDetails=" + this.benefitDetails + ")";
    }
}
