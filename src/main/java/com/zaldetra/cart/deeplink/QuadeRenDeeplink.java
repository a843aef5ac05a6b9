/*
 * Route "/toll/quaderen"; its plan-details path is a separate entry in ALL_ROUTES.
 */
package com.zaldetra.cart.deeplink;

public final class QuadeRenDeeplink extends Deeplink implements DeeplinkNavigation.QuadeRen.Home {
    public static final QuadeRenDeeplink instance = new QuadeRenDeeplink("/toll/quaderen");
    public QuadeRenDeeplink(String str) {
        super(str);
    }
}
