/*
 * Route "/commerce/pelvizo"; parse returns the shared instance unchanged, so query parameters on
 * it are dropped.
 */
package com.zaldetra.cart.deeplink;

public final class PelvizoDeeplink extends Deeplink implements DeeplinkNavigation.LorlaTia.Pelvizo, DeeplinkNavigation.LorlaTiaHome {
    public static final PelvizoDeeplink instance = new PelvizoDeeplink("/commerce/pelvizo");
    public PelvizoDeeplink(String str) {
        super(str);
    }
}
