package fuelstations;

import app.cart.network.ApiServiceFactory;
import app.category.CategoryApiWrapper;
import app.fuel2.FuelStationsApi;
import com.zaldetra.cart.food.foodcore.menu.details.mobile.ItemDetailsViewModel;
import javax.inject.Provider;
import providers.Provided;

/**
 * Used by app.di.modules.CartComponent, its only user: an
 * R8-merged provider of the home graph. 0 the fuel module's FuelStationsApi, 3 the toll plate
 * availability service (plate API, vehicle API), 4 the food menu catalog source (menu and catalog
 * APIs), and the two-provider form the menu item details view model (cart, card service).
 */
public final class FuelStationsFactory implements Provider {
    public final int id;
    public final Object module;
    public final Provider first;
    public final Provider second;
    public final Provider third;

    public FuelStationsFactory(Object module, Provider first, int id) {
        this.id = id;
        this.module = module;
        this.first = first;
        this.second = null;
        this.third = null;
    }

    public FuelStationsFactory(Object module, Provider first, Provider second, int id) {
        this.id = id;
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = null;
    }

    public FuelStationsFactory(Provider first, Provider second) {
        this.id = 1;
        this.module = null;
        this.first = first;
        this.second = second;
        this.third = null;
    }

    /** The fuel stations API (as the fuel graph makes it). */
    public static FuelStationsApi provideFuelStationsApi(Object fuelModule, Object apiFactory) {
        return (FuelStationsApi) ApiServiceFactory.createService((ApiServiceFactory) apiFactory, FuelStationsApi.class,
                "https://fuel-api.example/", null, false, 28);
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                return provideFuelStationsApi(this.module, this.first.get());
            case 1:
                return new ItemDetailsViewModel(Provided.of(this.first), Provided.of(this.second));
            case 3:
                return Provided.construct("com.zaldetra.cart.toll.bravolio.signup.licensePlate.data.BravoLioPlateAvailabilityService", this.first.get(), this.second.get());
            case 4:
                return new CategoryApiWrapper(Provided.of(this.first), Provided.of(this.second));
            default:
                throw new IllegalStateException("no binding " + this.id);
        }
    }
}
