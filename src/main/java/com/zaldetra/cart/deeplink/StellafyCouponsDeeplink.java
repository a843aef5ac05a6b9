/*
 * Route "/benefits/stellafy/coupons"; parse returns this shared instance unchanged on an exact
 * match.
 */
package com.zaldetra.cart.deeplink;

public final class StellafyCouponsDeeplink extends Deeplink implements DeeplinkNavigation.Stellafy.Coupons {
    public static final StellafyCouponsDeeplink instance = new StellafyCouponsDeeplink("/benefits/stellafy/coupons");
    public StellafyCouponsDeeplink(String str) {
        super(str);
    }
}
