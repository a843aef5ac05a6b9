package fuelmodule;

import network.ApiFactory;

/**
 * Used by app.di.modules.CartComponent, which takes it: the fuel screens' bindings (stations, pump, payment).
 * It holds no state. The factories of the home graph call its provide methods.
 */
public final class FuelModule extends app.tracking.CampaignTracker {

    /** The Retrofit service api on baseUrl, made by the home graph's ApiFactory. */
    public <T> T provideApi(ApiFactory apiFactory, Class<T> api, String baseUrl) {
        return apiFactory.create(api, baseUrl);
    }
}
