/*
 * Route "/benefits"; parse returns the shared instance itself when the path matches.
 */
package com.zaldetra.cart.deeplink;

public final class BenefitsDeeplink extends Deeplink implements DeeplinkNavigation.Benefits.Home {

    public static final BenefitsDeeplink instance = new BenefitsDeeplink("/benefits");

    public BenefitsDeeplink(String str) {
        super(str);
    }
}
