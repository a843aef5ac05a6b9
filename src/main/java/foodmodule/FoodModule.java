package foodmodule;

import network.ApiFactory;

/**
 * Used by app.di.modules.CartComponent, which takes it: the food screens' bindings (restaurants, menus, orders, preferences).
 * It holds no state. The factories of the home graph call its provide methods.
 */
public final class FoodModule {

    /** The Retrofit service api on baseUrl, made by the home graph's ApiFactory. */
    public <T> T provideApi(ApiFactory apiFactory, Class<T> api, String baseUrl) {
        return apiFactory.create(api, baseUrl);
    }

    /** A provide method's result, which may not be null. */
    public static <T> T checkApi(T provided) {
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    /** A parent component's binding, which may not be null. */
    public static <T> T checkProvided(T provided) {
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
    }
}
