package checkout;

import app.commonui.mapping.CommonUiResponseMapper;
import com.zaldetra.cart.wallet.main.data.repository.CartWalletRepository;
import javax.inject.Provider;
import providers.Provided;

/**
 * Used by app.di.modules.CartComponent, its only user: an
 * R8-merged provider of the home graph. The checkout wallet repository (wallet, subscriptions and
 * fiat wallet APIs, payment authorization, analytics, Gson).
 */
public final class CheckoutFactory implements Provider {
    public final Provider[] dependencies;

    public CheckoutFactory(Provider walletApi, Provider subscriptionsApi, Provider fiatWalletApi, Provider paymentAuthorization, Provider analytics, Provider gson) {
        this.dependencies = new Provider[] {walletApi, subscriptionsApi, fiatWalletApi, paymentAuthorization, analytics, gson};
    }

    @Override
    public final Object get() {
        Provider[] d = this.dependencies;
        return new CartWalletRepository(Provided.of(d[0]), Provided.of(d[1]), Provided.of(d[2]), Provided.of(d[3]), Provided.of(d[4]), new CommonUiResponseMapper(), Provided.of(d[5]));
    }
}
