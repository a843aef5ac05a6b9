package accountfactories;

import com.zaldetra.cart.user.usecase.ShouldShowCartDeprecatedAlertUseCase;
import javax.inject.Provider;
import providers.Provided;

/**
 * Used by app.di.modules.CartComponent, its only user: an
 * R8-merged provider of the home graph. 3 is the cart-deprecation check over the device type
 * (accountRepository) and the user repository (dispatchers).
 */
public final class AccountFactories implements Provider {
    public final int id;
    public final Object module;
    public final Provider first;
    public final Provider second;
    public final Provider third;

    public AccountFactories(Provider first, Provider second, int id) {
        this.id = id;
        this.module = null;
        this.first = first;
        this.second = second;
        this.third = null;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 3:
                return new ShouldShowCartDeprecatedAlertUseCase(Provided.of(this.first), Provided.of(this.second));
            default:
                throw new IllegalStateException("no binding " + this.id);
        }
    }
}
