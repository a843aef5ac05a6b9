package app.cart;

import wallet.CartRepository;

/**
 * Used by its caller (onboarding2.SwitchingProvider, which
 * builds it over the app's cart repository): the cart interactor.
 */
public final class CartInteractor {
    public final CartRepository dataSource;

    public CartInteractor(CartRepository dataSource) {
        this.dataSource = dataSource;
    }
}
