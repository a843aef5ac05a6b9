/*
 * Route "/legal/garage", listed in ALL_ROUTES and returned unchanged by parse on a match.
 */
package com.zaldetra.cart.deeplink;

public final class LegalGarageDeeplink extends Deeplink implements DeeplinkNavigation.Vehicle {
    public static final LegalGarageDeeplink instance = new LegalGarageDeeplink("/legal/garage");
    public LegalGarageDeeplink(String str) {
        super(str);
    }
}
