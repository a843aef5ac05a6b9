/*
 * Navigation directions from a redeemed coupon back to the loyalty home screen, passing the
 * coupon's code as a string argument in a new Bundle on each call. Two instances are equal, and
 * hash alike, exactly when their codes are equal.
 */
package coupon;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zaldetra.cart.loyalty.R;

/** From a redeemed coupon back to the loyalty home, carrying the coupon's code. */
public final class RedeemedCouponToLoyaltyHomeAction implements NavDirections {
    public final String couponCode;

    public RedeemedCouponToLoyaltyHomeAction(String couponCode) {
        this.couponCode = couponCode;
    }

    @Override
    public int getActionId() {
        return R.id.loyaltyHomeFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("couponCode", this.couponCode);
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        // couponCode must not be null, because equals and hashCode both call methods on it.
        return other instanceof RedeemedCouponToLoyaltyHomeAction
                && this.couponCode.equals(((RedeemedCouponToLoyaltyHomeAction) other).couponCode);
    }

    @Override
    public int hashCode() {
        return this.couponCode.hashCode();
    }

    @Override
    public String toString() {
        return "RedeemedCouponToLoyaltyHomeAction(couponCode=" + this.couponCode + ")";
    }
}
