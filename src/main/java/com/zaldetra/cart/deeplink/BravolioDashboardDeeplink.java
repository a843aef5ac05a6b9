package com.zaldetra.cart.deeplink;

public final class BravolioDashboardDeeplink extends Deeplink implements DeeplinkNavigation.BravoLio.Statement, DeeplinkNavigation.TollStatement {
    /**
     * Shared instance listed in ALL_ROUTES. Matching is exact, so it does not collide with
     * "/toll/bravolio".
     */
    public static final BravolioDashboardDeeplink instance = new BravolioDashboardDeeplink("/toll/bravolio/dashboard");
    public BravolioDashboardDeeplink(String str) {
        super(str);
    }
}
