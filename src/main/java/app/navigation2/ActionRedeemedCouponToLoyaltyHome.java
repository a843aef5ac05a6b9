/*
 * Describes the navigation action from the redeemed coupon screen to the loyalty home, with a
 * dealer code as its only argument.
 */
package app.navigation2;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

import android.os.Bundle;

public final class ActionRedeemedCouponToLoyaltyHome implements NavDirections {

    public final String dealerCode;

    public ActionRedeemedCouponToLoyaltyHome(final String dealerCode) {
        // Rejects null, so getArguments and hashCode can use the code without further checks.
        Intrinsics.checkNotNullParameter(dealerCode, "dealerCode");
        this.dealerCode = dealerCode;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on every call, so changing the returned one does not affect this
        // object.
        final Bundle bundle = new Bundle();
        bundle.putString("dealerCode", this.dealerCode);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return 2131361927;
    }

    @Override
    public final boolean equals(final Object o) {
        // Equality depends on dealerCode alone.
        return this == o || (o instanceof ActionRedeemedCouponToLoyaltyHome && Intrinsics.areEqual(this.dealerCode, ((ActionRedeemedCouponToLoyaltyHome) o).dealerCode));
    }

    @Override
    public final int hashCode() {
        return this.dealerCode.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionRedeemedCouponFragmentToLoyaltyHomeFragment(dealerCode=" + this.dealerCode + ")";
    }
}
