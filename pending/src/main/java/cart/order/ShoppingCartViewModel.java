package cart.order;

import runtime.Intrinsics;

import androidx.lifecycle.P;

import com.zaldetra.cart.shoppingcart.ShoppingCart;

/**
 * Holds the shopping cart for the screen. The constructor rejects a null cart.
 */
public final class ShoppingCartViewModel extends P {

    public final ShoppingCart shoppingCart;

    public ShoppingCartViewModel(ShoppingCart shoppingCart) {
        Intrinsics.checkNotNullParameter(shoppingCart, "shoppingCart");
        this.shoppingCart = shoppingCart;
    }

}
