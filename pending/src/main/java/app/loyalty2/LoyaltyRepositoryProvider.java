/*
 * Builds a new loyalty repository on each get() call, pulling its ten constructor arguments from
 * nine stored providers at that moment. The constructor only stores the providers, so nothing is
 * resolved until get() runs, and every get() asks each provider again. Seven providers return
 * untyped objects that get() casts to the API types the repository expects. The other two are
 * reached through their component field for a user repository and a Gson instance.
 */
package app.loyalty2;

import app.di.modules.DataProviderFactory;
import app.di.modules.ServiceFactory;
import app.di.modules.ServiceProviderFactory;
import app.di.modules.ViewModelFactory;

import addcard.di.CartServiceProvider;
import addcard.di.MarketingServiceProvider;

import app.cartui.CartUiServiceProviderFactory;

import app.loyalty.di.LoyaltyComponentImpl;

import app.network.api.BenefitsService;
import app.network.api.DealerApi;
import app.network.api.LeadApi;
import app.network.api.LoyaltyApi;
import app.network.api.OnboardingContentApi;
import app.network.api.OwnedVehicleApi;
import app.network.api.VehicleApi;

import app.commonui.mapping.CommonUiResponseMapper;

import com.zaldetra.cart.loyalty.data.LoyaltyRepositoryImpl;
import javax.inject.Provider;

public final class LoyaltyRepositoryProvider implements Provider {
    public final CartServiceProvider cartServiceProvider;
    public final ServiceProviderFactory serviceProviderFactory;
    public final CartUiServiceProviderFactory cartUiServiceProviderFactory;
    public final DataProviderFactory dataProviderFactory;
    public final ServiceFactory serviceFactory;
    /**
     * Read through its component field for userRepository(), not through a get() call.
     */
    public final LoyaltyComponentImpl.RepositoryProvider repositoryProvider;
    public final LoyaltyComponentImpl.DataStoreProvider dataStoreProvider;
    public final MarketingServiceProvider marketingServiceProvider;
    public final ViewModelFactory viewModelFactory;

    public LoyaltyRepositoryProvider(CartServiceProvider cartServiceProvider2,
                                     ServiceProviderFactory serviceProviderFactory2,
                                     CartUiServiceProviderFactory cartUiServiceProviderFactory2,
                                     DataProviderFactory dataProviderFactory2,
                                     ServiceFactory serviceFactory2,
                                     LoyaltyComponentImpl.RepositoryProvider repositoryProvider2,
                                     LoyaltyComponentImpl.DataStoreProvider dataStoreProvider2,
                                     MarketingServiceProvider marketingServiceProvider2,
                                     ViewModelFactory viewModelFactory2) {
        this.cartServiceProvider = cartServiceProvider2;
        this.serviceProviderFactory = serviceProviderFactory2;
        this.cartUiServiceProviderFactory = cartUiServiceProviderFactory2;
        this.dataProviderFactory = dataProviderFactory2;
        this.serviceFactory = serviceFactory2;
        this.repositoryProvider = repositoryProvider2;
        this.dataStoreProvider = dataStoreProvider2;
        this.marketingServiceProvider = marketingServiceProvider2;
        this.viewModelFactory = viewModelFactory2;
    }

    @Override
    public final Object get() {
        // Arguments are matched to the repository constructor by position, not by field name.
        // cartServiceProvider yields the BenefitsService, serviceProviderFactory the DealerApi,
        // and so on, through viewModelFactory yielding the OwnedVehicleApi. A provider returning
        // an object of any other type fails here with ClassCastException. The response mapper is
        // created new on every call rather than taken from a provider.
        return new LoyaltyRepositoryImpl((BenefitsService) this.cartServiceProvider.get(), (DealerApi) this.serviceProviderFactory.get(), (LoyaltyApi) this.cartUiServiceProviderFactory.get(), (LeadApi) this.dataProviderFactory.get(), (OnboardingContentApi) this.serviceFactory.get(), new CommonUiResponseMapper(), this.repositoryProvider.component.userRepository(), this.dataStoreProvider.component.gson(), (VehicleApi) this.marketingServiceProvider.get(), (OwnedVehicleApi) this.viewModelFactory.get());
    }
}
