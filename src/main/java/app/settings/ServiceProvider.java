/*
 * One Provider class that builds three unrelated dependencies, chosen by the int stored in id: 0
 * gives the garage CarApi, 1 a UserRepository, and any other value a PumpCodeViewModel. The module
 * and two provider slots hold different types per branch and are cast inside get(). Each id must
 * therefore be paired with matching argument types, or get() throws ClassCastException. The
 * component creates only an id 0 instance, and also calls provideGarageService statically.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import app.packageinfo.FragmentInjector;
import app.cart.network.ApiServiceFactory;
import app.device.provider.DeviceTypeProvider;
import cart.garage.CarApi;
import login.api.UserAccountApi;
import login.api.MarketplaceAuthApi;
import identity.ApplicationIdentity;
import app.cart.ui.ServiceProviderFactory;
import app.cart.ViewModelFactory;
import addcard.di.CartServiceProvider;
import app.di2.PumpCodeRepositoryFactory;
import app.velmetro.supply.SupplyVelmetroApi;
import com.zaldetra.cart.location.CartLocationProvider;
import app.analytics3.AnalyticsContract;
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.PumpCodeViewModel;
import com.zaldetra.cart.login.data.UserRepository;

public final class ServiceProvider implements Provider {
    public final int id;
    public final Object module;
    public final Provider firstProvider;
    public final Provider secondProvider;

    /**
     * The parameter names fit the id 0 branch; for ids 1 and above, the same slots carry other
     * providers and modules.
     */
    public ServiceProvider(Object module, Provider httpManager, Provider provideDeviceType, int source) {
        id = source;
        this.module = module;
        firstProvider = httpManager;
        secondProvider = provideDeviceType;
    }

    /**
     * Null httpManager or provideDeviceType throws before any service is made, and a null result
     * from createService also throws via checkNotNullFromProvides. The device type is read at call
     * time.
     */
    public static CarApi provideGarageService(FragmentInjector module, ApiServiceFactory httpManager, DeviceTypeProvider provideDeviceType) {
        Intrinsics.checkNotNullParameter(httpManager, "httpManager");
        Intrinsics.checkNotNullParameter(provideDeviceType, "provideDeviceType");
        CarApi result = (CarApi) ApiServiceFactory.createService(httpManager, CarApi.class, "https://integrated-garage-service.example/", provideDeviceType.getDeviceType(), false, 20);
        Preconditions.checkNotNullFromProvides(result);
        return result;
    }

    @Override
    public Object get() {
        // id selects which dependency this shared provider class builds.
        switch (id) {
            case 0: {
                // This branch reads legalComponent straight off the slots, so they must be
                // AldavoComponent.HttpManagerProvider and AldavoComponent.DeviceTypeProvider, not
                // arbitrary providers.
                ApiServiceFactory httpManager = ((AldavoComponent.HttpManagerProvider) firstProvider).legalComponent.getSessionStore();
                DeviceTypeProvider deviceTypeProvider = ((AldavoComponent.DeviceTypeProvider) secondProvider).legalComponent.getSettingsRepository();
                return provideGarageService((FragmentInjector) module, httpManager, deviceTypeProvider);
            }
            // Branch 1 casts the module to a factory and calls get() on all three, returning a new
            // UserRepository on every call.
            case 1: {
                ServiceProviderFactory serviceProviderFactory = (ServiceProviderFactory) module;
                ViewModelFactory viewModelFactory = (ViewModelFactory) firstProvider;
                CartServiceProvider cartServiceProvider = (CartServiceProvider) secondProvider;
                UserAccountApi userAccountApi = (UserAccountApi) serviceProviderFactory.get();
                ApplicationIdentity applicationIdentity = (ApplicationIdentity) viewModelFactory.get();
                MarketplaceAuthApi marketplaceAuthApi = (MarketplaceAuthApi) cartServiceProvider.get();
                return new UserRepository(userAccountApi, applicationIdentity, marketplaceAuthApi);
            }
            // Every id other than 0 and 1 lands here, negatives included.
            default: {
                PumpCodeRepositoryFactory pumpCodeRepositoryFactory = (PumpCodeRepositoryFactory) module;
                SupplyVelmetroApi supplyVelmetroApi = (SupplyVelmetroApi) pumpCodeRepositoryFactory.get();
                CartLocationProvider cartLocationProvider = (CartLocationProvider) firstProvider.get();
                AnalyticsContract analytics = (AnalyticsContract) secondProvider.get();
                return (PumpCodeViewModel) new PumpCodeViewModel(supplyVelmetroApi, cartLocationProvider, analytics);
            }
        }
    }
}
