/*
 * Route "/alcohol/home"; parse returns its shared instance in ALL_ROUTES unchanged and ignores any
 * query parameters.
 */
package com.zaldetra.cart.deeplink;

public final class AlcoholHomeDeeplink extends Deeplink implements DeeplinkNavigation.Velmetro.Alcohol, DeeplinkNavigation.CarFeature {
    public static final AlcoholHomeDeeplink instance = new AlcoholHomeDeeplink("/alcohol/home");
    public AlcoholHomeDeeplink(String str) {
        super(str);
    }
}
