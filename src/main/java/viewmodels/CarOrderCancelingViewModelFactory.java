/*
 * Builds a new CartViewModel on each get(), using the ShoppingCart that the cart provider gives at
 * that moment.
 */
package viewmodels;

import app.cart.CartViewModel;
import com.zaldetra.cart.shoppingcart.ShoppingCart;
import providers.InstanceProvider;

/**
 * The car order canceling screen's view model over the cart.
 */
public final class CarOrderCancelingViewModelFactory implements InstanceProvider {
    /**
     * The provider is kept rather than a cart, so the cart is asked for again on each build.
     */
    public final InstanceProvider cart;

    public CarOrderCancelingViewModelFactory(InstanceProvider cart, int kind) {
        this.cart = cart;
    }

    @Override
    public final Object get() {
        return new CartViewModel((ShoppingCart) this.cart.get());
    }
}
