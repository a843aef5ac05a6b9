package com.zaldetra.cart.deeplink;

public final class FuelDeeplink extends Deeplink implements DeeplinkNavigation.Velmetro.Home, DeeplinkNavigation.VelmetroHome {
    /**
     * Shared instance listed in ALL_ROUTES; "/fuel/fuelStations" resolves to its own entry.
     */
    public static final FuelDeeplink instance = new FuelDeeplink("/fuel");
    public FuelDeeplink(String str) {
        super(str);
        // the fuel host reads its route as the link to follow (FuelNavHostFragment's fuel_station)
        this.param = str;
    }
}
