/*
 * Route "/loyalty", listed in ALL_ROUTES and returned unchanged by parse.
 */
package com.zaldetra.cart.deeplink;

public final class LoyaltyDeeplink extends Deeplink {
    public static final LoyaltyDeeplink instance = new LoyaltyDeeplink("/loyalty");
    public LoyaltyDeeplink(String str) {
        super(str);
    }
}
