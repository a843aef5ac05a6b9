/*
 * Route "/lorlatia/serviceScheduling", listed in ALL_ROUTES; parse returns it unchanged on a match
 * and reads no query parameters.
 */
package com.zaldetra.cart.deeplink;

public final class ServiceSchedulingDeeplink extends Deeplink implements DeeplinkNavigation.LorlaTia.ServiceScheduling, DeeplinkNavigation.ServiceScheduling {
    public static final ServiceSchedulingDeeplink instance = new ServiceSchedulingDeeplink("/lorlatia/serviceScheduling");
    public ServiceSchedulingDeeplink(String str) {
        super(str);
    }
}
