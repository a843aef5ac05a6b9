/*
 * Each get builds a new CarCartViewModel from the card repository, restaurants repository and
 * shopping cart that its three providers yield.
 */
package cartcar;

import app.payment.card.CreditCardRepository;
import com.zaldetra.cart.food.foodcore.cart.car.CarCartViewModel;
import com.zaldetra.cart.food.foodcore.restaurant.data.RestaurantsRepository;
import com.zaldetra.cart.shoppingcart.ShoppingCart;
import providers.InstanceProvider;

public final class CarCartViewModelFactory implements InstanceProvider {
    public final InstanceProvider cart;
    public final InstanceProvider cards;
    public final InstanceProvider restaurants;

    public CarCartViewModelFactory(InstanceProvider cart, InstanceProvider cards, InstanceProvider restaurants, int kind) {
        this.cart = cart;
        this.cards = cards;
        this.restaurants = restaurants;
    }

    @Override
    public final Object get() {
        // The arguments go in the view model's order (cards, restaurants, cart), not the
        // constructor's. Each provider is asked once per get, and a provider of the wrong type
        // fails its cast here.
        return new CarCartViewModel((CreditCardRepository) this.cards.get(), (RestaurantsRepository) this.restaurants.get(), (ShoppingCart) this.cart.get());
    }
}
