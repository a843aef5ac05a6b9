/*
 * Provider that builds a new CartWalletRepository on every get call from five injected
 * dependencies, a freshly created CommonUiResponseMapper and an injected Gson; nothing is cached
 * here.
 */
package app.wallet.inject;

import javax.inject.Provider;

import app.analytics3.AnalyticsContract;
import app.commonui.mapping.CommonUiResponseMapper;
import authorization.DeviceAuthorizer;
import wallet.api.CacheStore;
import benefits.SessionStore;
import wallet.CartRepository;

import com.zaldetra.cart.wallet.main.data.repository.CartWalletRepository;
import com.google.gson.Gson;

public final class CartWalletRepositoryFactory implements Provider {
    public final Provider configProvider;
    public final Provider sessionProvider;
    public final Provider cacheProvider;
    public final Provider clientProvider;
    public final Provider cryptoProvider;
    public final Provider gsonProvider;

    public CartWalletRepositoryFactory(Provider config, Provider session, Provider cache, Provider client, Provider crypto, Provider gson) {
        this.configProvider = config;
        this.sessionProvider = session;
        this.cacheProvider = cache;
        this.clientProvider = client;
        this.cryptoProvider = crypto;
        this.gsonProvider = gson;
    }

    @Override
    public Object get() {
        // Each result is cast to the type the repository needs: configProvider to CartRepository,
        // clientProvider to DeviceAuthorizer and cryptoProvider to AnalyticsContract. A different
        // type throws ClassCastException.
        CartRepository config = (CartRepository) this.configProvider.get();
        SessionStore session = (SessionStore) this.sessionProvider.get();
        CacheStore cache = (CacheStore) this.cacheProvider.get();
        DeviceAuthorizer client = (DeviceAuthorizer) this.clientProvider.get();
        AnalyticsContract crypto = (AnalyticsContract) this.cryptoProvider.get();
        // The mapper is not injected; each call makes its own.
        CommonUiResponseMapper mapper = new CommonUiResponseMapper();
        Gson gson = (Gson) this.gsonProvider.get();

        // Arguments must follow the constructor's order, with the mapper sixth and Gson last.
        return new CartWalletRepository(config, session, cache, client, crypto, mapper, gson);
    }
}
