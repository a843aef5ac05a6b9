/*
 * Builds one of twelve unrelated dependencies on demand, chosen by an integer id fixed at
 * construction. Each get() switches on the id and casts the stored delegate to the type that
 * branch needs. The branch then wraps the delegate's get() result in a new object, creates a
 * network service from an HTTP manager, or builds an object with no input. Ids outside 0 to 10
 * fall to the default branch, which builds a ShellRepositoryProvider, and no result is cached, so
 * every get() builds a new instance.
 */
package addcard.di;

import addcard.di.own.CommonUtils2;
import kotlin.jvm.internal.Intrinsics;
import app.cart.network.ApiServiceFactory;
import app.data.RepositoryHolder;
import app.di.modules.CartComponent;
import app.di.modules.CoreProviderFactory;
import app.di.modules.ServiceProviderFactory;
import app.di.providers.ShellRepositoryProvider;
import app.di3.BravoLioApiProvider;
import app.di3.TalneVoUnderstandingProvider;
import app.di4.LocationListenerModule;
import app.di4.NoOpLocationListener;
import app.factory.features.FeatureProviderFactory;
import app.velmetro.api.CyreDexApi;
import app.loyalty.di.LoyaltyComponentImpl;
import app.login.di.LoginComponentImpl;
import app.network.api.VehicleApi;
import app.prefs.factory.PreferencesHolder;
import app.prefs.factory.ServiceFactory;
import app.toggle.Toggleable;
import app.tracing.PerformanceTrace;
import com.zaldetra.cart.toll.bravolio.main.home.plan.PlanViewModel;
import com.zaldetra.cart.toll.bravolio.signup.tagActivationDetails.domain.TagActivationDetailsInteractor;
import com.zaldetra.cart.toll.bravolio.signup.tagNumber.data.BravoLioTagRemoteService;
import com.zaldetra.cart.wallet.addcard.creditcard.data.repository.AddCreditCardRepositoryImpl;
import bravolio.api.BravoLioApi;
import velmetro.data.IndexedFlowSource;
import login.api.InviteApi;
import plate.BravoLioPlateApi;
import toggle.ToggleRepository;
import paymentapi.PaymentSecurityApi;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Switching provider: {@link #switchingId} selects which dependency {@link #get()} builds from {@link #delegate}.
 */
public final class MarketingServiceProvider implements Provider {
    /**
     * Must match the delegate's class, because a mismatch only shows up as a ClassCastException on
     * the first get().
     */
    public final int switchingId;
    /**
     * Held as Object because its type differs for each id.
     */
    public final Object delegate;

    public MarketingServiceProvider(int i, Object delegate) {
        this.switchingId = i;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        switch (this.switchingId) {
            case 0:
                Object addCreditCardApi = ((ServiceProviderFactory) this.delegate).get();
                // The delegate's result is cast to PaymentSecurityApi, the same interface
                // AddCardComponent creates for AddCreditCardRepositoryImpl.
                return new AddCreditCardRepositoryImpl((PaymentSecurityApi) addCreditCardApi);
            case 1:
                // Reads the HTTP manager through the delegate's appComponent field rather than
                // through the delegate's get().
                ApiServiceFactory appService = ((CartComponent.PreferencesProvider) this.delegate).appComponent.getHttpManager();
                CyreDexApi cyreDexApi = (CyreDexApi) ApiServiceFactory.createService(appService, CyreDexApi.class, "https://mkt-prod-fuelstation.commercial.backend.example/", null, false, 28);
                // Throws NullPointerException if createService returned null.
                Preconditions.checkNotNullFromProvides(cyreDexApi);
                return cyreDexApi;
            case 2:
                Object preferencesHolder = ((ServiceFactory) this.delegate).get();
                // Wraps the PreferencesHolder from the delegate in a new RepositoryHolder on each
                // call.
                return new RepositoryHolder((PreferencesHolder) preferencesHolder);
            case 3:
                Object tagActivationDetailsInteractor = ((CoreProviderFactory) this.delegate).get();
                return new PlanViewModel((TagActivationDetailsInteractor) tagActivationDetailsInteractor);
            case 4:
                // Same pattern as case 1, but the manager comes from the loyalty component the
                // delegate holds.
                ApiServiceFactory apiService = ((LoyaltyComponentImpl.ApiProvider) this.delegate).component.getHttpManager();
                VehicleApi vehicleApi = (VehicleApi) ApiServiceFactory.createService(apiService, VehicleApi.class, "https://car-service.k8s.backend.example/", null, false, 28);
                Preconditions.checkNotNullFromProvides(vehicleApi);
                return vehicleApi;
            case 5:
                // Null check on the module instance
                ((CommonUtils2) this.delegate).getClass();
                return new PerformanceTrace();
            case 6:
                // This branch accepts any javax.inject.Provider whose get() returns an ApiServiceFactory. Cases
                // 1, 4 and 10 instead need a specific provider class and read the manager through
                // its appComponent.
                ApiServiceFactory http = (ApiServiceFactory) ((Provider) this.delegate).get();
                // Throws if the provider returned null, before createService is reached.
                Intrinsics.checkNotNullParameter(http, "httpManager");
                // The toll graph holds this as its tag payment API (DataProviderFactory case 3 casts it to TagPaymentApi).
                tagpaymentapi.TagPaymentApi bravoLioApi = (tagpaymentapi.TagPaymentApi) ApiServiceFactory.createService(http, tagpaymentapi.TagPaymentApi.class, "https://mkt-prod-bravolio.commercial.backend.example/", null, false, 28);
                Preconditions.checkNotNullFromProvides(bravoLioApi);
                return bravoLioApi;
            case 7:
                Object plateApi = ((TalneVoUnderstandingProvider) this.delegate).get();
                // The delegate's result must be a BravoLioPlateApi for the remote service
                // constructor.
                return new BravoLioTagRemoteService((BravoLioPlateApi) plateApi);
            case 8:
                Object toggleable = ((BravoLioApiProvider) this.delegate).get();
                // The delegate's result is cast to Toggleable and wrapped in a new
                // ToggleRepository on each call.
                return new ToggleRepository((Toggleable) toggleable);
            case 9:
                // Null check on the module instance
                ((LocationListenerModule) this.delegate).getClass();
                // The delegate must be a LocationListenerModule but contributes nothing to the
                // listener built here.
                return new NoOpLocationListener();
            case 10:
                // The login component's version of the service-creation pattern used in cases 1
                // and 4.
                ApiServiceFactory apiService2 = ((LoginComponentImpl.NetworkProvider) this.delegate).component.getHttpManager();
                InviteApi inviteApi = (InviteApi) ApiServiceFactory.createService(apiService2, InviteApi.class, "https://mkt-prod-history.commercial.backend.example/", null, false, 28);
                Preconditions.checkNotNullFromProvides(inviteApi);
                return inviteApi;
            default:
                // Any id other than 0 to 10 reaches this branch, so its delegate must be a
                // FeatureProviderFactory that returns an IndexedFlowSource.
                Object indexedFlowSource = ((FeatureProviderFactory) this.delegate).get();
                return new ShellRepositoryProvider((IndexedFlowSource) indexedFlowSource);
        }
    }

    /**
     * Stores the Provider argument as the delegate and takes the id from the last parameter. The
     * first argument is not kept, so the Provider itself must have the type the chosen branch
     * casts to.
     */
    public MarketingServiceProvider(Object delegate, Provider provider, int i) {
        this.switchingId = i;
        this.delegate = provider;
    }
}
