/*
 * Navigation directions from the loyalty screen to benefit details. getActionId names a fixed
 * navigation action, and getArguments packs benefitId, redeemed and dealerCode into a new Bundle
 * on each call. benefitId is required, while dealerCode may be null.
 */
package loyalty.home;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

import app.bootstrap.NavArgsHelper;


import android.os.Bundle;

import com.zaldetra.cart.R;
import hashing.HashCombiner;

public final class ToBenefitDetailsFragmentArgs implements NavDirections {
    public final String benefitId;
    public final String dealerCode;
    public final boolean redeemed;

    /**
     * The constructor takes benefitId, dealerCode, redeemed, which is not the order used in
     * toString and the Bundle. Swapping the two strings still compiles but routes the wrong
     * values.
     */
    public ToBenefitDetailsFragmentArgs(String str, String str2, boolean z) {
        Intrinsics.checkNotNullParameter(str, "benefitId");
        this.benefitId = str;
        this.redeemed = z;
        this.dealerCode = str2;
    }

    @Override
    public final int getActionId() {
        return R.id.action_loyaltyFragment_to_benefitDetailsFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("benefitId", this.benefitId);
        bundle.putBoolean("redeemed", this.redeemed);
        // A null dealerCode is still written, so the key is present in the Bundle with a null
        // value.
        bundle.putString("dealerCode", this.dealerCode);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToBenefitDetailsFragmentArgs)) {
            return false;
        }
        ToBenefitDetailsFragmentArgs toBenefitDetailsFragmentArgs = (ToBenefitDetailsFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.benefitId, toBenefitDetailsFragmentArgs.benefitId) || this.redeemed != toBenefitDetailsFragmentArgs.redeemed || !Intrinsics.areEqual(this.dealerCode, toBenefitDetailsFragmentArgs.dealerCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null dealerCode counts as 0, and benefitId and redeemed go through HashCombiner.
        // Objects that are equal share all three fields, so they hash alike.
        return (this.dealerCode == null ? 0 : this.dealerCode.hashCode()) + HashCombiner.combine(this.benefitId.hashCode() * 31, 31, this.redeemed);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ToBenefitDetailsFragment(benefitId=");
        sb.append(this.benefitId);
        sb.append(", redeemed=");
        sb.append(this.redeemed);
        sb.append(", dealerCode=");
        return NavArgsHelper.appendAndBuild(sb, this.dealerCode, ")");
    }
}
