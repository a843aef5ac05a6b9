package walletfactories;

import com.zaldetra.cart.food.foodcore.menu.list.catalog.CarVenueCatalogViewModel;
import com.zaldetra.cart.food.foodcore.order.data.OrderRepository;
import com.zaldetra.cart.velmetro.shell.data.repository.ShellRepositoryImpl;
import com.zaldetra.cart.velmetro.shell.fuel.map.data.FuelStationsRepository;
import javax.inject.Provider;
import providers.Provided;

/**
 * R8-merged provider of the home graph (app.di.modules.CartComponent); kind picks the binding:
 * 1 the fuel module's payment repository over the fuel payment API,
 * 3 the food order repository over the orders API,
 * 6 the fuel stations repository over the fuel stations API,
 * 8 the car venue catalog over the menu use case.
 */
public final class WalletFactories implements Provider {
    public final int kind;
    public final Object module;
    public final Object source;

    public WalletFactories(int kind, Object source) {
        this.kind = kind;
        this.module = null;
        this.source = source;
    }

    public WalletFactories(Object module, Provider source, int kind) {
        this.kind = kind;
        this.module = module;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 1:
                return new ShellRepositoryImpl(Provided.of(this.source));
            case 3:
                return new OrderRepository(Provided.of(this.source));
            case 6:
                return new FuelStationsRepository(Provided.of(this.source));
            case 8:
                return new CarVenueCatalogViewModel(Provided.of(this.source));
            default:
                throw new IllegalStateException("no binding " + this.kind);
        }
    }
}
