/*
 * Wires the dependencies of the fragments declared in LorlaTiaInjector from an AppComponent and a
 * CameraAnimator module. The constructor builds a provider graph once and keeps the sixteen
 * view-model providers in fields. createViewModelFactory puts those same providers, keyed by
 * view-model class, into a new factory on every call, and most inject methods just hand that
 * factory to the fragment. The two map fragments instead get a BaseMapViewModel and an interactor
 * from createLorlaTiaMapInteractor, which builds everything afresh. The nested classes adapt
 * single AppComponent getters to provider interfaces.
 */
package app.lorlatia.di;

import app.ui.callbacks2.ViewModelFactory;
import app.ui.callbacks2.ProviderFactory;

import app.di.modules.CoreProviderFactory;
import app.di.modules.DataProviderFactory;
import app.di.modules.RepositoryProviderFactory;
import app.di.modules.ServiceFactory;
import app.di.modules.ServiceProviderFactory;
import app.di.modules.ViewModelFactory2;
import app.di.modules.ViewModelProviderFactory;

import com.zaldetra.cart.map.BaseMapViewModel;
import com.zaldetra.cart.lorlatia.data.LorlaTiaRepository;
import com.zaldetra.cart.lorlatia.data.SchedulingOnlineRepository;
import com.zaldetra.cart.lorlatia.details.LorlaTiaDetailsFragment;
import com.zaldetra.cart.lorlatia.details.LorlaTiaDetailsViewModel;
import com.zaldetra.cart.lorlatia.details.car.CarLorlaTiaDetailsFragment;
import com.zaldetra.cart.lorlatia.domain.LorlaTiaMapInteractor;
import com.zaldetra.cart.lorlatia.filter.LorlaTiaFilterFragment;
import com.zaldetra.cart.lorlatia.filter.LorlaTiaFilterViewModel;
import com.zaldetra.cart.lorlatia.filter.car.CarCategoriesFilterFragment;
import com.zaldetra.cart.lorlatia.garage.GarageFragment;
import com.zaldetra.cart.lorlatia.garage.GarageViewModel;
import com.zaldetra.cart.lorlatia.host.HostViewModel;
import com.zaldetra.cart.lorlatia.host.LorlaTiaNavHostFragment;
import com.zaldetra.cart.lorlatia.map.LorlaTiaListFragment;
import com.zaldetra.cart.lorlatia.map.LorlaTiaListViewModel;
import com.zaldetra.cart.lorlatia.map.LorlaTiaMapFragment;
import com.zaldetra.cart.lorlatia.pelvizo.PelvizoHomeFragment;
import com.zaldetra.cart.lorlatia.pelvizo.PelvizoHomeViewModel;
import com.zaldetra.cart.lorlatia.pelvizo.details.ServiceOrProductDetailsFragment;
import com.zaldetra.cart.lorlatia.pelvizo.registeredcars.PelvizoRegisteredCarsFragment;
import com.zaldetra.cart.lorlatia.pelvizo.registeredcars.PelvizoRegisteredCarsViewModel;
import com.zaldetra.cart.lorlatia.pelvizo.registernewcar.PelvizoRegisterCarFragment;
import com.zaldetra.cart.lorlatia.pelvizo.registernewcar.RegisterCarViewModel;
import com.zaldetra.cart.lorlatia.pelvizo.registernewplate.RegisterNewPlateFragment;
import com.zaldetra.cart.lorlatia.pelvizo.registernewplate.RegisterNewPlateViewModel;
import com.zaldetra.cart.lorlatia.scheduling.car.CarSchedulingGarageFragment;
import com.zaldetra.cart.lorlatia.scheduling.carinfo.SchedulingCarInformationViewModel;
import com.zaldetra.cart.lorlatia.scheduling.carinfo.SchedulingCarInformationFragment;
import com.zaldetra.cart.lorlatia.scheduling.carinfo.car.CarSchedulingCarInformationFragment;
import com.zaldetra.cart.lorlatia.scheduling.garage.SchedulingGarageFragment;
import com.zaldetra.cart.lorlatia.scheduling.garage.SchedulingGarageViewModel;
import com.zaldetra.cart.lorlatia.scheduling.schedulecalendar.car.CarSchedulingHourFragment;
import com.zaldetra.cart.lorlatia.scheduling.schedulecalendar.car.CarSchedulingServiceFragment;
import com.zaldetra.cart.lorlatia.scheduling.schedulecalendar.mobile.SchedulingServiceFragment;
import com.zaldetra.cart.lorlatia.scheduling.schedulecalendar.mobile.SchedulingServiceViewModel;
import com.zaldetra.cart.lorlatia.scheduling.schedulingsummary.SchedulingSummaryFragment;
import com.zaldetra.cart.lorlatia.scheduling.schedulingsummary.SchedulingSummaryViewModel;
import com.zaldetra.cart.lorlatia.scheduling.schedulingsummary.car.CarSchedulingSummaryFragment;
import com.zaldetra.cart.lorlatia.scheduling.services.SchedulingCarServicesFragment;
import com.zaldetra.cart.lorlatia.scheduling.services.SchedulingCarServicesViewModel;
import com.zaldetra.cart.lorlatia.scheduling.services.car.CarSchedulingCarServicesFragment;
import com.zaldetra.cart.lorlatia.scheduling.userdata.car.CarSchedulingUserInfoRegisterFragment;
import com.zaldetra.cart.user.car.CarUserInfoRegisterViewModel;

import app.deeplink.actions.CarDealerMapFragment;
import app.cart.network.ApiServiceFactory;
import app.device.provider.DeviceTypeProvider;
import app.navigation4.Navigator;
import app.listener.ContextHolder;
import app.garage.register.VehicleRegistrationCheckerProvider;
import app.di4.AppComponent;
import app.di4.SingletonProvider;
import app.di3.MultiProvider;
import app.factory.features.FeatureProviderFactory;
import app.lorlatia.data.DealerApi;
import app.lorlatia.data.DealerRadiusApi;
import app.lorlatia.data.LorlaTiaRepositoryFactory;
import app.lorlatia.scheduling.IntegratedServicesModule;
import app.ui.dispatch.DependencyProvider;
import app.aldavo.di.SwitchingProvider;
import addcard.di.CartServiceProvider;
import pelvizo.registration.RegisterNewCarViewModelProvider;
import garage.DealerDependencyProvider;
import garage.dealer.items.CarSchedulingEntryFactory;
import service.details.ServiceOrProductDetailsViewModel;
import cart.garage.CarApi;
import cart.garage.MaintenanceApi;
import cart.garage.RecallApi;
import cart.garage.VehicleModelApi;
import animation.CameraAnimator;
import multibindings.ProviderMapBuilder;

import providers.InstanceProvider;
import user3.UserRepository2;
import app.analytics3.AnalyticsContract;
import com.zaldetra.cart.lorlatia.domain.ConnectivityInteractorImpl;

import java.util.LinkedHashMap;
import java.util.Map;
import dagger.internal.Preconditions;

public final class LorlaTiaInjectorImpl implements LorlaTiaInjector {
    /**
     * Never cached from: the nested adapters and the inject methods call its getters again on
     * every use.
     */
    public final AppComponent appComponent;
    /**
     * Holds the constructor's moduleWithContext; createLorlaTiaMapInteractor passes it to each
     * static API factory method.
     */
    public final CameraAnimator networkModule;
    public final HostProvider hostProvider;
    public final EnvironmentProvider environmentProvider;
    /**
     * Shared by the Garage view model provider and by the three scheduling providers created at
     * the end of the constructor.
     */
    public final app.di.modules.ServiceFactory mapInteractorProvider;
    public final ContextProvider contextProvider;
    public final DealerDependencyProvider mapViewModelProvider;
    public final RepositoryProviderFactory pelvizoHomeViewModelProvider;
    public final ViewModelFactory pelvizoHomeFactory;
    public final DependencyProvider navHostViewModelProvider;
    public final ViewModelFactory lorlaTiaListViewModelProvider;
    public final cart.lorlatia.DependencyProvider lorlaTiaFilterViewModelProvider;
    public final DealerDependencyProvider lorlaTiaDetailsViewModelProvider;
    public final RegisterNewCarViewModelProvider registerCarViewModelProvider;
    public final ServiceFactory registeredCarsViewModelProvider;
    public final SwitchingProvider registerPlateViewModelProvider;
    public final DependencyProvider schedulingServiceViewModelProvider;
    public final app.di.modules.ViewModelFactory schedulingSummaryViewModelProvider;
    public final DependencyProvider userCarViewModelProvider;
    public final CoreProviderFactory mapProvider;
    public final ServiceOrProductDetailsProvider carCategoriesViewModelProvider;
    public final LorlaTiaSchedulingProvider schedulingGarageViewModelProvider;
    public final IntegratedServicesModule carInfoViewModelProvider;
    public final DependencyProvider schedulingCarServicesViewModelProvider;

    public LorlaTiaInjectorImpl(CameraAnimator moduleWithContext, AppComponent appComponent) {
        this.appComponent = appComponent;
        this.networkModule = moduleWithContext;
        // Must be assigned before the constructor calls below that read it; hostProvider,
        // environmentProvider and contextProvider are all set ahead of their first use.
        this.hostProvider = new HostProvider(appComponent);
        this.environmentProvider = new EnvironmentProvider(appComponent);
        // These five share moduleWithContext and the HTTP-manager provider, and together feed one
        // LorlaTiaRepositoryFactory.
        app.di.modules.ViewModelFactory viewModelFactory = new app.di.modules.ViewModelFactory(moduleWithContext, this.environmentProvider, 6);
        IntegratedServicesModule integratedServicesModule = new IntegratedServicesModule(moduleWithContext, this.environmentProvider, 4);
        provider.ProviderFactory providerFactory = new provider.ProviderFactory(moduleWithContext, this.environmentProvider, 5);
        ProviderFactory providerFactory2 = new ProviderFactory(moduleWithContext, this.environmentProvider, 9);
        LorlaTiaSchedulingProvider viewModelProviderFactory = new LorlaTiaSchedulingProvider(moduleWithContext, this.environmentProvider, 9);
        // This single repository factory is also passed to the dealer list chain further down, so
        // the map interactor provider and the list view model provider reach the same instance.
        LorlaTiaRepositoryFactory lorlaTiaRepositoryFactory = new LorlaTiaRepositoryFactory(viewModelFactory, integratedServicesModule, providerFactory, providerFactory2, viewModelProviderFactory);
        this.mapInteractorProvider = new app.di.modules.ServiceFactory(14, lorlaTiaRepositoryFactory);
        // Set here because the Garage provider on the next line takes it; this provider yields the
        // log service.
        this.contextProvider = new ContextProvider(appComponent);
        this.mapViewModelProvider = new DealerDependencyProvider(this.hostProvider, this.mapInteractorProvider, this.contextProvider, 0);
        // Feeds two chains: through ViewModelFactory2 and CartServiceProvider into the PelvizoHome
        // factory, and through the CoreProviderFactory kept in this.mapProvider into the offer
        // details provider.
        RepositoryProviderFactory repositoryProviderFactory = new RepositoryProviderFactory(moduleWithContext, this.environmentProvider, 12);
        this.pelvizoHomeViewModelProvider = repositoryProviderFactory;
        ViewModelFactory2 viewModelFactory2 = new ViewModelFactory2(7, repositoryProviderFactory);
        CartServiceProvider cartServiceProvider = new CartServiceProvider(8, viewModelFactory2);
        this.pelvizoHomeFactory = new ViewModelFactory(this.hostProvider, cartServiceProvider, this.contextProvider, 3);
        // Shared preferences reach both the nav-host chain built here and the MultiProvider below.
        PreferencesProvider preferencesProvider = new PreferencesProvider(appComponent);
        DataProviderFactory dataProviderFactory = new DataProviderFactory(new app.di.modules.ServiceFactory(12, preferencesProvider), 6);
        this.navHostViewModelProvider = new DependencyProvider(dataProviderFactory, this.hostProvider, 3);
        // This local MapProvider, which returns the device location service, hides the mapProvider
        // field for the rest of the constructor; only the explicit this.mapProvider reaches the
        // field.
        MapProvider mapProvider = new MapProvider(appComponent);
        DependencyProvider dependencyProvider = new DependencyProvider(moduleWithContext, this.environmentProvider, 12);
        // One feature factory is shared by the dealer list, filter and details view model
        // providers.
        FeatureProviderFactory featureProviderFactory = new FeatureProviderFactory(9, dependencyProvider);
        app.di2.ServiceProviderFactory dealerListProviderFactory = new app.di2.ServiceProviderFactory(moduleWithContext, featureProviderFactory, lorlaTiaRepositoryFactory, 7);
        // Uses the local MapProvider (device location), not the CoreProviderFactory field of the
        // same name.
        this.lorlaTiaListViewModelProvider = new ViewModelFactory(mapProvider, this.contextProvider, dealerListProviderFactory, 2);
        this.lorlaTiaFilterViewModelProvider = new cart.lorlatia.DependencyProvider(featureProviderFactory, this.contextProvider, 0);
        // Also takes the local MapProvider, together with the shared feature factory.
        this.lorlaTiaDetailsViewModelProvider = new DealerDependencyProvider(mapProvider, featureProviderFactory, this.contextProvider, 2);
        AccountProvider accountProvider = new AccountProvider(appComponent);
        // The vehicle API provider; its module argument is not stored.
        onboarding.DependencyProvider dealerDependencyProvider = new onboarding.DependencyProvider(null, this.environmentProvider, accountProvider);
        // MultiProvider combines the integrated-services module, dealer dependencies, preferences
        // and host; the three Pelvizo car providers all draw from it.
        MultiProvider multiProvider = new MultiProvider(integratedServicesModule, dealerDependencyProvider, preferencesProvider, this.hostProvider);
        ViewModelProviderFactory viewModelProviderFactory2 = new ViewModelProviderFactory(12, multiProvider);
        // One SingletonProvider instance is shared by the register-car and register-plate
        // providers.
        SingletonProvider singletonProvider = new SingletonProvider();
        VehicleRegistrationCheckerProvider vehicleRegistrationCheckerProvider = new VehicleRegistrationCheckerProvider();
        // Takes a new VehicleRegistrationCheckerProvider and the host provider in addition to the
        // shared factory.
        this.registerCarViewModelProvider = new RegisterNewCarViewModelProvider(viewModelProviderFactory2, singletonProvider, vehicleRegistrationCheckerProvider, this.hostProvider);
        this.registeredCarsViewModelProvider = new ServiceFactory(4, viewModelProviderFactory2);
        this.registerPlateViewModelProvider = new SwitchingProvider(viewModelProviderFactory2, singletonProvider, 1);
        // Like the five API factories above, these two take the module and the HTTP-manager
        // provider, but they feed only the scheduling service and summary chain.
        ServiceProviderFactory serviceProviderFactory = new ServiceProviderFactory(moduleWithContext, this.environmentProvider, 8);
        ViewModelProviderFactory viewModelProviderFactory3 = new ViewModelProviderFactory(moduleWithContext, this.environmentProvider, 11);
        // Both the scheduling service provider and the summary provider take this one combined
        // instance.
        provider.ProviderFactory providerFactory3 = new provider.ProviderFactory(serviceProviderFactory, viewModelProviderFactory3, 3);
        this.schedulingServiceViewModelProvider = new DependencyProvider(providerFactory3, this.hostProvider, 7);
        this.schedulingSummaryViewModelProvider = new app.di.modules.ViewModelFactory(this.hostProvider, providerFactory3, 2);
        this.userCarViewModelProvider = new DependencyProvider(this.contextProvider, this.hostProvider, 5);
        // Assigned before the offer details provider on the next line, which reads this field
        // through this.mapProvider.
        this.mapProvider = new CoreProviderFactory(repositoryProviderFactory, 15);
        this.carCategoriesViewModelProvider = new ServiceOrProductDetailsProvider(this.hostProvider, this.mapProvider, this.contextProvider);
        // The last three providers each pair the shared map interactor provider with the
        // log-service provider.
        this.schedulingGarageViewModelProvider = new LorlaTiaSchedulingProvider(this.mapInteractorProvider, this.contextProvider, 3);
        this.carInfoViewModelProvider = new IntegratedServicesModule(this.mapInteractorProvider, this.contextProvider, 0);
        this.schedulingCarServicesViewModelProvider = new DependencyProvider(this.mapInteractorProvider, this.contextProvider, 8);
    }

    /**
     * Builds a new interactor, two repositories and six API objects on every call, outside the
     * provider graph, so each map fragment injection gets its own set. getHttpManager is called
     * six times, once per API, and each API comes from a static method on one of the provider
     * classes, given the stored module.
     */
    public final LorlaTiaMapInteractor createLorlaTiaMapInteractor() {
        AppComponent appComponent = this.appComponent;
        ApiServiceFactory apiServiceFactory = appComponent.getHttpManager();
        CameraAnimator module = this.networkModule;
        // The dealer radius API backs LorlaTiaRepository; the other five APIs back
        // SchedulingOnlineRepository.
        DealerRadiusApi dealerRadiusApi = DependencyProvider.providePointsOfInterestApi(module, apiServiceFactory);
        LorlaTiaRepository lorlaTiaRepository = new LorlaTiaRepository(dealerRadiusApi);
        DealerApi dealerApi = app.di.modules.ViewModelFactory.provideDealerSchedulerApi(module, appComponent.getHttpManager());
        CarApi carApi = IntegratedServicesModule.provideIntegratedGarageApi(module, appComponent.getHttpManager());
        MaintenanceApi maintenanceApi = provider.ProviderFactory.provideDealerService(module, appComponent.getHttpManager());
        VehicleModelApi vehicleModelApi = ProviderFactory.provideMvsService(module, appComponent.getHttpManager());
        RecallApi recallApi = LorlaTiaSchedulingProvider.createRecallApi(module, appComponent.getHttpManager());
        SchedulingOnlineRepository schedulingOnlineRepository = new SchedulingOnlineRepository(dealerApi, carApi, maintenanceApi, vehicleModelApi, recallApi);
        return new LorlaTiaMapInteractor(lorlaTiaRepository, schedulingOnlineRepository);
    }

    /**
     * Fills a new builder with exactly 16 pairs, one per view-model class, and wraps the built map
     * in a new factory. The values are the constructor's provider fields, so repeated calls share
     * providers but not maps. A view model reaches the fragments only if it has both a field set
     * in the constructor and a put here.
     */
    public final app.di4.ViewModelFactory createViewModelFactory() {
        ProviderMapBuilder mapBuilder = new ProviderMapBuilder(16);
        Map map = mapBuilder.entries;
        map.put(GarageViewModel.class, this.mapViewModelProvider);
        map.put(PelvizoHomeViewModel.class, this.pelvizoHomeFactory);
        map.put(HostViewModel.class, this.navHostViewModelProvider);
        map.put(LorlaTiaListViewModel.class, this.lorlaTiaListViewModelProvider);
        map.put(LorlaTiaFilterViewModel.class, this.lorlaTiaFilterViewModelProvider);
        map.put(LorlaTiaDetailsViewModel.class, this.lorlaTiaDetailsViewModelProvider);
        map.put(RegisterCarViewModel.class, this.registerCarViewModelProvider);
        map.put(PelvizoRegisteredCarsViewModel.class, this.registeredCarsViewModelProvider);
        map.put(RegisterNewPlateViewModel.class, this.registerPlateViewModelProvider);
        map.put(SchedulingServiceViewModel.class, this.schedulingServiceViewModelProvider);
        map.put(SchedulingSummaryViewModel.class, this.schedulingSummaryViewModelProvider);
        map.put(CarUserInfoRegisterViewModel.class, this.userCarViewModelProvider);
        map.put(ServiceOrProductDetailsViewModel.class, this.carCategoriesViewModelProvider);
        map.put(SchedulingGarageViewModel.class, this.schedulingGarageViewModelProvider);
        map.put(SchedulingCarInformationViewModel.class, this.carInfoViewModelProvider);
        map.put(SchedulingCarServicesViewModel.class, this.schedulingCarServicesViewModelProvider);
        return new app.di4.ViewModelFactory(mapBuilder.build());
    }

    @Override // app.lorlatia.di.LorlaTiaInjector
    public final void injectCarCategoriesFilterFragment(CarCategoriesFilterFragment fragment) {
        // Only assigns a freshly built view-model factory; the many inject methods below that do
        // just this differ only in which fragment field receives it.
        fragment.eventTracker = createViewModelFactory();
    }

    @Override // app.lorlatia.di.LorlaTiaInjector
    public final void injectCarLorlaTiaDetailsFragment(CarLorlaTiaDetailsFragment fragment) {
        fragment.appComponent = createViewModelFactory();
    }

    @Override // app.lorlatia.di.LorlaTiaInjector
    public final void injectCarSchedulingCarInformationFragment(CarSchedulingCarInformationFragment fragment) {
        fragment.viewModelFactory = createViewModelFactory();
    }

    @Override // app.lorlatia.di.LorlaTiaInjector
    public final void injectCarSchedulingCarServicesFragment(CarSchedulingCarServicesFragment fragment) {
        fragment.injectedDependency = createViewModelFactory();
        // A new entry factory is created on each injection, alongside the view-model factory.
        fragment.carSchedulingEntryFactory = new CarSchedulingEntryFactory();
    }

    @Override // app.lorlatia.di.LorlaTiaInjector
    public final void injectCarSchedulingGarageFragment(CarSchedulingGarageFragment fragment) {
        fragment.viewModelFactory = createViewModelFactory();
        // Each injection wraps the app context in a new ContextHolder.
        fragment.contextHolder = new ContextHolder(this.appComponent.getContext());
    }

    @Override // app.lorlatia.di.LorlaTiaInjector
    public final void injectCarSchedulingHourFragment(CarSchedulingHourFragment fragment) {
        fragment.dependencyFactory = createViewModelFactory();
    }

    @Override // app.lorlatia.di.LorlaTiaInjector
    public final void injectCarSchedulingServiceFragment(CarSchedulingServiceFragment fragment) {
        fragment.viewModelFactory = createViewModelFactory();
    }

    @Override // app.lorlatia.di.LorlaTiaInjector
    public final void injectCarSchedulingSummaryFragment(CarSchedulingSummaryFragment fragment) {
        fragment.navigator = createViewModelFactory();
    }

    @Override // app.lorlatia.di.LorlaTiaInjector
    public final void injectCarUserData(CarSchedulingUserInfoRegisterFragment fragment) {
        fragment.viewModelFactory = createViewModelFactory();
    }

    @Override // app.lorlatia.di.LorlaTiaInjector
    public final void injectGarageFragment(GarageFragment fragment) {
        fragment.carService = createViewModelFactory();
    }

    @Override // app.lorlatia.di.LorlaTiaInjector
    public final void injectMapFragment(CarDealerMapFragment fragment) {
        AppComponent appComponent = this.appComponent;
        // The map view model is built directly from the location and log services rather than
        // taken from the factory; getLogService is called again below for the tracker.
        fragment.viewModel = new BaseMapViewModel(appComponent.getDeviceLocationService(), appComponent.getLogService());
        // Each injection gets a separate interactor with its own repositories.
        fragment.lorlaTiaMapInteractor = createLorlaTiaMapInteractor();
        fragment.tracker = appComponent.getLogService();
    }

    @Override // app.lorlatia.di.LorlaTiaInjector
    public final void injectPelvizoHomeFragment(PelvizoHomeFragment fragment) {
        fragment.dependency = createViewModelFactory();
    }

    @Override // app.lorlatia.di.LorlaTiaInjector
    public final void injectPelvizoRegisterCarFragment(PelvizoRegisterCarFragment fragment) {
        fragment.factory = createViewModelFactory();
    }

    @Override // app.lorlatia.di.LorlaTiaInjector
    public final void injectPelvizoRegisteredCarsFragment(PelvizoRegisteredCarsFragment fragment) {
        fragment.viewModelFactory = createViewModelFactory();
    }

    @Override // app.lorlatia.di.LorlaTiaInjector
    public final void injectLorlaTiaDetailsFragment(LorlaTiaDetailsFragment fragment) {
        fragment.analyticsTracker = createViewModelFactory();
    }

    @Override // app.lorlatia.di.LorlaTiaInjector
    public final void injectLorlaTiaFilterFragment(LorlaTiaFilterFragment fragment) {
        fragment.viewModelFactory = createViewModelFactory();
    }

    @Override // app.lorlatia.di.LorlaTiaInjector
    public final void injectLorlaTiaListFragment(LorlaTiaListFragment fragment) {
        fragment.androidInjector = createViewModelFactory();
    }

    @Override // app.lorlatia.di.LorlaTiaInjector
    public final void injectLorlaTiaMapFragment(LorlaTiaMapFragment fragment) {
        AppComponent appComponent = this.appComponent;
        // The same three dependencies as in injectMapFragment, with the interactor assigned last.
        fragment.viewModel = new BaseMapViewModel(appComponent.getDeviceLocationService(), appComponent.getLogService());
        fragment.logService = appComponent.getLogService();
        fragment.lorlaTiaInteractor = createLorlaTiaMapInteractor();
    }

    @Override // app.lorlatia.di.LorlaTiaInjector
    public final void injectLorlaTiaNavHostFragment(LorlaTiaNavHostFragment fragment) {
        fragment.viewModelFactory = createViewModelFactory();
    }

    @Override // app.lorlatia.di.LorlaTiaInjector
    public final void injectRegisterNewPlateFragment(RegisterNewPlateFragment fragment) {
        fragment.viewModelFactory = createViewModelFactory();
    }

    @Override // app.lorlatia.di.LorlaTiaInjector
    public final void injectSchedulingCarInformationFragment(SchedulingCarInformationFragment fragment) {
        fragment.viewModelFactory = createViewModelFactory();
    }

    @Override // app.lorlatia.di.LorlaTiaInjector
    public final void injectSchedulingCarServicesFragment(SchedulingCarServicesFragment fragment) {
        fragment.serviceData = createViewModelFactory();
    }

    @Override // app.lorlatia.di.LorlaTiaInjector
    public final void injectSchedulingGarageFragment(SchedulingGarageFragment fragment) {
        fragment.viewModelFactory = createViewModelFactory();
    }

    @Override // app.lorlatia.di.LorlaTiaInjector
    public final void injectSchedulingServiceFragment(SchedulingServiceFragment fragment) {
        fragment.appState = createViewModelFactory();
    }

    @Override // app.lorlatia.di.LorlaTiaInjector
    public final void injectSchedulingSummaryFragment(SchedulingSummaryFragment fragment) {
        // The factory is assigned before the navigator check, so when getMdService returns null
        // the Dagger check throws NullPointerException and leaves the fragment with a factory but
        // no helper.
        fragment.tracker = createViewModelFactory();
        Navigator mdService = this.appComponent.getMdService();
        Preconditions.checkNotNullFromProvides(mdService);
        fragment.helper = mdService;
    }

    @Override // app.lorlatia.di.LorlaTiaInjector
    public final void injectServiceOrProductDetailsFragment(ServiceOrProductDetailsFragment fragment) {
        fragment.eventHandler = createViewModelFactory();
    }

    /**
     * Builds a new offer details view model on every get(): the user repository from the host
     * provider, the offer details interactor from the Pelvizo products chain, analytics from the
     * log-service provider.
     */
    public static final class ServiceOrProductDetailsProvider implements InstanceProvider {
        public final InstanceProvider userRepositoryProvider;
        public final InstanceProvider interactorProvider;
        public final InstanceProvider analyticsProvider;

        public ServiceOrProductDetailsProvider(InstanceProvider userRepositoryProvider, InstanceProvider interactorProvider, InstanceProvider analyticsProvider) {
            this.userRepositoryProvider = userRepositoryProvider;
            this.interactorProvider = interactorProvider;
            this.analyticsProvider = analyticsProvider;
        }

        @Override // providers.InstanceProvider
        public final Object get() {
            // Each get() asks all three providers and casts their results; a provider that returns
            // another type fails here with ClassCastException, not at construction.
            return new ServiceOrProductDetailsViewModel((UserRepository2) this.userRepositoryProvider.get(), (ConnectivityInteractorImpl) this.interactorProvider.get(), (AnalyticsContract) this.analyticsProvider.get());
        }
    }

    /**
     * Returns the app component's device location service on every get(), without caching; it
     * feeds the dealer list and details providers.
     */
    public static final class MapProvider implements InstanceProvider {
        public final AppComponent appComponent;

        public MapProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // providers.InstanceProvider
        public final Object get() {
            return this.appComponent.getDeviceLocationService();
        }
    }

    /**
     * Returns getLogService() on every get(); the offer details provider casts this same result to
     * AnalyticsContract.
     */
    public static final class ContextProvider implements InstanceProvider {
        public final AppComponent appComponent;

        public ContextProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // providers.InstanceProvider
        public final Object get() {
            return this.appComponent.getLogService();
        }
    }

    /**
     * Supplies the HTTP manager on every get(); the API-building providers in the constructor take
     * it together with the module.
     */
    public static final class EnvironmentProvider implements InstanceProvider {
        public final AppComponent appComponent;

        public EnvironmentProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // providers.InstanceProvider
        public final Object get() {
            return this.appComponent.getHttpManager();
        }
    }

    /**
     * Returns getShService(); passed to the Garage, PelvizoHome, nav-host, register-car and
     * scheduling providers.
     */
    public static final class HostProvider implements InstanceProvider {
        public final AppComponent appComponent;

        public HostProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // providers.InstanceProvider
        public final Object get() {
            return this.appComponent.getShService();
        }
    }

    /**
     * Supplies shared preferences on every get(); it is used in the nav-host chain and in the
     * MultiProvider.
     */
    public static final class PreferencesProvider implements InstanceProvider {
        public final AppComponent appComponent;

        public PreferencesProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // providers.InstanceProvider
        public final Object get() {
            return this.appComponent.getSharedPreferences();
        }
    }

    /**
     * Unlike the other adapters here, it checks the id service for null and throws
     * NullPointerException instead of returning null; only the vehicle API provider takes it.
     */
    public static final class AccountProvider implements InstanceProvider {
        public final AppComponent appComponent;

        public AccountProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override // providers.InstanceProvider
        public final Object get() {
            DeviceTypeProvider idService = this.appComponent.getIdService();
            Preconditions.checkNotNullFromProvides(idService);
            return idService;
        }
    }

    /** The app component's analytics contract, for the dealer view models. */
    public static final class GetAnalyticsContract implements javax.inject.Provider<Object> {
        public final AppComponent component;

        public GetAnalyticsContract(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            return this.component.analyticsContract();
        }
    }

    /** The app component's device location, for the dealer map view models. */
    public static final class GetLocationProvider implements javax.inject.Provider<Object> {
        public final AppComponent component;

        public GetLocationProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            return this.component.locationProvider();
        }
    }

    /** The app component's user repository, for the dealer view models. */
    public static final class GetUserRepository implements javax.inject.Provider<Object> {
        public final AppComponent component;

        public GetUserRepository(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            return this.component.userRepository();
        }
    }
}
