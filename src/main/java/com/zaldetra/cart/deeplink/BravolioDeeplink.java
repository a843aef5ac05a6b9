/*
 * Route "/toll/bravolio"; matching is exact, so a longer path under it does not match this entry.
 */
package com.zaldetra.cart.deeplink;

public final class BravolioDeeplink extends Deeplink implements DeeplinkNavigation.BravoLio.Home, DeeplinkNavigation.TollHome {
    public static final BravolioDeeplink instance = new BravolioDeeplink("/toll/bravolio");
    public BravolioDeeplink(String str) {
        super(str);
    }
}
