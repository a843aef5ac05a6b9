/*
 * Route "/benefits/stellafy/couponDetails"; parse swaps a path match for a CouponData built from
 * couponId and couponType.
 */
package com.zaldetra.cart.deeplink;

public final class StellafyCouponDetailsDeeplink extends Deeplink {
    public static final StellafyCouponDetailsDeeplink instance = new StellafyCouponDetailsDeeplink("/benefits/stellafy/couponDetails");
    public StellafyCouponDetailsDeeplink(String str) {
        super(str);
    }
}
