package ordering;

import com.zaldetra.cart.food.foodcore.cart.car.CarCartViewModel;
import com.zaldetra.cart.mobile.ui.profile.update.ProfileUpdateViewModel;
import javax.inject.Provider;
import providers.Provided;

/**
 * R8-merged view model provider of the home graph (app.di.modules.CartComponent); id picks it:
 * 4 the car cart (first: shopping cart, second: credit card repository, third: restaurants; the
 * constructor takes card, restaurants, cart), 5 profile update (first: auth repository, second: user
 * repository, third: analytics; the constructor takes user, analytics, auth), 6 the parking lot list
 * (location provider, parking interactor, parking lot query interactor).
 */
public final class OrderingFactories implements Provider {
    public final int id;
    public final Provider first;
    public final Provider second;
    public final Provider third;

    public OrderingFactories(Provider first, Provider second, Provider third, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 4:
                return new CarCartViewModel(Provided.of(this.second), Provided.of(this.third), Provided.of(this.first));
            case 5:
                return new ProfileUpdateViewModel(Provided.of(this.second), Provided.of(this.third),
                        Provided.of(this.first));
            case 6:
                return Provided.construct("com.zaldetra.cart.toll.bravolio.parkinglot.ParkingLotListViewModel", this.first.get(),
                        this.second.get(), this.third.get());
            default:
                throw new IllegalStateException("no binding " + this.id);
        }
    }
}
