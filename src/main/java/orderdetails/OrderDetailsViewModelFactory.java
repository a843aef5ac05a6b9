package orderdetails;

import cart.order.ShoppingCartViewModel;
import javax.inject.Provider;
import providers.Provided;

/**
 * Home graph (app.di.modules.CartComponent), binding 0: the order details view model over the
 * shopping cart (the same view model food's canceling.OrderCancelingViewModelFactory builds).
 */
public final class OrderDetailsViewModelFactory implements Provider {
    public final int id;
    public final Provider cart;

    public OrderDetailsViewModelFactory(Provider cart, int id) {
        this.id = id;
        this.cart = cart;
    }

    @Override
    public final Object get() {
        if (this.id != 0) {
            throw new IllegalStateException("no binding " + this.id);
        }
        return new ShoppingCartViewModel(Provided.of(this.cart));
    }
}
