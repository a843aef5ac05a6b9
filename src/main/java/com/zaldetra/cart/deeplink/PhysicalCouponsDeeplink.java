/*
 * Route "/benefits/stellafy/coupons/physical"; exact matching keeps it distinct from the shorter
 * "/benefits/stellafy/coupons" entry.
 */
package com.zaldetra.cart.deeplink;

public final class PhysicalCouponsDeeplink extends Deeplink implements DeeplinkNavigation.Stellafy.Offers {

    public static final PhysicalCouponsDeeplink instance = new PhysicalCouponsDeeplink("/benefits/stellafy/coupons/physical");

    public PhysicalCouponsDeeplink(String str) {
        super(str);
    }
}
