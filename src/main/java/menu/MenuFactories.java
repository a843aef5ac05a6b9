package menu;

import app.cart.ui.VenueViewModel;
import app.data.RepositoryHolder;
import app.home.navigation.NotificationTokenViewModel;
import com.zaldetra.cart.food.foodcore.order.data.CheckinService;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.data.DashboardRepositoryImpl;
import com.zaldetra.cart.toll.bravolio.talneVo.tagAvailable.data.TalneVoRepositoryImpl;
import javax.inject.Provider;
import providers.Provided;

/**
 * Used by app.di.modules.CartComponent, its only user: an
 * R8-merged provider of the home graph. 0 the car venue view model, 1 the fuel settings over the
 * fuel preferences, 3 the food check-in service, 4 the toll dashboard plan repository over the tag
 * API, 5 the TalneVo repository over the portability API, 7 the home notification token view model.
 */
public final class MenuFactories implements Provider {
    public final int id;
    public final Object module;
    public final Provider first;
    public final Provider second;
    public final Provider third;

    public MenuFactories(Provider first, int id) {
        this.id = id;
        this.module = null;
        this.first = first;
        this.second = null;
        this.third = null;
    }

    public MenuFactories(Object module, Provider first, int id) {
        this.id = id;
        this.module = module;
        this.first = first;
        this.second = null;
        this.third = null;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                return new VenueViewModel(Provided.of(this.first));
            case 1:
                return new RepositoryHolder(Provided.of(this.first));
            case 3:
                return new CheckinService(Provided.of(this.first));
            case 4:
                return new DashboardRepositoryImpl(Provided.of(this.first));
            case 5:
                return new TalneVoRepositoryImpl(Provided.of(this.first));
            case 7:
                return new NotificationTokenViewModel(Provided.of(this.first));
            default:
                throw new IllegalStateException("no binding " + this.id);
        }
    }
}
