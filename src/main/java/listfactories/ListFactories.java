package listfactories;

import app.cart.network.ApiServiceFactory;
import app.restaurants.remote.RestaurantApi;
import com.zaldetra.cart.toll.bravolio.signup.licensePlate.domain.LicensePlateInteractor;
import com.zaldetra.cart.velmetro.shell.fuel.fuellist.FuelStationsListViewModel;
import javax.inject.Provider;
import providers.Provided;

/**
 * Used by app.di.modules.CartComponent, its only user: an
 * R8-merged provider of the home graph. 1 the license plate interactor over the plate availability
 * service, 3 the fuel stations list view model, 5 the food module's RestaurantApi.
 */
public final class ListFactories implements Provider {
    public final int id;
    public final Object module;
    public final Provider first;
    public final Provider second;
    public final Provider third;

    public ListFactories(Object first, Provider second, int id) {
        this.id = id;
        this.module = first;
        this.first = first instanceof Provider ? (Provider) first : null;
        this.second = second;
        this.third = null;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 1:
                // The tree's interactor takes the plate availability service only; the license
                // plate source (first) is not read.
                return new LicensePlateInteractor(Provided.of(this.second));
            case 3:
                return new FuelStationsListViewModel(Provided.of(this.first), Provided.of(this.second));
            case 5:
                return ApiServiceFactory.createService((ApiServiceFactory) this.second.get(), RestaurantApi.class,
                        "https://food.service.example/", null, false, 28);
            default:
                throw new IllegalStateException("no binding " + this.id);
        }
    }
}
