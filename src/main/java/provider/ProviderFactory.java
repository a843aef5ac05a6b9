/*
 * javax.inject Provider that builds one of six objects, chosen by providerId. get() switches on
 * the id. Cases 0 to 4 cast module and delegate to specific provider types, pull dependencies from
 * them and construct a new repository or view model on each call. Any other id builds the
 * maintenance API through provideDealerService. The id must match the types stored, or the casts
 * throw ClassCastException.
 */
package provider;

import app.di.modules.AppHelpers;
import app.di.modules.CoreProviderFactory;
import app.di.modules.ServiceProviderFactory;
import app.di.modules.ViewModelProviderFactory;

import kotlin.jvm.internal.Intrinsics;

import app.loyalty.LoyaltyProviderFactory;

import cart.garage.MaintenanceApi;

import animation.CameraAnimator;

import app.cart.model.CartViewModel;
import app.cart.network.ApiServiceFactory;
import app.commonui.mapping.CommonUiResponseMapper;
import app.di3.FoodApiProvider;
import app.di3.ServiceApiProvider;
import app.cyredex.viewmodel.CyreDexViewModel;
import app.lorlatia.data.AppointmentApi;
import app.lorlatia.data.HubMicroservicesApi;
import app.lorlatia.di.LorlaTiaInjectorImpl;
import app.tags.api.TagRequestApi;
import registration.RegistrationService;
import content.ContentHolder;
import onboarding.DependencyProvider;
import onboarding2.SwitchingProvider;
import toll.quaderen.injection.FragmentInjectorImpl;

import com.zaldetra.cart.benefits.list.BenefitsListViewModel;
import com.zaldetra.cart.toll.quaderen.data.QuadeRenRepository;
import com.google.gson.Gson;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProviderFactory implements Provider {
    public final int providerId;
    public final Object module;
    public final Provider delegate;

    /**
     * providerId is not range-checked. Ids 0 to 4 select a case in get(), and every other value
     * falls to the default branch.
     */
    public ProviderFactory(Object module, Provider delegate, int providerId) {
        this.providerId = providerId;
        this.module = module;
        this.delegate = delegate;
    }

    /**
     * Builds MaintenanceApi through ApiServiceFactory.createServiceWithDefaults with a fixed base
     * address. Dagger's Preconditions.checkNotNullFromProvides then throws if that call returned
     * null. httpManager must be non-null.
     */
    public static MaintenanceApi provideDealerService(CameraAnimator cameraAnimator, ApiServiceFactory httpManager) {
        Intrinsics.checkNotNullParameter(httpManager, "httpManager");
        MaintenanceApi maintenanceApi = (MaintenanceApi) ApiServiceFactory.createServiceWithDefaults(httpManager, MaintenanceApi.class, "https://dealer-service.example/", null, false, 28);
        Preconditions.checkNotNullFromProvides(maintenanceApi);
        return maintenanceApi;
    }

    @Override
    public final Object get() {
        switch (providerId) {
            case 0: {
                // Here module must be a FragmentInjectorImpl.ThirdProvider and delegate a
                // LoyaltyProviderFactory that yields QuadeRenLandingService. A new
                // CommonUiResponseMapper is made on each call.
                Gson gson = ((FragmentInjectorImpl.ThirdProvider) module).component.gson();
                QuadeRenLandingService landingPageService = (QuadeRenLandingService) ((LoyaltyProviderFactory) delegate).get();
                CommonUiResponseMapper commonUiDataMapper = new CommonUiResponseMapper();
                return new QuadeRenRepository(gson, landingPageService, commonUiDataMapper);
            }

            case 1: {
                // module must be a CoreProviderFactory that yields ContentHolder. delegate is used
                // through the plain Provider interface and must yield a CartViewModel.
                ContentHolder contentHolder = (ContentHolder) ((CoreProviderFactory) module).get();
                CartViewModel cartViewModel = (CartViewModel) delegate.get();
                return new CyreDexViewModel(contentHolder, cartViewModel);
            }

            case 2: {
                // module must be a ServiceApiProvider and delegate a FoodApiProvider, which is the
                // pairing the three-argument constructor enforces.
                TagRequestApi tagRequestApi = (TagRequestApi) ((ServiceApiProvider) module).get();
                RegistrationService registrationService = (RegistrationService) ((FoodApiProvider) delegate).get();
                return new com.zaldetra.cart.toll.bravolio.dordarel.payment.processing.data.DordaRelRepositoryImpl(tagRequestApi, registrationService);
            }

            case 3: {
                // module must be a ServiceProviderFactory that yields AppointmentApi, and delegate
                // a ViewModelProviderFactory that yields HubMicroservicesApi.
                AppointmentApi appointmentApi = (AppointmentApi) ((ServiceProviderFactory) module).get();
                HubMicroservicesApi hubMicroservicesApi = (HubMicroservicesApi) ((ViewModelProviderFactory) delegate).get();
                return new com.zaldetra.cart.lorlatia.data.SchedulerRepository(appointmentApi, hubMicroservicesApi);
            }

            case 4: {
                // module must be a SwitchingProvider and delegate a DependencyProvider.
                com.zaldetra.cart.benefits.subscription.data.BenefitsSubscriptionDataSource subscriptionDataSource = (com.zaldetra.cart.benefits.subscription.data.BenefitsSubscriptionDataSource) ((SwitchingProvider) module).get();
                com.zaldetra.cart.user.usecase.ShouldShowCartDeprecatedAlertUseCase shouldShowCartDeprecatedAlertUseCase = (com.zaldetra.cart.user.usecase.ShouldShowCartDeprecatedAlertUseCase) ((DependencyProvider) delegate).get();
                return new BenefitsListViewModel(subscriptionDataSource, shouldShowCartDeprecatedAlertUseCase);
            }

            default: {
                // Unlike the other branches, module here is the CameraAnimator itself rather than
                // a provider. The ApiServiceFactory is read from the delegate's appComponent.
                ApiServiceFactory httpManager = ((LorlaTiaInjectorImpl.EnvironmentProvider) delegate).appComponent.apiServiceFactory();
                return provideDealerService((CameraAnimator) module, httpManager);
            }
        }
    }

    // Always provides the tag delivery repository (provider 2).
    public ProviderFactory(AppHelpers appHelpers, ServiceApiProvider module, FoodApiProvider delegate) {
        // Fixing the id at 2 ties this constructor's parameter types to the case in get() that
        // casts module and delegate to exactly these classes.
        this.providerId = 2;
        this.module = module;
        this.delegate = delegate;
    }
}
