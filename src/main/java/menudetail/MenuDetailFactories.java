package menudetail;

import com.zaldetra.cart.food.foodcore.menu.list.detail.CarVenueAttachmentViewModel;
import javax.inject.Provider;
import providers.Provided;

/**
 * Used by app.di.modules.CartComponent, its only user: an
 * R8-merged provider of the home graph. 3 the car venue attachment (menu detail) view model, and
 * the module form the toll user address repository (user service, registration API, BravoLio user
 * repository).
 */
public final class MenuDetailFactories implements Provider {
    public final int id;
    public final Object module;
    public final Provider first;
    public final Provider second;
    public final Provider third;

    public MenuDetailFactories(Provider first, Provider second, Provider third, int id) {
        this.id = id;
        this.module = null;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public MenuDetailFactories(Object module, Provider first, Provider second, Provider third) {
        this.id = 0;
        this.module = module;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                return Provided.construct("com.zaldetra.cart.toll.bravolio.signup.userAddress.data.UserAddressRepositoryImpl", this.first.get(), this.second.get(), this.third.get());
            case 3:
                return new CarVenueAttachmentViewModel(Provided.of(this.first), Provided.of(this.second), Provided.of(this.third));
            default:
                throw new IllegalStateException("no binding " + this.id);
        }
    }
}
