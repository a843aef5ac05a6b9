/*
 * Route "/lorlatia/smartManual"; on a path match, parse returns a SmartManualData holding the url
 * query parameter instead of this instance.
 */
package com.zaldetra.cart.deeplink;

public final class SmartManualDeeplink extends Deeplink implements DeeplinkNavigation.LorlaTia.SmartManual {
    public static final SmartManualDeeplink instance = new SmartManualDeeplink("/lorlatia/smartManual");
    public SmartManualDeeplink(String str) {
        super(str);
    }
}
