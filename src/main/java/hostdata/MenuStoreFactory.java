/*
 * Creates the CategoryApi through ApiServiceFactory.createService on the same meals base URL as
 * FoodService, anew on each get().
 */
package hostdata;

import app.cart.network.ApiServiceFactory;
import app.category.CategoryApi;
import providers.InstanceProvider;

public final class MenuStoreFactory implements InstanceProvider {
    public final InstanceProvider httpManager;

    public MenuStoreFactory(Object module, InstanceProvider httpManager, int kind) {
        this.httpManager = httpManager;
    }

    @Override
    public final Object get() {
        // The cast fails if the provider returns anything but an ApiServiceFactory.
        return ApiServiceFactory.createService((ApiServiceFactory) this.httpManager.get(), CategoryApi.class, "https://meals.example/", null, false, 28);
    }
}
