/*
 * Typed navigation arguments for the coupon info screen: the selected coupon and the subscription.
 * fromBundle rebuilds them from a Bundle and throws unless both are present, non-null and of a
 * type that can be stored in a Bundle. equals, hashCode and toString treat the pair as a value.
 */
package app.coupon.info;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import app.bootstrap.NavArgsHelper;

import android.os.Bundle;
import android.os.Parcelable;

import com.zaldetra.cart.benefits.list.domain.models.Coupons;
import com.zaldetra.cart.benefits.subscription.domain.Subscription;

import java.io.Serializable;

public final class CouponInfoFragmentArgs implements NavArgs {
    public final Coupons selectedCoupon;
    public final Subscription subscription;

    public CouponInfoFragmentArgs(Coupons coupons, Subscription subscription2) {
        this.selectedCoupon = coupons;
        this.subscription = subscription2;
    }

    public static final CouponInfoFragmentArgs fromBundle(Bundle bundle) {
        // Presence of selectedCoupon is checked first, so a bundle missing both keys reports
        // selectedCoupon, not subscription.
        if (!NavArgsHelper.hasArgument(bundle, "bundle", CouponInfoFragmentArgs.class, "selectedCoupon")) {
            throw new IllegalArgumentException("Required argument \"selectedCoupon\" is missing and does not have an android:defaultValue");
        }
        // The check is on the declared class, not the stored value, so it either always passes or
        // always throws for this build. An UnsupportedOperationException here signals a type
        // problem rather than a caller error.
        if (Parcelable.class.isAssignableFrom(Coupons.class) || Serializable.class.isAssignableFrom(Coupons.class)) {
            Coupons coupons = (Coupons) bundle.get("selectedCoupon");
            if (coupons != null) {
                // Subscription is examined only after a non-null coupon has been read. A missing
                // key and a key mapped to null raise different messages, which tells the caller
                // which case occurred.
                if (!bundle.containsKey("subscription")) {
                    throw new IllegalArgumentException("Required argument \"subscription\" is missing and does not have an android:defaultValue");
                } else if (Parcelable.class.isAssignableFrom(Subscription.class) || Serializable.class.isAssignableFrom(Subscription.class)) {
                    Subscription subscription = (Subscription) bundle.get("subscription");
                    if (subscription != null) {
                        // Reached only when both values are non-null, so instances built here
                        // never hold nulls.
                        return new CouponInfoFragmentArgs(coupons, subscription);
                    }
                    throw new IllegalArgumentException("Argument \"subscription\" is marked as non-null but was passed a null value.");
                } else {
                    throw new UnsupportedOperationException(Subscription.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                throw new IllegalArgumentException("Argument \"selectedCoupon\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(Coupons.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    /**
     * Field-by-field equality. Intrinsics.areEqual tolerates nulls, which matters only for
     * instances built directly through the constructor.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CouponInfoFragmentArgs)) {
            return false;
        }
        CouponInfoFragmentArgs couponInfoFragmentArgs = (CouponInfoFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.selectedCoupon, couponInfoFragmentArgs.selectedCoupon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subscription, couponInfoFragmentArgs.subscription)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computed as 31 × coupon hash + subscription hash. For example, hashes 2 and 5 give 67.
        // Both fields are dereferenced, so nulls here throw.
        return this.subscription.hashCode() + (this.selectedCoupon.hashCode() * 31);
    }

    public final String toString() {
        return "CouponInfoFragmentArgs(selectedCoupon=" + this.selectedCoupon + ", subscription=" + this.subscription + ")";
    }
}
