package app.di.modules;

import network.ApiFactory;

/**
 * Used by app.di.modules.CartComponent, which takes it: the home screens' bindings (cards, migration, login validation).
 * It holds no state. The factories of the home graph call its provide methods.
 */
public final class MobileModule {

    /** The Retrofit service api on baseUrl, made by the home graph's ApiFactory. */
    public <T> T provideApi(ApiFactory apiFactory, Class<T> api, String baseUrl) {
        return apiFactory.create(api, baseUrl);
    }
}
