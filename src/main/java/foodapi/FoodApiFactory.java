/*
 * Supplies the food component's RestaurantApi on request: get pulls an ApiServiceFactory from
 * httpManager and passes it to provideFoodApi, which asks ApiServiceFactory.createService for a
 * RestaurantApi on the food service's base address.
 */
package foodapi;

import app.cart.network.ApiServiceFactory;
import app.restaurants.remote.RestaurantApi;
import providers.InstanceProvider;

/**
 * The food component's RestaurantApi (https://food.service.example/).
 */
public final class FoodApiFactory implements InstanceProvider {
    public final Object module;
    public final InstanceProvider httpManager;

    public FoodApiFactory(Object module, InstanceProvider httpManager, int kind) {
        this.module = module;
        this.httpManager = httpManager;
    }

    public static RestaurantApi provideFoodApi(Object module, ApiServiceFactory httpManager) {
        return (RestaurantApi) ApiServiceFactory.createService(httpManager, RestaurantApi.class, "https://food.service.example/", null, false, 28);
    }

    @Override
    public final Object get() {
        // Nothing is cached here, so every get repeats the lookup, and the cast throws
        // ClassCastException if httpManager yields something else.
        return provideFoodApi(this.module, (ApiServiceFactory) this.httpManager.get());
    }
}
