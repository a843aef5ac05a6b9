/*
 * Builds the car processing payment view model for the dependency graph from five providers, which
 * are held as raw InstanceProviders. Each get() asks every provider for its current value and
 * passes the values to the constructor in a fixed order. Nothing is cached here, so any scoping
 * comes from the providers themselves.
 */
package processingcar;

import app.payment.card.CreditCardRepository;
import com.zaldetra.cart.food.foodcore.order.checkout.car.CarProcessingPaymentViewModel;
import com.zaldetra.cart.food.foodcore.order.domain.OrderInteractor;
import com.zaldetra.cart.food.foodcore.restaurant.data.RestaurantsRepository;
import com.zaldetra.cart.location.CartLocationProvider;
import com.zaldetra.cart.shoppingcart.ShoppingCart;
import providers.InstanceProvider;

public final class CarProcessingPaymentViewModelFactory implements InstanceProvider {
    public final InstanceProvider orders;
    public final InstanceProvider location;
    public final InstanceProvider cards;
    public final InstanceProvider restaurants;
    public final InstanceProvider cart;

    public CarProcessingPaymentViewModelFactory(InstanceProvider orders, InstanceProvider location, InstanceProvider cards, InstanceProvider restaurants, InstanceProvider cart) {
        this.orders = orders;
        this.location = location;
        this.cards = cards;
        this.restaurants = restaurants;
        this.cart = cart;
    }

    @Override
    public final Object get() {
        // The casts fix what each provider must yield. A provider wired to the wrong dependency
        // fails with ClassCastException at this call, not when the factory is constructed. The
        // arguments are evaluated left to right, so orders is asked first and cart last.
        return new CarProcessingPaymentViewModel((OrderInteractor) this.orders.get(), (CartLocationProvider) this.location.get(), (CreditCardRepository) this.cards.get(),
                (RestaurantsRepository) this.restaurants.get(), (ShoppingCart) this.cart.get());
    }
}
