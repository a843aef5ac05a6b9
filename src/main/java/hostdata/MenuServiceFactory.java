/*
 * Creates the FoodService api through ApiServiceFactory.createService on the meals base URL with
 * no device type, anew on each get().
 */
package hostdata;

import app.cart.network.ApiServiceFactory;
import app.category.FoodService;
import providers.InstanceProvider;

public final class MenuServiceFactory implements InstanceProvider {
    public final InstanceProvider httpManager;

    public MenuServiceFactory(Object module, InstanceProvider httpManager, int kind) {
        this.httpManager = httpManager;
    }

    @Override
    public final Object get() {
        // The http manager is resolved from its provider at call time, not when the factory is
        // built.
        return ApiServiceFactory.createService((ApiServiceFactory) this.httpManager.get(), FoodService.class, "https://meals.example/", null, false, 28);
    }
}
