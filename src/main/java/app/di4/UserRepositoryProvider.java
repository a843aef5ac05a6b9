/*
 * Builds a new MarketplaceUserRepository on each get from eight dependencies: the user API, the
 * user info, validation, in-app messaging and owned-items gateways, Gson, the analytics contract
 * and shared preferences. Every dependency is pulled from its provider first. Only Gson, analytics
 * and preferences are then null-checked before construction.
 */
package app.di4;

import android.content.SharedPreferences;

import app.analytics3.AnalyticsContract;
import app.cart.ui.ServiceProviderFactory;
import app.di.modules.CoreProviderFactory;
import app.factory.features.FeatureProviderFactory;
import app.loyalty2.OwnedItemsApi;
import data.providers.ProviderFactory;

import com.zaldetra.cart.user.MarketplaceUserRepository;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

import inappmessaging.InAppMessagingMapper;

import user.profile.UserApi;
import user.profile.UserInfoApi;
import user.profile.UserValidationApi;
import javax.inject.Provider;

public final class UserRepositoryProvider implements Provider {
    /**
     * Must be an ApiClientProvider built with caseIndex 0. Any other index yields a VoucherApi,
     * and the UserApi cast in get throws ClassCastException.
     */
    public final ApiClientProvider userApiProvider;
    /**
     * Supplies the UserInfoApi.
     */
    public final CoreProviderFactory userConfigProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<AnalyticsContract> logServiceProvider;
    /**
     * Supplies the UserValidationApi.
     */
    public final ServiceProviderFactory userPoolProvider;
    /**
     * Supplies the InAppMessagingMapper.
     */
    public final FeatureProviderFactory tokenProvider;
    /**
     * Supplies the OwnedItemsApi.
     */
    public final ProviderFactory cacheProvider;
    public final Provider<SharedPreferences> sharedPrefsProvider;

    public UserRepositoryProvider(AppModule appModule, ApiClientProvider apiClientProvider, CoreProviderFactory coreProviderFactory, Provider valueProvider, Provider valueProvider2, ServiceProviderFactory serviceProviderFactory, FeatureProviderFactory featureProviderFactory, ProviderFactory providerFactory, Provider valueProvider3) {
        this.userApiProvider = apiClientProvider;
        this.userConfigProvider = coreProviderFactory;
        this.gsonProvider = valueProvider;
        this.logServiceProvider = valueProvider2;
        this.userPoolProvider = serviceProviderFactory;
        this.tokenProvider = featureProviderFactory;
        this.cacheProvider = providerFactory;
        this.sharedPrefsProvider = valueProvider3;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // Providers are read in the repository's argument order. A provider returning the wrong
        // type fails its cast here, before any null check runs.
        UserApi userApi = (UserApi) this.userApiProvider.get();
        UserInfoApi userInfoApi = (UserInfoApi) this.userConfigProvider.get();
        Gson gson = this.gsonProvider.get();
        AnalyticsContract logService = this.logServiceProvider.get();
        UserValidationApi userPoolGateway = (UserValidationApi) this.userPoolProvider.get();
        InAppMessagingMapper inAppMessagingGateway = (InAppMessagingMapper) this.tokenProvider.get();
        OwnedItemsApi ownedItemsGateway = (OwnedItemsApi) this.cacheProvider.get();
        SharedPreferences sharedPrefs = this.sharedPrefsProvider.get();
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(logService, "logService");
        Intrinsics.checkNotNullParameter(sharedPrefs, "sharedPrefs");
        // The arguments are positional. Swapping two of the same type would compile, but it would
        // wire the wrong gateway.
        return new MarketplaceUserRepository(userApi, userInfoApi, gson, logService, userPoolGateway, inAppMessagingGateway, ownedItemsGateway, sharedPrefs);
    }
}
