/*
 * Reads and holds the arguments of the redeemed coupon screen: required coupon data and an
 * optional dealer code. fromBundle decides which keys must be present and non-null, and equals and
 * hashCode compare both fields by value.
 */
package app.navigation2;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import app.bootstrap.NavArgsHelper;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.loyalty.domain.model.RedeemedCouponData;

import java.io.Serializable;

public final class RedeemedCouponFragmentArgs implements NavArgs {

    public final RedeemedCouponData redeemedCouponData;
    public final String dealerCode;

    public RedeemedCouponFragmentArgs(final RedeemedCouponData redeemedCouponData, final String dealerCode) {
        this.redeemedCouponData = redeemedCouponData;
        this.dealerCode = dealerCode;
    }

    public static final RedeemedCouponFragmentArgs fromBundle(final Bundle bundle) {
        final String string;
        // An absent dealer code becomes an empty string. A key that is present with a null value
        // passes that null through, so dealerCode can still be null.
        if (NavArgsHelper.hasArgument(bundle, "bundle", RedeemedCouponFragmentArgs.class, "dealerCode")) {
            string = bundle.getString("dealerCode");
        } else {
            string = "";
        }
        // The coupon check calls containsKey directly. A missing key throws
        // IllegalArgumentException before any type or null check runs.
        if (!bundle.containsKey("redeemed_coupon_data")) {
            throw new IllegalArgumentException("Required argument \"redeemed_coupon_data\" is missing and does not have an android:defaultValue");
        }
        // Tests the class, not the stored value, so it gives the same result on every call.
        if (!Parcelable.class.isAssignableFrom(RedeemedCouponData.class) && !Serializable.class.isAssignableFrom(RedeemedCouponData.class)) {
            throw new UnsupportedOperationException(RedeemedCouponData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        final RedeemedCouponData redeemedCouponData = (RedeemedCouponData) bundle.get("redeemed_coupon_data");
        // A key that is present but mapped to null is rejected here, unlike the dealer code.
        if (redeemedCouponData != null) {
            return new RedeemedCouponFragmentArgs(redeemedCouponData, string);
        }
        throw new IllegalArgumentException("Argument \"redeemed_coupon_data\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RedeemedCouponFragmentArgs)) {
            return false;
        }
        final RedeemedCouponFragmentArgs redeemedCouponFragmentArgs = (RedeemedCouponFragmentArgs) other;
        return Intrinsics.areEqual(redeemedCouponData, redeemedCouponFragmentArgs.redeemedCouponData) && Intrinsics.areEqual(dealerCode, redeemedCouponFragmentArgs.dealerCode);
    }

    @Override
    public final int hashCode() {
        // Example: a coupon hash h and a null dealer code give 31h. The coupon field is assumed
        // non-null, which fromBundle ensures.
        final int n = this.redeemedCouponData.hashCode() * 31;
        final String dealerCode = this.dealerCode;
        return n + ((dealerCode == null) ? 0 : dealerCode.hashCode());
    }

    @Override
    public final String toString() {
        return "RedeemedCouponFragmentArgs(redeemedCouponData=" + this.redeemedCouponData + ", dealerCode=" + this.dealerCode + ')';
    }
}
