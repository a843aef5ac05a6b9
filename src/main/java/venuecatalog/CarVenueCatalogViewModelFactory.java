package venuecatalog;

import app.api2.TokenService;
import com.zaldetra.cart.food.foodcore.menu.list.catalog.CarVenueCatalogViewModel;
import com.zaldetra.cart.food.foodcore.order.data.OrderRepository;
import providers.InstanceProvider;
import restaurant.orders.RestaurantOrdersApi;

/**
 * Kind 8: the car catalogue's view model over the menu repository. Kind 3: the order repository
 * over the orders API.
 */
public final class CarVenueCatalogViewModelFactory implements InstanceProvider {
    public final int kind;
    public final InstanceProvider source;

    public CarVenueCatalogViewModelFactory(int kind, InstanceProvider source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        if (this.kind == 3) {
            return new OrderRepository((RestaurantOrdersApi) this.source.get());
        }
        return new CarVenueCatalogViewModel((TokenService) this.source.get());
    }
}
