/*
 * Builds one dependency per instance, picked by a fixed case index. get() switches on caseIndex,
 * casts the single held provider to the type that case expects, and then either creates a remote
 * API client through ApiServiceFactory.createService or wraps the provider's product in a
 * repository, use case, interactor or view model. The constructors store InstanceProvider objects
 * in the Provider field, so each factory of this package is itself a Provider, and cases can be
 * fed by sibling factories, as the HistoryApi and PelvizoApi cases are. get() keeps no result of
 * its own between calls.
 */
package app.di.modules;

import javax.inject.Provider;

import androidx.lifecycle.MutableLiveData;

import benefits.api.BenefitsApi;
import providers.InstanceProvider;
import com.zaldetra.cart.benefits.list.data.BenefitsRepository;
import com.zaldetra.cart.login.data.LoginRepository;
import com.zaldetra.cart.loyalty.data.BenefitRepositoryImpl;
import com.zaldetra.cart.loyalty.onboarding.LoyaltyOnboardingViewModel;
import com.zaldetra.cart.mobile.data.repository.HistoryRepository;
import com.zaldetra.cart.lorlatia.domain.ConnectivityInteractorImpl;
import com.zaldetra.cart.toll.bravolio.signup.licensePlate.LicensePlateViewModel;
import com.zaldetra.cart.toll.bravolio.signup.licensePlate.domain.LicensePlateInteractor;
import com.zaldetra.cart.toll.bravolio.signup.tagActivationDetails.domain.TagActivationDetailsInteractor;
import app.lorlatia.data.PelvizoApi;
import app.network.providers.FeatureServiceProvider;
import kotlin.jvm.internal.Intrinsics;
import localdata.LocalDataSource;
import localrepo.LocalRepository;
import logindomain.LoginUseCase;
import app.network.api.BenefitsService;
import loyalty.repository.LoyaltyRepository;
import web.CartApi;
import app.cart.remote.HistoryApi;
import mobiledomain.AccountRepository;
import app.cart.network.ApiServiceFactory;
import app.cart.network.ApiClientConfig;
import parking.ParkingComponent;
import parking.search.ParkingApi;
import productsapi.CatalogApi;
import productsmodule.ProductsComponent;
import dagger.internal.Preconditions;
import cart.viewmodel.CartViewModel;
import api.RemoteDataSource;
import usecase.AccountUseCase;
import usercontext.UserContextApi;

public final class CoreProviderFactory implements InstanceProvider {
    /**
     * Any value other than 0 to 14 falls to the default branch, so an unexpected index yields a
     * LorlaTiaInteractor rather than an error.
     */
    public final int caseIndex;
    /**
     * Its runtime type must match what the selected case casts it to; a mismatch only shows up as
     * a ClassCastException when get() runs, not at construction.
     */
    public final Provider provider;

    /**
     * Provider comes first here, the reverse of the index-first constructors of
     * ServiceProviderFactory and the two view-model factories.
     */
    public CoreProviderFactory(Provider provider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.provider = provider;
    }

    // Builds the binding selected by caseIndex.
    @Override
    public final Object get() {
        // caseIndex is final, so one instance always produces the same kind of object.
        switch (caseIndex) {
            case 0:
                {
                    // Takes the HTTP manager from the cart app scope's component and asks
                    // ApiServiceFactory for a CartApi implementation bound to the given backend
                    // host.
                    CartApi api = (CartApi) ApiServiceFactory.createService(((CartComponent.AppScope) provider).component.httpManager(), CartApi.class, "https://www.app.example/", null,
                            false, 28);
                    // Dagger's check throws if createService returned null, so this case never
                    // hands out a null API.
                    Preconditions.checkNotNullFromProvides(api);
                    return api;
                }
            case 1:
                {
                    ((javax.inject.Provider) provider).get();
                    CartViewModel stateHolder = new CartViewModel();
                    new MutableLiveData<>();
                    return stateHolder;
                }
            case 2:
                {
                    // The service comes from the wrapped provider, and a fresh repository is built
                    // around it on each call.
                    BenefitsService api = (BenefitsService) ((javax.inject.Provider) provider).get();
                    return new BenefitRepositoryImpl(api);
                }
            case 3:
                {
                    // Same pattern as case 0, but the HTTP manager comes from the parking network
                    // scope and the result is a ParkingApi.
                    ParkingApi api = (ParkingApi) ApiServiceFactory.createService(((ParkingComponent.NetworkScope) provider).component.httpManager(), ParkingApi.class, "https://www.app.example/",
                            null, false, 28);
                    Preconditions.checkNotNullFromProvides(api);
                    return api;
                }
            case 4:
                {
                    // The provider must be a FeatureServiceProvider here, and its product is cast
                    // to the interactor the license plate view model needs.
                    LicensePlateInteractor interactor = (LicensePlateInteractor) ((FeatureServiceProvider) provider)
                            .get();
                    return new LicensePlateViewModel(interactor);
                }
            case 5:
                {
                    LoyaltyRepository interactor = (LoyaltyRepository) ((javax.inject.Provider) provider).get();
                    return new LoyaltyOnboardingViewModel(interactor);
                }
            case 6:
                {
                    // Builds a new ApiServiceFactory around the client configuration; instances of
                    // that type serve as the httpManager argument, as in case 8.
                    ApiClientConfig config = (ApiClientConfig) ((javax.inject.Provider) provider).get();
                    return new ApiServiceFactory(config);
                }
            case 7:
                {
                    // The data source is read through a ViewModelProviderFactory, so that factory
                    // must hold a case that yields a LocalDataSource.
                    LocalDataSource dataSource = (LocalDataSource) ((ViewModelProviderFactory) provider).get();
                    return new LocalRepository(dataSource);
                }
            case 8:
                {
                    // Here the provider itself yields the HTTP manager, instead of a component
                    // supplying it as in cases 0, 3 and 12.
                    ApiServiceFactory httpManager = (ApiServiceFactory) provider.get();
                    // The Kotlin check fails fast, naming httpManager, if the provider returned
                    // null, before createService sees it.
                    Intrinsics.checkNotNullParameter(httpManager, "httpManager");
                    UserContextApi api = (UserContextApi) ApiServiceFactory.createService(httpManager, UserContextApi.class,
                            "https://mkt-prod-user-context.commercial.backend.example/", null, false, 28);
                    Preconditions.checkNotNullFromProvides(api);
                    return api;
                }
            case 9:
                {
                    LoginRepository repository = (LoginRepository) ((javax.inject.Provider) provider).get();
                    return new LoginUseCase(repository);
                }
            case 10:
                {
                    RemoteDataSource repository = (RemoteDataSource) ((javax.inject.Provider) provider).get();
                    return new TagActivationDetailsInteractor(repository);
                }
            case 11:
                {
                    // DataProviderFactory case 0 is the one that yields a HistoryApi, so the
                    // wrapped factory has to carry that index.
                    HistoryApi api = (HistoryApi) ((DataProviderFactory) provider).get();
                    return new HistoryRepository(api);
                }
            case 12:
                {
                    CatalogApi api = (CatalogApi) ApiServiceFactory.createService(((ProductsComponent.NetworkScope) provider).component.httpManager(), CatalogApi.class, "https://www.app.example/",
                            null, false, 28);
                    Preconditions.checkNotNullFromProvides(api);
                    return api;
                }
            case 13:
                {
                    AccountRepository repository = (AccountRepository) ((javax.inject.Provider) provider).get();
                    return new AccountUseCase(repository);
                }
            case 14:
                {
                    BenefitsApi api = (BenefitsApi) ((javax.inject.Provider) provider).get();
                    return new BenefitsRepository(api);
                }
            default:
                {
                    // The provider must be a RepositoryProviderFactory, and its case 12 yields the
                    // PelvizoApi consumed here.
                    PelvizoApi api = (PelvizoApi) ((RepositoryProviderFactory) provider).get();
                    return new ConnectivityInteractorImpl(api);
                }
        }
    }

    public CoreProviderFactory(Object owner, Provider provider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.provider = provider;
    }
}
