/*
 * Selects one of seven bindings by caseIndex. Cases 0 and 1 create the history and loyalty API
 * clients from their component's HTTP manager. The remaining cases take one dependency from the
 * held provider and wrap it in a repository, remote service or view model. The index and the
 * provider's runtime type are set together and must agree, because every case casts the provider
 * before use.
 */
package app.di.modules;

import javax.inject.Provider;

import providers.InstanceProvider;
import com.zaldetra.cart.login.data.LoginRepositoryImpl;
import com.zaldetra.cart.toll.bravolio.payment.tagPayment.data.TagPaymentRemoteService;
import app.garage.register.RepositoryFlagStore;
import content.ContentSource;
import contentrepo.ContentRepository;
import app.lorlatia.data.OnboardingPrefs;
import loginapi.LoginApi;
import app.network.api.LoyaltyApi;
import app.dialog3.LoyaltyComponent;
import app.cart.remote.HistoryApi;
import app.cart.network.ApiServiceFactory;
import dagger.internal.Preconditions;
import tagpaymentapi.TagPaymentApi;
import app.alert.LegalNavigationViewModel;
import api2.ApiProvider;

public final class DataProviderFactory implements InstanceProvider {
    /**
     * Fixed at construction; it picks the single case that every get() call runs.
     */
    public final int caseIndex;
    public final Provider provider;

    /**
     * Accepts a sibling factory; assigning an InstanceProvider to the Provider field compiles,
     * which lets factories of this package nest.
     */
    public DataProviderFactory(InstanceProvider provider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.provider = provider;
    }

    /** The same, over a plain provider (the legal component's ServiceProviderFactory). */
    public DataProviderFactory(Provider provider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.provider = provider;
    }

    // Builds the binding selected by caseIndex.
    @Override
    public final Object get() {
        switch (caseIndex) {
            case 0:
                {
                    // This is the HistoryApi that CoreProviderFactory case 11 consumes; the check
                    // below rejects a null from createService.
                    HistoryApi api = (HistoryApi) ApiServiceFactory.createService(((CartComponent.AppScope) provider).component.httpManager(), HistoryApi.class,
                            "https://mkt-prod-history.commercial.backend.example/", null, false, 28);
                    Preconditions.checkNotNullFromProvides(api);
                    return api;
                }
            case 1:
                {
                    // Built from the loyalty network scope rather than the cart app scope that
                    // case 0 uses.
                    LoyaltyApi api = (LoyaltyApi) ApiServiceFactory.createService(((LoyaltyComponent.NetworkScope) provider).component.httpManager(), LoyaltyApi.class,
                            "https://mkt-prod-loyalty.commercial.backend.example", null, false, 28);
                    Preconditions.checkNotNullFromProvides(api);
                    return api;
                }
            case 2:
                {
                    ContentSource source = (ContentSource) ((javax.inject.Provider) provider).get();
                    return new ContentRepository(source);
                }
            case 3:
                {
                    TagPaymentApi api = (TagPaymentApi) ((javax.inject.Provider) provider).get();
                    return new TagPaymentRemoteService(api);
                }
            case 4:
                {
                    LoginApi api = (LoginApi) ((javax.inject.Provider) provider).get();
                    return new LoginRepositoryImpl(api);
                }
            case 5:
                {
                    ApiProvider api = (ApiProvider) ((javax.inject.Provider) provider).get();
                    return new LegalNavigationViewModel(api);
                }
            default:
                {
                    // Every index above 5 or below 0 lands here and builds the flag store from the
                    // onboarding preferences.
                    OnboardingPrefs repository = (OnboardingPrefs) ((javax.inject.Provider) provider).get();
                    return new RepositoryFlagStore(repository);
                }
        }
    }

    public DataProviderFactory(Object owner, Provider provider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.provider = provider;
    }
}
