/*
 * Carries three navigation arguments for a loyalty dealers screen and rebuilds them from a Bundle.
 * fromBundle checks keys in a fixed order (isLoyaltySubscribeFlow, cityCode, benefit_details) and
 * throws IllegalArgumentException at the first one that is absent, or if cityCode is null. equals,
 * hashCode and toString cover all three fields, so two args built from the same bundle values
 * compare equal.
 */
package loyalty.args;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.loyalty.domain.model.BenefitDetails;

import java.io.Serializable;

public final class LoyaltyDealersFragmentArgs implements NavArgs {
    public final boolean isLoyaltySubscribeFlow;
    public final String cityCode;
    public final BenefitDetails benefitDetails;

    public LoyaltyDealersFragmentArgs(boolean isLoyaltySubscribeFlow, String cityCode, BenefitDetails benefitDetails) {
        this.isLoyaltySubscribeFlow = isLoyaltySubscribeFlow;
        this.cityCode = cityCode;
        this.benefitDetails = benefitDetails;
    }

    public static final LoyaltyDealersFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader before any read lets the bundle unmarshal a parcelled
        // BenefitDetails with this app's classes.
        bundle.setClassLoader(LoyaltyDealersFragmentArgs.class.getClassLoader());
        boolean isLoyaltySubscribeFlow;
        if (!bundle.containsKey("isLoyaltySubscribeFlow")) {
            throw new IllegalArgumentException("Required argument \"isLoyaltySubscribeFlow\" is missing and does not have an android:defaultValue");
        } else {
            // getBoolean alone would return false for a missing key; the containsKey check above
            // is what makes this argument required.
            isLoyaltySubscribeFlow = bundle.getBoolean("isLoyaltySubscribeFlow");
            if (!bundle.containsKey("cityCode")) {
                throw new IllegalArgumentException("Required argument \"cityCode\" is missing and does not have an android:defaultValue");
            } else {
                String cityCode = bundle.getString("cityCode");
                if (cityCode == null) {
                    throw new IllegalArgumentException("Argument \"cityCode\" is marked as non-null but was passed a null value.");
                } else if (!bundle.containsKey("benefit_details")) {
                    throw new IllegalArgumentException("Required argument \"benefit_details\" is missing and does not have an android:defaultValue");
                } else {
                    boolean supported;
                    // The check depends only on the BenefitDetails class, not on the bundle, so
                    // when that class is neither Parcelable nor Serializable every call throws
                    // UnsupportedOperationException, even with the key present.
                    if (!Parcelable.class.isAssignableFrom(BenefitDetails.class) && !Serializable.class.isAssignableFrom(BenefitDetails.class)) {
                        supported = false;
                    } else {
                        supported = true;
                    }

                    BenefitDetails benefitDetails;
                    if (supported) {
                        // Unlike cityCode, a null stored under benefit_details is accepted and
                        // kept, which is why hashCode guards benefitDetails for null.
                        benefitDetails = (BenefitDetails)bundle.get("benefit_details");
                    } else {
                        StringBuilder message = new StringBuilder();
                        Class<BenefitDetails> detailsClass = BenefitDetails.class;
                        throw new UnsupportedOperationException(message.append(detailsClass.getName()).append(" must implement Parcelable or Serializable or must be an Enum.").toString());
                    }

                    return new LoyaltyDealersFragmentArgs(isLoyaltySubscribeFlow, cityCode, benefitDetails);
                }
            }
        }
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LoyaltyDealersFragmentArgs)) return false;
        LoyaltyDealersFragmentArgs o = (LoyaltyDealersFragmentArgs) other;
        if (isLoyaltySubscribeFlow != o.isLoyaltySubscribeFlow) return false;
        // Intrinsics.areEqual is a null-safe equals, so two null fields count as equal.
        if (!Intrinsics.areEqual(cityCode, o.cityCode)) return false;
        if (!Intrinsics.areEqual(benefitDetails, o.benefitDetails)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded with factor 31, starting from Boolean.hashCode, which is 1231 for true
        // and 1237 for false.
        int result = Boolean.hashCode(isLoyaltySubscribeFlow);
        result = result * 31 + cityCode.hashCode();
        // A null benefitDetails contributes 0.
        result = result * 31 + (benefitDetails != null ? benefitDetails.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LoyaltyDealersFragmentArgs(isLoyaltySubscribeFlow=" + isLoyaltySubscribeFlow + ", cityCode=" + cityCode + ", benefitDetails=" + benefitDetails + ")";
    }
}
