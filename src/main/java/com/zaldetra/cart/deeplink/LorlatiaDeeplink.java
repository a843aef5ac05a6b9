/*
 * Route "/lorlatia"; a path such as "/lorlatia/smartManual" matches a different entry, not this
 * one.
 */
package com.zaldetra.cart.deeplink;

public final class LorlatiaDeeplink extends Deeplink implements DeeplinkNavigation.LorlaTia.Home, DeeplinkNavigation.LorlaTiaHome {
    public static final LorlatiaDeeplink instance = new LorlatiaDeeplink("/lorlatia");
    public LorlatiaDeeplink(String str) {
        super(str);
    }
}
