package checkoutcar;

import com.zaldetra.cart.food.foodcore.order.checkout.car.CarProcessingPaymentViewModel;
import javax.inject.Provider;
import providers.Provided;

/**
 * Used by app.di.modules.CartComponent, its only user: an
 * R8-merged provider of the home graph. The car checkout (car processing payment) view model over
 * the order interactor, the location provider, the default-card repository and the cart; the
 * restaurants binding the graph also hands over is not one the view model takes.
 */
public final class CheckoutCarViewModelFactory implements Provider {
    public final Provider[] dependencies;

    public CheckoutCarViewModelFactory(Provider orderInteractor, Provider location, Provider cards, Provider restaurants, Provider cart) {
        this.dependencies = new Provider[] {orderInteractor, location, cards, restaurants, cart};
    }

    @Override
    public final Object get() {
        return new CarProcessingPaymentViewModel(Provided.of(this.dependencies[0]), Provided.of(this.dependencies[1]),
                Provided.of(this.dependencies[2]), Provided.of(this.dependencies[4]));
    }
}
