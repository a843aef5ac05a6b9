/*
 * Builds a fresh loyalty repository on each get(). It creates one API service per backend through
 * ApiServiceFactory over the component's HTTP manager, and passes them, a new
 * CommonUiResponseMapper, the component's notification repository and its Gson to
 * LoyaltyRepositoryImpl. It then wraps that in DelegatingLoyaltyRepository together with a
 * BenefitRepositoryImpl. Nothing is cached, so every get() calls createService again for all seven
 * interfaces.
 */
package loyalty.di;

import app.cart.network.ApiServiceFactory;
import app.di4.AppComponent;
import app.loyalty.di.LoyaltyComponentImpl;
import app.network.api.BenefitsService;
import app.network.api.DealerApi;
import app.network.api.LeadApi;
import app.network.api.LoyaltyApi;
import app.network.api.OnboardingContentApi;
import app.network.api.OwnedVehicleApi;
import app.network.api.VehicleApi;
import app.commonui.mapping.CommonUiResponseMapper;
import com.zaldetra.cart.loyalty.data.BenefitRepositoryImpl;
import com.zaldetra.cart.loyalty.data.LoyaltyRepositoryImpl;
import javax.inject.Provider;
import loyalty.repository.LoyaltyRepository;
import loyalty.repository.DelegatingLoyaltyRepository;

/**
 * Used by its callers: builds the loyalty repository (the
 * loyalty, dealer, lead, vehicle and benefits services over the component's HTTP client) on each get().
 */
public final class LoyaltyRepositoryProvider implements Provider<LoyaltyRepository> {
    /**
     * Read on every get() for the HTTP manager, notification repository and Gson.
     */
    public final AppComponent component;

    public LoyaltyRepositoryProvider(AppComponent component) {
        this.component = component;
    }

    /**
     * Every service shares the component's HTTP manager and the same fixed trailing arguments;
     * only the interface and base URL differ. The cast to T is unchecked.
     */
    private <T> T service(Class<T> api, String baseUrl) {
        return (T) ApiServiceFactory.createService(component.getHttpManager(), api, baseUrl, null, false, 28);
    }

    @Override
    public LoyaltyRepository get() {
        // Created once and handed to both LoyaltyRepositoryImpl and BenefitRepositoryImpl, so both
        // use the same instance.
        BenefitsService benefitsService = service(BenefitsService.class, "https://benefits-service.k8s.backend.example");
        LoyaltyRepositoryImpl loyaltyRepository = new LoyaltyRepositoryImpl(benefitsService,
                service(DealerApi.class, "https://dealer-service.k8s.backend.example/"),
                service(LoyaltyApi.class, "https://mkt-prod-loyalty.commercial.backend.example"),
                service(LeadApi.class, "https://lead.backend.example/"),
                service(OnboardingContentApi.class, "https://aem.example/"),
                new CommonUiResponseMapper(), component.getNotificationRepository(), component.getGson(),
                service(VehicleApi.class, "https://api-five.example/"),
                service(OwnedVehicleApi.class, "https://owned-vehicle.backend.example/"));
        // The constructor order is data source, coupon service, user repository. The notification
        // repository fills the third slot, so terms, loyalty lookup, dealer id and user data calls
        // go to it.
        return new DelegatingLoyaltyRepository(loyaltyRepository, new BenefitRepositoryImpl(benefitsService), component.getNotificationRepository());
    }
}
