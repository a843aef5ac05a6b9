package app.cart;

import wallet.CartRepository;

/**
 * Missing from the first commit; written from its caller (onboarding2.SwitchingProvider, which
 * builds it over the app's cart repository): the cart interactor.
 */
public final class CartInteractor {
    public final CartRepository dataSource;

    public CartInteractor(CartRepository dataSource) {
        this.dataSource = dataSource;
    }
}
