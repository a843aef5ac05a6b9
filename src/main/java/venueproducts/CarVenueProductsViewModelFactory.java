/*
 * Builds a new CarVenueProductsViewModel on each get() from the menu provider's TokenService and
 * the cart provider's ShoppingCart.
 */
package venueproducts;

import app.api2.TokenService;
import com.zaldetra.cart.food.foodcore.menu.list.product.CarVenueProductsViewModel;
import com.zaldetra.cart.shoppingcart.ShoppingCart;
import providers.InstanceProvider;

public final class CarVenueProductsViewModelFactory implements InstanceProvider {
    /**
     * Providers are stored rather than values, so each get() sees what they give then.
     */
    public final InstanceProvider menu;
    public final InstanceProvider cart;

    public CarVenueProductsViewModelFactory(InstanceProvider menu, InstanceProvider cart, int kind) {
        this.menu = menu;
        this.cart = cart;
    }

    @Override
    public final Object get() {
        return new CarVenueProductsViewModel((TokenService) this.menu.get(), (ShoppingCart) this.cart.get());
    }
}
