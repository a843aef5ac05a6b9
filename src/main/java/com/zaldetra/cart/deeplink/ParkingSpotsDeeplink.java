package com.zaldetra.cart.deeplink;

public final class ParkingSpotsDeeplink extends Deeplink implements DeeplinkNavigation.BravoLio.Home, DeeplinkNavigation.TollHome {
    /**
     * Shared instance listed in ALL_ROUTES; resolved only by an exact path match.
     */
    public static final ParkingSpotsDeeplink instance = new ParkingSpotsDeeplink("/toll/bravolio/parkingSpots");
    public ParkingSpotsDeeplink(String str) {
        super(str);
        // the toll host reads its route as the link to follow (BravoLioNavHostFragment's deepLink)
        this.param = str;
    }
}
