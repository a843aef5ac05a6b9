package menu;

import com.zaldetra.cart.food.foodcore.menu.list.mobile.RestaurantMenuViewModel;
import javax.inject.Provider;
import providers.Provided;

/**
 * Home graph (app.di.modules.CartComponent), binding 0: the restaurant menu view model over the menu
 * use case, the flags service and the shopping cart (as food's menulist.RestaurantMenuViewModelFactory
 * builds it).
 */
public final class RestaurantMenuFactory implements Provider {
    public final int kind;
    public final Provider menu;
    public final Provider flags;
    public final Provider cart;

    public RestaurantMenuFactory(Provider menu, Provider flags, Provider cart, int kind) {
        this.kind = kind;
        this.menu = menu;
        this.flags = flags;
        this.cart = cart;
    }

    @Override
    public final Object get() {
        if (this.kind != 0) {
            throw new IllegalStateException("no binding " + this.kind);
        }
        return new RestaurantMenuViewModel(Provided.of(this.menu), Provided.of(this.flags), Provided.of(this.cart));
    }
}
