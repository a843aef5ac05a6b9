package checkoutcar;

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
        return Provided.construct("com.zaldetra.cart.food.foodcore.order.checkout.car.CarProcessingPaymentViewModel", this.dependencies[0].get(), this.dependencies[1].get(), this.dependencies[2].get(), this.dependencies[3].get(), this.dependencies[4].get());
    }
}
