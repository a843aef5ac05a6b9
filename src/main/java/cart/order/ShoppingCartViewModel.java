/*
 * ViewModel that holds one ShoppingCart, rejecting null at construction and exposing it as a
 * public field.
 */
package cart.order;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

import com.zaldetra.cart.shoppingcart.ShoppingCart;

public final class ShoppingCartViewModel extends ViewModel {

    public final ShoppingCart shoppingCart;

    public ShoppingCartViewModel(ShoppingCart shoppingCart) {
        Intrinsics.checkNotNullParameter(shoppingCart, "shoppingCart");
        this.shoppingCart = shoppingCart;
    }

}
