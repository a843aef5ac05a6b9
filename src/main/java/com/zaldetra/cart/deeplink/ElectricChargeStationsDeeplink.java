/*
 * Route "/fuel/electricChargeStations", listed in ALL_ROUTES; parse returns the shared instance
 * as-is and ignores any query parameters.
 */
package com.zaldetra.cart.deeplink;

public final class ElectricChargeStationsDeeplink extends Deeplink implements DeeplinkNavigation.Velmetro.Electric, DeeplinkNavigation.ElectricCharge {
    public static final ElectricChargeStationsDeeplink instance = new ElectricChargeStationsDeeplink("/fuel/electricChargeStations");
    public ElectricChargeStationsDeeplink(String str) {
        super(str);
    }
}
