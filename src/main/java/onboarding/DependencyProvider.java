/*
 * Builds one of six objects on each call to get(), chosen by kind: the onboarding view model, the
 * toll landing view model, the content repository, the deprecated-alert use case, the analytics
 * service, or the vehicle API client. Each branch gets its two dependencies either by calling
 * get() on the stored providers or by reading a field of the component or module held in them.
 * Cases 0 to 4 construct a new instance on every call, and this class keeps nothing between calls.
 * The second constructor always selects the vehicle API branch.
 */
package onboarding;

import javax.inject.Provider;


import dagger.internal.Preconditions;

import app.analytics3.AnalyticsContract;
import app.analytics4.MixpanelService;
import app.analytics7.AnalyticsTracker;
import app.cart.network.ApiServiceFactory;
import app.device.provider.DeviceTypeProvider;
import modules.ContextModule;
import app.lorlatia.data.VehicleApi;
import app.lorlatia.di.LorlaTiaInjectorImpl;

import android.content.Context;

import com.zaldetra.cart.aem.data.AemRepository;
import com.zaldetra.cart.onboarding.data.repository.OnboardingRepositoryImpl;
import com.zaldetra.cart.toll.quaderen.data.QuadeRenRepository;
import com.zaldetra.cart.toll.quaderen.landingpage.QuadeRenLandingViewModel;
import com.zaldetra.cart.user.usecase.ShouldShowCartDeprecatedAlertUseCase;
import com.google.gson.Gson;

import garage.injection.GarageComponent;
import toll.quaderen.injection.FragmentInjectorImpl;
import cart.ui.mapper.CartItemMapper;
import user3.UserRepository2;
import web.CartApi;

// Shared dependency provider; kind selects which object get() builds.
public final class DependencyProvider implements Provider {

    /**
     * Selects the branch in get(). Values 0 to 4 have their own cases, and any other value builds
     * the vehicle API.
     */
    public final int kind;
    /**
     * Holds what the branch needs first. Depending on kind this is a plain provider, a
     * component-backed provider or a context module, and each branch casts it to its own type.
     */
    public final Provider primary;
    public final Provider secondary;

    /**
     * The parameter order here is providers first and kind last, unlike the dispatcher classes.
     */
    public DependencyProvider(Provider primary, Provider secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                OnboardingRepositoryImpl repository = (OnboardingRepositoryImpl) ((javax.inject.Provider) primary).get();
                AnalyticsContract logService = (AnalyticsContract) secondary.get();
                return new OnboardingViewModel(repository, logService);
            }
            case 1: {
                // Case 1 reads the log service from a component field, without calling get(). The
                // item mapper is created fresh each time.
                AnalyticsContract logService2 = ((FragmentInjectorImpl.FourthProvider) primary).component.getLogService();
                QuadeRenRepository quadeRenRepository = (QuadeRenRepository) ((javax.inject.Provider) secondary).get();
                CartItemMapper cartItemMapper = new CartItemMapper();
                return new QuadeRenLandingViewModel(logService2, quadeRenRepository, cartItemMapper);
            }
            case 2: {
                CartApi api = (CartApi) ((GarageComponent.SessionProvider) primary).get();
                Gson gson = ((GarageComponent.ConfigProvider) secondary).appComponent.getGson();
                return new AemRepository(api, gson);
            }
            case 3: {
                DeviceTypeProvider deviceTypeProvider = (DeviceTypeProvider) primary.get();
                UserRepository2 userRepository = (UserRepository2) ((javax.inject.Provider) secondary).get();
                return new ShouldShowCartDeprecatedAlertUseCase(deviceTypeProvider, userRepository);
            }
            case 4: {
                // Case 4 takes the context directly from the module's source field.
                Context context = (Context) ((ContextModule) primary).source;
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) ((javax.inject.Provider) secondary).get();
                return new MixpanelService(context, analyticsTracker);
            }
            default: {
                // The default branch creates the API client from the endpoint of the environment
                // component, the shown base url string and the device type from the account
                // provider. The trailing arguments are passed to the factory unchanged.
                VehicleApi vehicleApi = (VehicleApi) ApiServiceFactory.createService(((LorlaTiaInjectorImpl.EnvironmentProvider) primary).appComponent.getEndpoint(), VehicleApi.class, "https://api.service.example/", ((DeviceTypeProvider) ((LorlaTiaInjectorImpl.AccountProvider) secondary).get()).getDeviceType(), false, 20);
                // Dagger's check throws if the factory returned null, so callers never receive a
                // null client.
                Preconditions.checkNotNullFromProvides(vehicleApi);
                return vehicleApi;
            }
        }
    }

    /**
     * The module argument is ignored. Fixing kind at 5 makes get() always take the vehicle API
     * branch.
     */
    public DependencyProvider(Object module, LorlaTiaInjectorImpl.EnvironmentProvider primary, LorlaTiaInjectorImpl.AccountProvider secondary) {
        this.kind = 5;
        this.primary = primary;
        this.secondary = secondary;
    }
}
