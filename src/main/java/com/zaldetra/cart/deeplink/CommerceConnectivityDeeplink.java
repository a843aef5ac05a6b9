/*
 * Route "/commerce/connectivity"; parse returns this shared instance unchanged for a matching path
 * or "cart:/" URI.
 */
package com.zaldetra.cart.deeplink;

public final class CommerceConnectivityDeeplink extends Deeplink implements DeeplinkNavigation.Connectivity {
    public static final CommerceConnectivityDeeplink instance = new CommerceConnectivityDeeplink("/commerce/connectivity");
    public CommerceConnectivityDeeplink(String str) {
        super(str);
    }
}
