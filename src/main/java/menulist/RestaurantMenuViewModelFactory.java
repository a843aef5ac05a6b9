/*
 * Builds a new RestaurantMenuViewModel on each get() from three providers. The menu provider's
 * value is cast to TokenService, the flags provider's to CartFlagHandler and the cart provider's
 * to ShoppingCart.
 */
package menulist;

import app.api2.TokenService;
import com.zaldetra.cart.food.foodcore.menu.list.mobile.RestaurantMenuViewModel;
import com.zaldetra.cart.shoppingcart.ShoppingCart;
import flags.CartFlagHandler;
import providers.InstanceProvider;

public final class RestaurantMenuViewModelFactory implements InstanceProvider {
    public final InstanceProvider menu;
    public final InstanceProvider flags;
    public final InstanceProvider cart;

    public RestaurantMenuViewModelFactory(InstanceProvider menu, InstanceProvider flags, InstanceProvider cart, int kind) {
        this.menu = menu;
        this.flags = flags;
        this.cart = cart;
    }

    @Override
    public final Object get() {
        // The argument order menu, flags, cart must match the view model's constructor. A wrong
        // type fails here with ClassCastException.
        return new RestaurantMenuViewModel((TokenService) this.menu.get(), (CartFlagHandler) this.flags.get(), (ShoppingCart) this.cart.get());
    }
}
