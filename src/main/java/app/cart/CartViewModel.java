/*
 * View model whose only state is the ShoppingCart passed to its constructor.
 */
package app.cart;

import androidx.lifecycle.ViewModel;

import com.zaldetra.cart.shoppingcart.ShoppingCart;

public final class CartViewModel extends ViewModel {
    public final ShoppingCart cart;

    public CartViewModel(ShoppingCart cart) {
        super();
        this.cart = cart;
    }
}
