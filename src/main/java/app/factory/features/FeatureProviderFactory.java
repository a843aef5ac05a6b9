/*
 * A provider that serves one of several feature dependencies, chosen by kind, from a single source
 * object. get() casts source to the type that kind expects and asks it for an input. For most
 * kinds that input is wrapped in a newly constructed repository, interactor, mapper or view model.
 * Kinds 2 and 5 and the default return objects taken straight from source or created by
 * ApiServiceFactory. A kind paired with the wrong source type fails with a ClassCastException on
 * the first get().
 */
package app.factory.features;

import addcard.di.CartServiceProvider;
import addcard.di.MarketingServiceProvider;

import app.analytics3.AnalyticsContract;
import app.api2.TokenService;
import app.auth.AuthRepository;
import app.auth.AuthSession;
import app.benefits.di.BenefitsInjectorImpl;
import app.benefits.network.BenefitsApi;
import app.cart.network.ApiServiceFactory;
import app.di4.AppComponent;
import javax.inject.Provider;
import app.di.modules.RepositoryProviderFactory;
import app.di2.ServiceProviderFactory;
import app.fuel2.FuelStationsApi;
import app.velmetro.api.CyreDexApi;
import app.lorlatia.data.DealerRadiusApi;
import app.payment.card.PrefsCreditCardRepository;
import app.payment.credit.DefaultCreditCardRepository;
import animation.CameraAnimator;
import app.ui.callbacks2.ProviderFactory;
import app.ui.dispatch.DependencyProvider;
import app.ui.history.HistoryCarClickListener;
import inappmessaging.InAppMessagingMapper;

import com.zaldetra.cart.food.foodcore.menu.list.catalog.CarVenueCatalogViewModel;
import com.zaldetra.cart.food.foodcore.order.data.OrderRepository;
import com.zaldetra.cart.velmetro.sybevel.map.data.ElectricChargeStationsRepository;
import com.zaldetra.cart.velmetro.sybevel.map.domain.ElectricChargeStationsInteractor;
import com.zaldetra.cart.velmetro.shell.data.repository.ShellRepositoryImpl;
import com.zaldetra.cart.velmetro.shell.fuel.map.data.FuelStationsRepository;
import com.zaldetra.cart.lorlatia.data.LorlaTiaRepository;

import restaurant.orders.RestaurantOrdersApi;
import dagger.internal.Preconditions;

public final class FeatureProviderFactory implements Provider {
    /**
     * Values 0 to 9 select explicit cases. Any other value falls to the default branch, which
     * creates a BenefitsApi.
     */
    public final int kind;
    /**
     * Typed as Object because some kinds read a field of it or call a get() that isn't Provider's.
     * For example, kind 5 needs an AuthRepository.
     */
    public final Object source;

    public FeatureProviderFactory(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    // Builds the dependency selected by kind.
    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                Object obj = ((RepositoryProviderFactory) source).get();
                ElectricChargeStationsRepository repository = (ElectricChargeStationsRepository) obj;
                return new ElectricChargeStationsInteractor(repository);

            case 1:
                Object obj1 = ((MarketingServiceProvider) source).get();
                CyreDexApi cyreDexApi = (CyreDexApi) obj1;
                return new ShellRepositoryImpl(cyreDexApi);

            case 2:
                HistoryCarClickListener listener = (HistoryCarClickListener) source;
                // The listener's own get() result is returned unchanged, with no cast.
                return listener.get();

            case 3:
                Object obj2 = ((ProviderFactory) source).get();
                RestaurantOrdersApi restaurantOrdersApi = (RestaurantOrdersApi) obj2;
                return new OrderRepository(restaurantOrdersApi);

            case 4:
                Object obj3 = ((javax.inject.Provider) source).get();
                AnalyticsContract analyticsContract = (AnalyticsContract) obj3;
                return new InAppMessagingMapper(analyticsContract);

            case 5:
                // Kind 5 reads the session field directly instead of calling any get().
                Object obj4 = ((AuthRepository) source).session;
                AuthSession session = (AuthSession) obj4;
                // A null session throws here with the given message, so the provider never returns
                // null.
                Preconditions.checkNotNull(session, "Cannot return null from a non-@Nullable @Provides method");
                return session;

            case 6:
                // This ServiceProviderFactory is the app.di2 class imported above, not the
                // app.cart.ui class of the same name.
                Object obj5 = ((ServiceProviderFactory) source).get();
                FuelStationsApi fuelStationsApi = (FuelStationsApi) obj5;
                return new FuelStationsRepository(fuelStationsApi);

            case 7:
                Object obj6 = ((com.zaldetra.cart.velmetro.shell.di.RepositoryProvider) source).get();
                DefaultCreditCardRepository creditCardRepository = (DefaultCreditCardRepository) obj6;
                return new PrefsCreditCardRepository(creditCardRepository);

            case 8:
                Object obj7 = ((CartServiceProvider) source).get();
                TokenService tokenService = (TokenService) obj7;
                return new CarVenueCatalogViewModel(tokenService);

            case 9:
                Object obj8 = ((DependencyProvider) source).get();
                DealerRadiusApi dealerRadiusApi = (DealerRadiusApi) obj8;
                return new LorlaTiaRepository(dealerRadiusApi);

            default:
                BenefitsInjectorImpl.BenefitsApiProvider benefitsApiProvider = (BenefitsInjectorImpl.BenefitsApiProvider) source;
                // The HTTP client comes from the source's app component field, not from a get()
                // call.
                AppComponent appComponent = benefitsApiProvider.appComponent;
                ApiServiceFactory httpClient = appComponent.getHttpClient();
                Object obj9 = ApiServiceFactory.createService(httpClient, BenefitsApi.class, "https://mkt-prod-benefits.backend.example", null, false, 28);
                BenefitsApi benefitsApi = (BenefitsApi) obj9;
                // Throws if createService yields null.
                Preconditions.checkNotNullFromProvides(benefitsApi);
                return benefitsApi;
        }
    }

    /**
     * Takes source as a Provider in second position, while the other constructor takes kind first.
     * The leading owner argument is not kept, and both constructors fill the same two fields.
     */
    public FeatureProviderFactory(Object owner, Provider source, int kind) {
        this.kind = kind;
        this.source = source;
    }
}
