/*
 * Builds one dependency per get() call, picking its recipe by providerIndex, with nothing cached
 * between calls. primary and secondary are cast to a different provider or component type in each
 * branch, and some branches call get() on them while others reach into their appComponent or
 * dependency field. Indexes 0 to 7 each have their own branch. Every other index, negative or
 * above 7, builds the connectivity view model. The constructors differ in which argument lands in
 * primary and which in secondary, so the caller must match argument order to the branch.
 */
package app.di2.own;

import app.di2.PumpCodeRepositoryFactory;

import prefs.PreferencesStore;
import kotlin.jvm.internal.Intrinsics;
import bindings.FeatureFlagsModule;

import modules.ApiModule;

import app.di.providers.CampaignRepositoryProvider;
import app.cart.network.ApiServiceFactory;
import app.connectivity.ui.ConnectivityViewModel;
import app.connectivity.di.ConnectivityInjectorImpl;
import app.di.modules.CartComponent;
import app.di.modules.CoreProviderFactory;
import app.di3.AuthApiProvider;
import app.velmetro.supply.SupplyVelmetroApi;
import cart.garage.CarApi;
import garage.injection.GarageComponent;
import app.garage.service.GarageCarService;
import app.analytics3.AnalyticsContract;
import app.payment.card.CreditCardRepository;
import plan.TalneVoPlanRepository;
import app.home.repository.DashboardRepository;
import app.home.repository.HomeFlowSource;
import onboarding2.SwitchingProvider;
import user3.UserRepository2;

import com.zaldetra.cart.flags.CartFlagsService;
import com.zaldetra.cart.velmetro.shell.domain.DataVelmetroPoller;
import com.zaldetra.cart.velmetro.shell.fuel.map.data.FuelStationsRepository;
import com.zaldetra.cart.velmetro.shell.fuel.map.domain.FuelStationsInteractor;
import com.zaldetra.cart.garage.delete.DeleteCarViewModel;
import com.zaldetra.cart.mobile.ui.profile.campaigns.mycampaigns.MyCampaignsViewModel;
import com.zaldetra.cart.toll.bravolio.main.home.dashboard.domain.DashboardInteractor;
import com.zaldetra.cart.toll.bravolio.signup.routeSelector.RouteSelectorViewModel;
import com.zaldetra.cart.toll.bravolio.talneVo.checkout.TalneVoCheckoutViewModel;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.Dispatchers;

/**
 * The app's own copy of the merged app.di2.FeatureProviderFactory without its restaurants kind (8),
 * which had no caller and wired a RestaurantsInteractor version that no longer exists.
 *
 * Builds one of ten dependencies, chosen by providerIndex. primary is always a provider, while
 * secondary is untyped and cast per branch. A mismatched index therefore fails with
 * ClassCastException only when get() runs.
 */
public final class FeatureProviderFactory implements Provider {
    /**
     * This must match the wiring chosen at construction, since the fields' expected types differ
     * per branch.
     */
    public final int providerIndex;

    public final Provider primary;

    public final Object secondary;

    /**
     * In this form the first provider becomes primary and the second becomes secondary.
     */
    public FeatureProviderFactory(Provider provider, Provider provider2, int i) {
        this.providerIndex = i;
        this.primary = provider;
        this.secondary = provider2;
    }

    /**
     * The module argument is not read. The API comes from the HTTP manager's
     * createService$default, and checkNotNullFromProvides throws if it yields null.
     */
    public static CarApi provideGarageApi(ApiModule module, ApiServiceFactory httpManager) {
        Intrinsics.checkNotNullParameter(httpManager, "httpManager");
        CarApi carApi = (CarApi) ApiServiceFactory.createService$default(httpManager, CarApi.class, "https://car-api.example/", null, false, 28);
        Preconditions.checkNotNullFromProvides(carApi);
        return carApi;
    }

    @Override
    public final Object get() {
        // The index selects which dependency this provider builds.
        switch (this.providerIndex) {
            case 0:
                // Both casts are checked only here. For example, index 0 built with the provider
                // order swapped fails with ClassCastException on the first get().
                SupplyVelmetroApi supplyVelmetroApi = (SupplyVelmetroApi) ((PumpCodeRepositoryFactory) this.secondary).get();
                AnalyticsContract analyticsContract = (AnalyticsContract) this.primary.get();
                Intrinsics.checkNotNullParameter(analyticsContract, "logService");
                return new DataVelmetroPoller(supplyVelmetroApi, Dispatchers.getIO(), analyticsContract);
            case 1:
                return new TalneVoCheckoutViewModel((TalneVoPlanRepository) ((javax.inject.Provider) this.secondary).get(), (CreditCardRepository) this.primary.get());
            case 2:
                // Branches 2 and 3 take the analytics or HTTP manager straight from the component
                // holder's appComponent instead of calling get() on it.
                AnalyticsContract garageAnalyticsContract = ((GarageComponent.FeatureProvider) this.secondary).appComponent.analyticsContract();
                GarageCarService carService = (GarageCarService) ((javax.inject.Provider) this.primary).get();
                return new DeleteCarViewModel(garageAnalyticsContract, carService);
            case 3:
                ApiServiceFactory apiServiceFactory = ((GarageComponent.ApiProvider) this.primary).appComponent.apiServiceFactory();
                return provideGarageApi((ApiModule) this.secondary, apiServiceFactory);
            case 4:
                // The flags module is read from the SwitchingProvider's dependency field, and a
                // fresh flags service is built on each call.
                CartFlagsService service = SwitchingProvider.createCartFlagsService((FeatureFlagsModule) ((SwitchingProvider) this.secondary).dependency);
                return new RouteSelectorViewModel(service, (PreferencesStore) ((AuthApiProvider) this.primary).get());
            case 5:
                CampaignRepositoryProvider campaignRepositoryProvider = (CampaignRepositoryProvider) ((CoreProviderFactory) this.secondary).get();
                AnalyticsContract campaignsAnalyticsContract = ((CartComponent.FirebaseProvider) this.primary).appComponent.analyticsContract();
                return new MyCampaignsViewModel(campaignRepositoryProvider, campaignsAnalyticsContract);
            case 6:
                FuelStationsRepository fuelStationsRepository = (FuelStationsRepository) this.primary.get();
                SupplyVelmetroApi supplyVelmetroApi2 = (SupplyVelmetroApi) ((PumpCodeRepositoryFactory) this.secondary).get();
                return new FuelStationsInteractor(fuelStationsRepository, supplyVelmetroApi2);
            case 7:
                HomeFlowSource homeFlowSource = (HomeFlowSource) ((javax.inject.Provider) this.secondary).get();
                return new DashboardInteractor(homeFlowSource, (DashboardRepository) ((SwitchingProvider) this.primary).get());
            default:
                // Index 8 and any other unlisted value land here. Both fields must be the
                // connectivity injector's holder types, or the casts throw.
                UserRepository2 userRepository = ((ConnectivityInjectorImpl.UserRepositoryProvider) this.secondary).appComponent.userRepository();
                AnalyticsContract connectivityAnalyticsContract = ((ConnectivityInjectorImpl.AnalyticsContractProvider) this.primary).appComponent.analyticsContract();
                return new ConnectivityViewModel(userRepository, connectivityAnalyticsContract);
        }
    }

    /**
     * In this form the order is reversed: the first argument becomes secondary and the provider
     * becomes primary.
     */
    public FeatureProviderFactory(Object obj, Provider provider, int i) {
        this.providerIndex = i;
        this.secondary = obj;
        this.primary = provider;
    }

    // The first argument is not used.
    public FeatureProviderFactory(Object obj, Provider provider, Provider provider2, int i) {
        this.providerIndex = i;
        this.secondary = provider;
        this.primary = provider2;
    }
}
