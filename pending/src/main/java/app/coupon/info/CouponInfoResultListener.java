/*
 * Fragment-result callback that receives a request key and a result bundle. It ignores the key and
 * shows the coupon details only when the bundle reports success.
 */
package app.coupon.info;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import android.os.BaseBundle;
import android.os.Bundle;

import com.zaldetra.cart.benefits.coupon.mobile.CouponInfoFragment;

import kotlin.Unit;

public final class CouponInfoResultListener implements Function2 {
    public final CouponInfoFragment fragment;

    public CouponInfoResultListener(CouponInfoFragment couponInfoFragment) {
        this.fragment = couponInfoFragment;
    }

    @Override // Eq.Function2
    public final Object invoke(Object obj, Object obj2) {
        BaseBundle bundle = (Bundle) obj2;
        KProperty<Object>[] kPropertyArr = CouponInfoFragment.propertyDelegates;
        CouponInfoFragment couponInfoFragment = this.fragment;
        Intrinsics.checkNotNullParameter(couponInfoFragment, "this$0");
        Intrinsics.checkNotNullParameter((String) obj, "<unused var>");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // A bundle without the flag reads as false, so a result that lacks it leaves the screen
        // unchanged.
        if (bundle.getBoolean("completed_with_success", false)) {
            couponInfoFragment.showCouponDetails();
        }
        return Unit.INSTANCE;
    }
}
