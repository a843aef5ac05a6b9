package profilemodule;

import network.ApiFactory;

/**
 * Used by app.di.modules.CartComponent, which takes it: the profile bindings (passed twice, as profile and account module).
 * It holds no state. The factories of the home graph call its provide methods.
 */
public final class ProfileModule {

    /** The Retrofit service api on baseUrl, made by the home graph's ApiFactory. */
    public <T> T provideApi(ApiFactory apiFactory, Class<T> api, String baseUrl) {
        return apiFactory.create(api, baseUrl);
    }
}
