/*
 * Each get builds a new ShoppingCartViewModel over the ShoppingCart that the cart provider yields.
 */
package canceling;

import cart.order.ShoppingCartViewModel;
import com.zaldetra.cart.shoppingcart.ShoppingCart;
import providers.InstanceProvider;

/**
 * The order canceling screen's view model over the cart.
 */
public final class OrderCancelingViewModelFactory implements InstanceProvider {
    public final InstanceProvider cart;

    public OrderCancelingViewModelFactory(InstanceProvider cart, int kind) {
        this.cart = cart;
    }

    @Override
    public final Object get() {
        // The cast fails with ClassCastException here, at get time, if the cart provider yields
        // something other than a ShoppingCart.
        return new ShoppingCartViewModel((ShoppingCart) this.cart.get());
    }
}
