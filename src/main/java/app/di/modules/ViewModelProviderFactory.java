/*
 * Dispatches on caseIndex to thirteen builders: user service, products services and lead API
 * clients, a preferences store, an event tracker, config, connectivity and time helpers, and
 * several view models and use cases. The held provider takes a different shape per case, from a
 * component scope to a module, a Context-holding ViewModelFactory2 or another factory. Each case
 * casts the provider before use, so the index and the provider must be chosen together. No result
 * is kept between calls.
 */
package app.di.modules;

import javax.inject.Provider;

import android.content.Context;
import android.content.SharedPreferences;

import app.di4.AppConfig;
import appmodule.AppModule;
import providers.InstanceProvider;
import wallet.campaigns.CampaignRepository;
import clock.TimeProvider;
import com.zaldetra.cart.loyalty.subscribe.SubscribeViewModel;
import com.zaldetra.cart.toll.bravolio.signup.tagNumber.domain.TagNumberInteractor;
import com.zaldetra.cart.wallet.addcard.addresslist.AddressListViewModel;
import components.FeatureComponent;
import app.network.api.LeadApi;
import app.garage.repository.CarCmdRepository;
import app.garage.register.RegisterCarUseCase;
import app.lorlatia.di.LorlaTiaInjectorImpl;
import loyalty.repository.LoyaltyRepository;
import mobileapi.UserServiceApi;
import app.cart.network.ApiServiceFactory;
import network.ConnectivityChecker;
import prefs.PreferencesStore;
import productsapi.ProductsServicesApi;
import productsmodule.ProductsComponent;
import dagger.internal.Preconditions;
import com.zaldetra.cart.toll.bravolio.signup.tagNumber.TagNumberViewModel;
import tracking.EventTracker;
import usecase.CampaignUseCase;
import user3.UserRepository2;

public final class ViewModelProviderFactory implements InstanceProvider {
    public final int caseIndex;
    public final Object provider;

    public ViewModelProviderFactory(int caseIndex, Object provider) {
        this.caseIndex = caseIndex;
        this.provider = provider;
    }

    // Builds the binding selected by caseIndex.
    @Override
    public final Object get() {
        switch (caseIndex) {
            case 0:
                {
                    // This is the only createService call in these factories that passes 24 as the
                    // last argument; every other call passes 28.
                    UserServiceApi api = (UserServiceApi) ApiServiceFactory.createService(((CartComponent.AppScope) this.provider).component.httpManager(), UserServiceApi.class,
                            "https://user-service.k8s.backend.example/", null, false, 24);
                    Preconditions.checkNotNullFromProvides(api);
                    return api;
                }
            case 1:
                {
                    // Wraps the shared preferences from the provider in a new store on each call.
                    SharedPreferences preferences = (SharedPreferences) ((javax.inject.Provider) this.provider).get();
                    return new PreferencesStore(preferences);
                }
            case 2:
                {
                    ((javax.inject.Provider) this.provider).get();
                    return new EventTracker();
                }
            case 3:
                {
                    LoyaltyRepository interactor = (LoyaltyRepository) ((javax.inject.Provider) this.provider).get();
                    return new SubscribeViewModel(interactor);
                }
            case 4:
                {
                    // Reads the module's config field directly and fails with Dagger's standard
                    // message if it is null.
                    AppConfig config = (AppConfig) ((AppModule) this.provider).config;
                    Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable @Provides method");
                    return config;
                }
            case 5:
                {
                    // The Context comes from the ViewModelFactory2's stored field, not from its
                    // get().
                    Context context = (Context) ((ViewModelFactory2) this.provider).provider;
                    return new ConnectivityChecker(context);
                }
            case 6:
                {
                    // getClass() throws if the provider is null, and TimeProvider takes nothing
                    // from it.
                    this.provider.getClass();
                    return new TimeProvider();
                }
            case 7:
                {
                    UserRepository2 interactor = ((FeatureComponent.WalletScope) this.provider).component.walletInteractor();
                    return new AddressListViewModel(interactor);
                }
            case 8:
                {
                    // Same wiring as ViewModelFactory2's default: a ServiceProviderFactory at case
                    // 4 supplies the interactor.
                    TagNumberInteractor interactor = (TagNumberInteractor) ((ServiceProviderFactory) this.provider)
                            .get();
                    return new TagNumberViewModel(interactor);
                }
            case 9:
                {
                    // Built from the products network scope's HTTP manager and rejected below if
                    // null.
                    ProductsServicesApi api = (ProductsServicesApi) ApiServiceFactory.createService(((ProductsComponent.NetworkScope) this.provider).component.httpManager(), ProductsServicesApi.class,
                            "https://mkt-prod-products-services.commercial.backend.example", null, false, 28);
                    Preconditions.checkNotNullFromProvides(api);
                    return api;
                }
            case 10:
                {
                    // Needs a DataProviderFactory whose selected case yields a CampaignRepository.
                    CampaignRepository repository = (CampaignRepository) ((DataProviderFactory) this.provider).get();
                    return new CampaignUseCase(repository);
                }
            case 11:
                {
                    // the scheduler repository's lead service (ProviderFactory case 3 takes it as HubMicroservicesApi)
                    app.lorlatia.data.HubMicroservicesApi api = (app.lorlatia.data.HubMicroservicesApi) ApiServiceFactory.createService(((LorlaTiaInjectorImpl.EnvironmentProvider) this.provider).appComponent.httpManager(), app.lorlatia.data.HubMicroservicesApi.class,
                            "https://lead.backend.example/", null, false, 28);
                    // Rejects a null client before the lead API is handed out.
                    Preconditions.checkNotNullFromProvides(api);
                    return api;
                }
            default:
                {
                    // The default covers indices outside 0 to 11 and wraps the car command
                    // repository in the registration use case.
                    CarCmdRepository repository = (CarCmdRepository) ((javax.inject.Provider) this.provider).get();
                    return new RegisterCarUseCase(repository);
                }
        }
    }

    public ViewModelProviderFactory(Object owner, Provider provider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.provider = provider;
    }
}
