package fuelstations;

import com.zaldetra.cart.mobile.ui.profile.campaigns.mycampaigns.MyCampaignsViewModel;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.domain.DashboardInteractor;
import com.zaldetra.cart.toll.bravolio.signup.routeSelector.RouteSelectorViewModel;
import com.zaldetra.cart.toll.bravolio.talneVo.checkout.TalneVoCheckoutViewModel;
import com.zaldetra.cart.velmetro.shell.domain.DataVelmetroPoller;
import com.zaldetra.cart.velmetro.shell.fuel.map.domain.FuelStationsInteractor;
import javax.inject.Provider;
import kotlinx.coroutines.Dispatchers;
import providers.Provided;
import restaurantmap.RestaurantMapViewModel;

/**
 * Used by app.di.modules.CartComponent, its only user: an
 * R8-merged provider of the home graph. 0 the fuel supply use case (the Velmetro poller over the
 * pump repository on the IO dispatcher), 1 the TalneVo checkout view model, 4 the route selector
 * view model, 5 the my-campaigns view model, 6 the fuel stations interactor, 7 the toll dashboard
 * interactor (plan and statement repositories), 8 the food home (restaurant map) view model.
 */
public final class FuelStationFactories implements Provider {
    public final int id;
    public final Object module;
    public final Provider first;
    public final Provider second;
    public final Provider third;

    public FuelStationFactories(Object first, Provider second, int id) {
        this.id = id;
        this.module = first;
        this.first = (Provider) first;
        this.second = second;
        this.third = null;
    }

    public FuelStationFactories(Provider first, Provider second, int id) {
        this.id = id;
        this.module = null;
        this.first = first;
        this.second = second;
        this.third = null;
    }

    public FuelStationFactories(Object module, Provider first, Provider second, int id) {
        this.id = id;
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = null;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                return new DataVelmetroPoller(Provided.of(this.first), Dispatchers.getIO(), Provided.of(this.second));
            case 1:
                return new TalneVoCheckoutViewModel(Provided.of(this.first), Provided.of(this.second));
            case 4:
                return new RouteSelectorViewModel(Provided.of(this.first), Provided.of(this.second));
            case 5:
                return new MyCampaignsViewModel(Provided.of(this.first), Provided.of(this.second));
            case 6:
                return new FuelStationsInteractor(Provided.of(this.first), Provided.of(this.second));
            case 7:
                return new DashboardInteractor(Provided.of(this.first), Provided.of(this.second));
            case 8:
                return new RestaurantMapViewModel(Provided.of(this.first), Provided.of(this.second));
            default:
                throw new IllegalStateException("no binding " + this.id);
        }
    }
}
