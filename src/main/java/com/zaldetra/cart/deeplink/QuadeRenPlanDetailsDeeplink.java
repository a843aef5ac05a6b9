/*
 * Route "/toll/quaderen/planDetails"; parse returns this shared instance as-is, so it does not
 * read a planId query parameter.
 */
package com.zaldetra.cart.deeplink;

public final class QuadeRenPlanDetailsDeeplink extends Deeplink implements DeeplinkNavigation.QuadeRen.Home {
    public static final QuadeRenPlanDetailsDeeplink instance = new QuadeRenPlanDetailsDeeplink("/toll/quaderen/planDetails");
    public QuadeRenPlanDetailsDeeplink(String str) {
        super(str);
    }
}
