/*
 * Builds one of nine unrelated dependencies on demand, chosen by an integer id fixed when the
 * provider is created. Each get() switches on that id and casts the stored delegate to the type
 * that branch expects. The branch then either wraps the delegate's get() result in a new object,
 * creates a network service from the HTTP manager of the delegate's component, or builds an object
 * that needs no input. Nothing is cached, so every get() returns a new instance.
 */
package addcard.di;

import addcard.di.own.CommonUtils2;
import app.account.UserStateViewModel;
import app.analytics7.FirebaseAnalyticsTracker;
import app.cart.network.ApiServiceFactory;
import app.data2.RemoteSource;
import app.di.modules.CartComponent;
import app.di.modules.RepositoryProviderFactory;
import app.di.modules.ViewModelFactory2;
import app.di2.own.FeatureProviderFactory;
import app.di2.ServiceProviderFactory;
import app.di3.AuthApiProvider;
import app.loyalty.di.LoyaltyComponentImpl;
import app.login.di.LoginComponentImpl;
import app.lorlatia.data.PelvizoRepository;
import app.network.api.BenefitsService;
import app.partners.PartnerApi;
import com.zaldetra.cart.food.foodcore.menu.domain.VenueInteractorImpl;
import com.zaldetra.cart.lorlatia.domain.PelvizoInteractor;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.domain.DashboardInteractor;
import com.zaldetra.cart.toll.bravolio.parkinglot.data.FetchPartnersByQueryRepositoryRepositoryImpl;
import com.zaldetra.cart.wallet.addcard.creditcard.data.repository.CieloRepositoryImpl;
import dashboard.TransactionHistoryViewModel;
import login.api.MarketplaceAuthApi;
import user3.UserRepository2;
import paymentapi.CardTokenApi;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Switching provider: {@link #switchingId} selects which dependency {@link #get()} builds from {@link #delegate}.
 */
public final class CartServiceProvider implements Provider {
    /**
     * Fixed at construction. Any value other than 0 to 7 falls to the default branch and builds a
     * PelvizoInteractor. Each branch casts delegate to its own type, so the id and the delegate's
     * class must match. A mismatch fails with ClassCastException on the first get(), not at
     * construction.
     */
    public final int switchingId;
    /**
     * Typed as Object so one class can hold the nine different delegate types, and each branch
     * casts it.
     */
    public final Object delegate;

    public CartServiceProvider(int i, Object delegate) {
        this.switchingId = i;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        switch (this.switchingId) {
            case 0:
                // The delegate's result is cast to CardTokenApi, and a new repository is built
                // around it on every call.
                Object cieloApi = ((RepositoryProviderFactory) this.delegate).get();
                return new CieloRepositoryImpl((CardTokenApi) cieloApi);
            case 1:
                // The service is created from the HTTP manager of the component that the delegate
                // holds, not from any get() on the delegate.
                BenefitsService benefitsService = (BenefitsService) ApiServiceFactory.createService(((LoyaltyComponentImpl.ApiProvider) this.delegate).component.getHttpManager(), BenefitsService.class, "https://benefits-service.k8s.backend.example", null, false, 28);
                // Throws NullPointerException if createService returned null, so this branch never
                // returns null.
                Preconditions.checkNotNullFromProvides(benefitsService);
                return benefitsService;
            case 2:
                Object dashboardInteractor = ((FeatureProviderFactory) this.delegate).get();
                return new TransactionHistoryViewModel((DashboardInteractor) dashboardInteractor);
            case 3:
                // Null check on the module instance
                ((CommonUtils2) this.delegate).getClass();
                // The tracker needs no input, so the delegate only has to be a CommonUtils2.
                return new FirebaseAnalyticsTracker();
            case 4:
                // Reads getShService straight from the delegate's appComponent field instead of
                // calling the delegate's get().
                UserRepository2 shService = ((CartComponent.TokenProvider) this.delegate).appComponent.getShService();
                return new UserStateViewModel(shService);
            case 5:
                Object partnerApi = ((AuthApiProvider) this.delegate).get();
                return new FetchPartnersByQueryRepositoryRepositoryImpl((PartnerApi) partnerApi);
            case 6:
                Object remoteSource = ((ServiceProviderFactory) this.delegate).get();
                return new VenueInteractorImpl((RemoteSource) remoteSource);
            case 7:
                // Same pattern as case 1, but with the HTTP manager of the login component the
                // delegate holds.
                MarketplaceAuthApi authApi = (MarketplaceAuthApi) ApiServiceFactory.createService(((LoginComponentImpl.NetworkProvider) this.delegate).component.getHttpManager(), MarketplaceAuthApi.class, "https://auth-service.k8s.backend.example/", null, false, 28);
                Preconditions.checkNotNullFromProvides(authApi);
                return authApi;
            default:
                // The delegate's result must be a PelvizoRepository for the interactor
                // constructor.
                Object pelvizoRepository = ((ViewModelFactory2) this.delegate).get();
                return new PelvizoInteractor((PelvizoRepository) pelvizoRepository);
        }
    }

    /**
     * Stores the Provider argument as the delegate and takes the id from the last parameter. The
     * first argument is not stored, so the Provider itself must have the type the chosen branch
     * casts to.
     */
    public CartServiceProvider(Object delegate, Provider provider, int i) {
        this.switchingId = i;
        this.delegate = provider;
    }
}
