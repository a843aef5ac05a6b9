/*
 * Provides a CartWalletRepository each time the injector calls get, assembling it from six
 * injected sources plus one mapper it creates itself. The constructor only stores the providers
 * and resolves nothing. The get method pulls one value from each provider and casts the three
 * untyped ones to the concrete types the repository expects. It then creates a fresh
 * CommonUiResponseMapper and hands everything to the static createRepository. That method
 * null-checks the repository's seven arguments before constructing it, so callers that already
 * hold the dependencies can also use it directly.
 */
package app.di4;

import app.analytics3.AnalyticsContract;
import app.commonui.mapping.CommonUiResponseMapper;
import app.network.providers.FeatureServiceProvider;
import app.ui.dispatch.DependencyProvider;
import authorization.DeviceAuthorizer;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;
import navigation.FragmentNavigation;
import payments.CacheStore;
import payments.SessionStore;
import toll.quaderen.injection.ProviderFactory;
import wallet.CartRepository;

import com.zaldetra.cart.wallet.main.data.repository.CartWalletRepository;
import com.google.gson.Gson;

// Factory for CartWalletRepository
public final class CartWalletRepositoryFactory implements Provider {
    /**
     * Stored as given and passed to createRepository on every get call; it is not obtained from a
     * provider.
     */
    public final FragmentNavigation module;
    public final DependencyProvider walletApiProvider;
    public final FeatureServiceProvider subscriptionsApiProvider;
    public final ProviderFactory fiatWalletProvider;
    public final Provider<DeviceAuthorizer> paymentAuthorizationServiceProvider;
    public final Provider<AnalyticsContract> logServiceProvider;
    public final Provider<Gson> gsonProvider;

    /**
     * Only stores references. No provider is invoked here, so each dependency is resolved lazily
     * and again on every later get call.
     */
    public CartWalletRepositoryFactory(FragmentNavigation module, DependencyProvider walletApi, FeatureServiceProvider subscriptionsApi, ProviderFactory walletApi2, Provider<DeviceAuthorizer> paymentAuthorizationService, Provider<AnalyticsContract> logService, Provider<Gson> gson) {
        this.module = module;
        this.walletApiProvider = walletApi;
        this.subscriptionsApiProvider = subscriptionsApi;
        this.fiatWalletProvider = walletApi2;
        this.paymentAuthorizationServiceProvider = paymentAuthorizationService;
        this.logServiceProvider = logService;
        this.gsonProvider = gson;
    }

    // Static method to create the repository
    public static CartWalletRepository createRepository(FragmentNavigation module, CartRepository walletApi, SessionStore subscriptionsApi, CacheStore fiatWallet, DeviceAuthorizer paymentAuthorizationService, AnalyticsContract logService, CommonUiResponseMapper commonUiRemoteToEntryDataMapper, Gson gson) {
        // Each check throws, naming the parameter, before the repository is built. The module
        // argument is the only one left unchecked.
        Intrinsics.checkNotNullParameter(walletApi, "walletApi");
        Intrinsics.checkNotNullParameter(subscriptionsApi, "subscriptionsApi");
        Intrinsics.checkNotNullParameter(fiatWallet, "fiatWallet");
        Intrinsics.checkNotNullParameter(paymentAuthorizationService, "paymentAuthorizationService");
        Intrinsics.checkNotNullParameter(logService, "logService");
        Intrinsics.checkNotNullParameter(commonUiRemoteToEntryDataMapper, "commonUiRemoteToEntryDataMapper");
        Intrinsics.checkNotNullParameter(gson, "gson");

        return new CartWalletRepository(walletApi, subscriptionsApi, fiatWallet, paymentAuthorizationService, logService, commonUiRemoteToEntryDataMapper, gson);
    }

    @Override
    public final Object get() {
        // Get dependencies from providers
        CartRepository walletApi = (CartRepository) this.walletApiProvider.get();
        // These three providers are untyped, so their results are cast here. A provider that
        // yields a different type fails with ClassCastException at this point rather than inside
        // the repository.
        SessionStore subscriptionsApi = (SessionStore) this.subscriptionsApiProvider.get();
        CacheStore fiatWallet = (CacheStore) this.fiatWalletProvider.get();
        DeviceAuthorizer paymentAuthorizationService = this.paymentAuthorizationServiceProvider.get();
        AnalyticsContract logService = this.logServiceProvider.get();
        // A new mapper is created for every repository instead of being injected, so repositories
        // built by separate get calls never share one.
        CommonUiResponseMapper commonUiRemoteToEntryDataMapper = new CommonUiResponseMapper();
        Gson gson = this.gsonProvider.get();

        // Create the repository
        return createRepository(this.module, walletApi, subscriptionsApi, fiatWallet, paymentAuthorizationService, logService, commonUiRemoteToEntryDataMapper, gson);
    }
}
