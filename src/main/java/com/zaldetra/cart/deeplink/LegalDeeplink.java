/*
 * Route "/legal"; exact matching keeps it apart from "/legal/garage" and
 * "/legal/vehicleRegistration".
 */
package com.zaldetra.cart.deeplink;

public final class LegalDeeplink extends Deeplink implements DeeplinkNavigation.Legal.Home, DeeplinkNavigation.LegalTerms {

    public static final LegalDeeplink instance = new LegalDeeplink("/legal");

    public LegalDeeplink(String str) {
        super(str);
    }
}
