package com.zaldetra.cart.deeplink;

public final class FuelStationsDeeplink extends Deeplink implements DeeplinkNavigation.Velmetro.Station, DeeplinkNavigation.VelmetroStations {
    /**
     * When matched, the parser returns a PartnerType built from the partnerType query, not this
     * instance.
     */
    public static final FuelStationsDeeplink instance = new FuelStationsDeeplink("/fuel/fuelStations");
    public FuelStationsDeeplink(String str) {
        super(str);
        // the fuel host reads its route as the link to follow (FuelNavHostFragment's fuel_station)
        this.param = str;
    }
}
