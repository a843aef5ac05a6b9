/*
 * Navigation action to the redeemed gift events screen. It carries a dealer code and a benefit id
 * as Bundle strings under the keys dealerCode and benefitId. Value equality and hashing cover both
 * strings.
 */
package app.loyalty;

import androidx.navigation.NavDirections;

import app.bootstrap.NavArgsHelper;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class ToRedeemedGiftEventsDirections implements NavDirections {
    public final String benefitId;
    public final String dealerCode;

    /**
     * Takes dealerCode first and benefitId second, the reverse of BenefitDetailsFragmentArgs, so
     * positional calls need care.
     */
    public ToRedeemedGiftEventsDirections(String dealerCode, String benefitId) {
        this.dealerCode = dealerCode;
        this.benefitId = benefitId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("dealerCode", this.dealerCode);
        bundle.putString("benefitId", this.benefitId);
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.toRedeemedGiftEventsFragment;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToRedeemedGiftEventsDirections)) {
            return false;
        }
        ToRedeemedGiftEventsDirections toRedeemedGiftEventsDirections = (ToRedeemedGiftEventsDirections) other;
        // Intrinsics.areEqual treats two nulls as equal, so equals tolerates null fields even
        // though hashCode does not.
        if (Intrinsics.areEqual(this.dealerCode, toRedeemedGiftEventsDirections.dealerCode) && Intrinsics.areEqual(this.benefitId, toRedeemedGiftEventsDirections.benefitId)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Both strings must be non-null here. Example: a dealer hash of 2 and a benefit hash of 5
        // give 5 + 2 * 31 = 67.
        return this.benefitId.hashCode() + (this.dealerCode.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ToRedeemedGiftEventsFragment(dealerCode=");
        sb.append(this.dealerCode);
        sb.append(", benefitId=");
        return NavArgsHelper.appendAndBuild(sb, this.benefitId, ")");
    }
}
