package checkoutcar;

import com.zaldetra.cart.food.foodcore.order.checkout.car.CarProcessingPaymentViewModel;
import javax.inject.Provider;
import providers.Provided;

/**
 * Missing from the first commit; written from app.di.modules.CartComponent, its only user: an
 * R8-merged provider of the home graph. The car checkout (car processing payment) view model.
 */
public final class CheckoutCarViewModelFactory implements Provider {
    public final Provider[] dependencies;

    public CheckoutCarViewModelFactory(Provider orderInteractor, Provider location, Provider cards, Provider restaurants, Provider cart) {
        this.dependencies = new Provider[] {orderInteractor, location, cards, restaurants, cart};
    }

    @Override
    public final Object get() {
        Provider[] d = this.dependencies;
        return new CarProcessingPaymentViewModel(Provided.of(d[0]), Provided.of(d[1]), Provided.of(d[2]), Provided.of(d[3]), Provided.of(d[4]));
    }
}
