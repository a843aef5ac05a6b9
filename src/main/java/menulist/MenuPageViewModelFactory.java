package menulist;

import app.api2.TokenService;
import app.cart.ui.VenueViewModel;
import com.zaldetra.cart.food.foodcore.order.data.CheckinService;
import com.zaldetra.cart.food.foodcore.order.domain.OrderInteractor;
import providers.InstanceProvider;

/**
 * Kind 0: a menu page's view model over the menu repository. Kind 3: the check-in polling service
 * over the order interactor.
 */
public final class MenuPageViewModelFactory implements InstanceProvider {
    public final InstanceProvider source;
    public final int kind;

    public MenuPageViewModelFactory(InstanceProvider source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        if (this.kind == 3) {
            return new CheckinService((OrderInteractor) this.source.get());
        }
        return new VenueViewModel((TokenService) this.source.get());
    }
}
