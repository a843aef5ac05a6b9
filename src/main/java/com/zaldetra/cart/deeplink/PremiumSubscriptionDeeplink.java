/*
 * Route "/benefits/stellafy/premiumSubscription"; parse reaches it by path, by "/deeplink" path or
 * by "cart:/" URI, and returns it unchanged.
 */
package com.zaldetra.cart.deeplink;

public final class PremiumSubscriptionDeeplink extends Deeplink implements DeeplinkNavigation.Stellafy.Home {

    public static final PremiumSubscriptionDeeplink instance = new PremiumSubscriptionDeeplink("/benefits/stellafy/premiumSubscription");

    public PremiumSubscriptionDeeplink(String str) {
        super(str);
    }
}
