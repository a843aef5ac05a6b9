package fuelmap;

import com.zaldetra.cart.food.foodcore.order.domain.OrderInteractor;
import com.zaldetra.cart.velmetro.shell.VelmetroViewModel;
import com.zaldetra.cart.velmetro.shell.fuel.supply.SupplyViewModel;
import fuelstations.FuelStationFactories;
import javax.inject.Provider;
import providers.Provided;

/**
 * Used by app.di.modules.CartComponent, its only user: an
 * R8-merged provider of the home graph. the three-provider forms: the food order interactor
 * (analytics, order repository, payment authorization) and, with the supply use case first, the
 * fuel supply view model; 0 the Velmetro view model.
 */
public final class FuelFactories implements Provider {
    public final int id;
    public final Object module;
    public final Provider first;
    public final Provider second;
    public final Provider third;

    public FuelFactories(Provider first, Provider second, Provider third) {
        this.id = 1;
        this.module = null;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public FuelFactories(FuelStationFactories first, Provider second, Provider third) {
        this.id = 2;
        this.module = null;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public FuelFactories(Provider first, Provider second, Provider third, int id) {
        this.id = id;
        this.module = null;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                return new VelmetroViewModel(Provided.of(this.first), Provided.of(this.second), Provided.of(this.third));
            case 1:
                return new OrderInteractor(Provided.of(this.first), Provided.of(this.second), Provided.of(this.third));
            case 2:
                return new SupplyViewModel(Provided.of(this.first), Provided.of(this.third), Provided.of(this.second));
            default:
                throw new IllegalStateException("no binding " + this.id);
        }
    }
}
