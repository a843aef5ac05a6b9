/*
 * Each get creates a RestaurantOrdersApi service through the ApiServiceFactory that the
 * httpManager provider yields.
 */
package cartcar;

import app.cart.network.ApiServiceFactory;
import providers.InstanceProvider;
import restaurant.orders.RestaurantOrdersApi;

/**
 * The food orders API (https://api-one.example/).
 */
public final class OrderApiFactory implements InstanceProvider {
    public final InstanceProvider httpManager;

    public OrderApiFactory(Object module, InstanceProvider httpManager, int kind) {
        this.httpManager = httpManager;
    }

    @Override
    public final Object get() {
        // The null, false and 28 go to createService as they stand, and the service comes back
        // typed only as Object.
        return ApiServiceFactory.createService((ApiServiceFactory) this.httpManager.get(), RestaurantOrdersApi.class, "https://api-one.example/", null, false, 28);
    }
}
