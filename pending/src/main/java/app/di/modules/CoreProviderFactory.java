package app.di.modules;

import javax.inject.Provider;

import androidx.lifecycle.MutableLiveData;

import benefitsapi.BenefitListApi;
import providers.InstanceProvider;
import com.zaldetra.cart.benefits.list.data.BenefitListRepository;
import com.zaldetra.cart.login.data.LoginRepository;
import com.zaldetra.cart.loyalty.data.BenefitRepositoryImpl;
import com.zaldetra.cart.loyalty.onboarding.LoyaltyOnboardingViewModel;
import com.zaldetra.cart.mobile.data.repository.HistoryRepository;
import com.zaldetra.cart.lorlatia.domain.LorlaTiaInteractor;
import com.zaldetra.cart.toll.bravolio.signup.licensePlate.LicensePlateViewModel;
import com.zaldetra.cart.toll.bravolio.signup.licensePlate.domain.LicensePlateInteractor;
import com.zaldetra.cart.toll.bravolio.signup.tagActivationDetails.domain.TagActivationDetailsInteractor;
import dealerapi.DealerProductsApi;
import featuremodule.FeatureSwitchingProvider;
import kotlin.jvm.internal.Intrinsics;
import localdata.LocalDataSource;
import localrepo.LocalRepository;
import logindomain.LoginUseCase;
import loyaltyapi.BenefitApi;
import loyaltydomain.LoyaltyInteractor;
import web.CartApi;
import app.cart.remote.HistoryApi;
import mobiledomain.AccountRepository;
import app.cart.network.ApiServiceFactory;
import network.HttpConfig;
import parking.ParkingComponent;
import parking.search.ParkingApi;
import productsapi.CatalogApi;
import productsmodule.ProductsComponent;
import dagger.internal.Preconditions;
import state.StateHolder;
import tagactivation.TagActivationRepository;
import usecase.AccountUseCase;
import usercontext.UserContextApi;

/**
 * Each instance serves one binding, fixed at construction by caseIndex. get() builds a fresh
 * object on every call that constructs one, and nothing here caches the result.
 */
public final class CoreProviderFactory implements InstanceProvider {
    /**
     * Any value other than 0 to 14 falls to the default branch, so an unexpected index yields a
     * LorlaTiaInteractor rather than an error.
     */
    public final int caseIndex;
    /**
     * Each branch casts this to a different concrete type, so a provider that does not match
     * caseIndex fails with ClassCastException when get() runs, not at construction.
     */
    public final Provider provider;

    public CoreProviderFactory(Provider provider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.provider = provider;
    }

    // Builds the binding selected by caseIndex.
    @Override
    public final Object get() {
        // The pairing of index and provider type must stay in step with whatever creates these
        // instances, because the casts below are the only check.
        switch (caseIndex) {
            case 0:
                {
                    // The service is built on the httpManager of the scoped component, so it
                    // shares that component's HTTP setup.
                    CartApi api = (CartApi) ApiServiceFactory.createService(((CartComponent.AppScope) provider).component.httpManager(), CartApi.class, "https://www.app.example/", null,
                            false, 28);
                    // The created service is checked before it is returned, so every consumer gets
                    // the same check.
                    Preconditions.checkNotNullFromProvides(api);
                    return api;
                }
            case 1:
                {
                    ((javax.inject.Provider) provider).get();
                    StateHolder stateHolder = new StateHolder();
                    // This instance is not stored, so removing it changes only whatever its
                    // constructor does.
                    new MutableLiveData<>();
                    return stateHolder;
                }
            case 2:
                {
                    BenefitApi api = (BenefitApi) ((javax.inject.Provider) provider).get();
                    return new BenefitRepositoryImpl(api);
                }
            case 3:
                {
                    ParkingApi api = (ParkingApi) ApiServiceFactory.createService(((ParkingComponent.NetworkScope) provider).component.httpManager(), ParkingApi.class, "https://www.app.example/",
                            null, false, 28);
                    Preconditions.checkNotNullFromProvides(api);
                    return api;
                }
            case 4:
                {
                    LicensePlateInteractor interactor = (LicensePlateInteractor) ((FeatureSwitchingProvider) provider)
                            .get();
                    return new LicensePlateViewModel(interactor);
                }
            case 5:
                {
                    LoyaltyInteractor interactor = (LoyaltyInteractor) ((javax.inject.Provider) provider).get();
                    return new LoyaltyOnboardingViewModel(interactor);
                }
            case 6:
                {
                    HttpConfig config = (HttpConfig) ((javax.inject.Provider) provider).get();
                    return new ApiServiceFactory(config);
                }
            case 7:
                {
                    LocalDataSource dataSource = (LocalDataSource) ((ViewModelProviderFactory) provider).get();
                    return new LocalRepository(dataSource);
                }
            case 8:
                {
                    // Unlike the scoped cases, the factory comes from the provider's get(). It is
                    // null-checked under the name "httpManager" before any service is built.
                    ApiServiceFactory httpManager = (ApiServiceFactory) provider.get();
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
                    TagActivationRepository repository = (TagActivationRepository) ((javax.inject.Provider) provider).get();
                    return new TagActivationDetailsInteractor(repository);
                }
            case 11:
                {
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
                    BenefitListApi api = (BenefitListApi) ((javax.inject.Provider) provider).get();
                    return new BenefitListRepository(api);
                }
            // Covers index 15 and every other unmatched value.
            default:
                {
                    DealerProductsApi api = (DealerProductsApi) ((RepositoryProviderFactory) provider).get();
                    return new LorlaTiaInteractor(api);
                }
        }
    }

    /**
     * The owner argument is ignored. This constructor differs from the other only in argument
     * order.
     */
    public CoreProviderFactory(Object owner, Provider provider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.provider = provider;
    }
}
