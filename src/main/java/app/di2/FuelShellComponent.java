/*
 * Wires the fuel shell's fragments to their dependencies. The constructor runs once, turning an
 * AppComponent and a CampaignTracker into a graph of Provider objects and keeping thirteen of them
 * in final fields; no screen object is created yet. createViewModelFactory puts those thirteen,
 * plus two shared holder instances, into a fifteen-entry map keyed by view-model class and wraps
 * it in a ViewModelFactory. Each inject method writes into a fragment's fields. Most fragments
 * receive a new factory on every call, and some also get a FuelEventLogger, the log service, a
 * navigator checked for null, or an interactor built directly by createFuelStationsInteractor.
 */
package app.di2;



import app.tracking.CampaignTracker;

import shellmodule.FuelShellModule;

import app.velmetro.alcohol.AlcoholComparisonViewModel;
import app.velmetro.alcohol.AlcoholComparisonViewModelProvider;

import alcohol.result.AlcoholResultFragmentProvider;


import app.di4.AppComponent;
import addcard.di.MarketingServiceProvider;
import app.di.modules.DetailFactories;
import app.fuel.ServiceProvider;
import app.prefs.factory.ServiceFactory;
import app.ui.dispatch.DependencyProvider;
import checkin.CheckinFactories;
import fuelpayfactories.FuelPaymentFactories;
import menu.MenuFactories;
import pairfactories.PairFactories;
import payfactories.PaymentFactories;
import app.di4.ViewModelFactory;


import app.chat.session2.ChatLauncher;
import settings.MapSettings;


import pumpapi.PumpApiFactory;
import paymentmethods.PaymentApiFactory;

import javax.inject.Provider;

import multibindings.ProviderMapBuilder;


import events.FuelEventLogger;

import app.fuel2.FuelStationsApi;

import app.fuel.FuelMapViewModel;
import app.fuel.FuelMapViewModelFactory;

import adapters.HistoryViewModelProvider;

import ui.interactor.InteractorViewModel;

import app.cart.network.ApiServiceFactory;




import app.network.providers.FeatureServiceProvider;


import app.camera2.QrCodeAnalyzer;

import app.ui.menu.SheetActionHandler;


import app.navigation4.Navigator;


import app.wallet.fuel.WalletViewModel;


import com.zaldetra.cart.velmetro.shell.FuelNavHostFragment;
import com.zaldetra.cart.velmetro.shell.VelmetroViewModel;
import com.zaldetra.cart.velmetro.shell.calculator.car.ethanolCalculator.EthanolCalculatorFragment;
import com.zaldetra.cart.velmetro.shell.calculator.car.result.EthanolCalculatorResultFragment;
import com.zaldetra.cart.velmetro.shell.calculator.mobile.alcohol.comparison.AlcoholComparisonFragment;
import com.zaldetra.cart.velmetro.shell.calculator.mobile.alcohol.result.AlcoholResultFragment;
import com.zaldetra.cart.velmetro.shell.calculator.mobile.alcohol.result.AlcoholResultViewModel;
import com.zaldetra.cart.velmetro.shell.fuel.fuellist.FuelStationsListViewModel;
import com.zaldetra.cart.velmetro.shell.fuel.fuellist.mobile.FuelStationsListFragment;
import com.zaldetra.cart.velmetro.shell.fuel.history.car.HistoryCarFragment;
import com.zaldetra.cart.velmetro.shell.fuel.history.car.HistoryCarViewModel;
import com.zaldetra.cart.velmetro.shell.fuel.history.mobile.HistoryFragment;
import com.zaldetra.cart.velmetro.shell.fuel.history.mobile.HistoryViewModel;
import com.zaldetra.cart.velmetro.shell.fuel.map.car.FuelStationCarMapFragment;
import com.zaldetra.cart.velmetro.shell.fuel.map.data.FuelStationsRepository;
import com.zaldetra.cart.velmetro.shell.fuel.map.domain.FuelStationsInteractor;
import com.zaldetra.cart.velmetro.shell.fuel.map.mobile.FuelStationMapFragment;
import com.zaldetra.cart.velmetro.shell.fuel.payment.PaymentViewModel;
import com.zaldetra.cart.velmetro.shell.fuel.payment.car.PaymentCarFragment;
import com.zaldetra.cart.velmetro.shell.fuel.payment.mobile.PaymentFragment;
import com.zaldetra.cart.velmetro.shell.fuel.pixpayment.PixPaymentViewModel;
import com.zaldetra.cart.velmetro.shell.fuel.pixpayment.car.PixPaymentCarFragment;
import com.zaldetra.cart.velmetro.shell.fuel.pixpayment.mobile.PixPaymentFragment;
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.PumpCodeViewModel;
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.car.PumpCodeCarFragment;
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.data.VelmetroPumpRepositoryImpl;
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.mobile.PumpCodeFragment;
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.mobile.PumpQrCodeFragment;
import com.zaldetra.cart.velmetro.shell.fuel.fendalio.FendaLioFragment;
import com.zaldetra.cart.velmetro.shell.fuel.successfail.CarSuccessFailFragment;
import com.zaldetra.cart.velmetro.shell.fuel.successfail.SuccessFailFragment;
import com.zaldetra.cart.velmetro.shell.fuel.successfail.SuccessFailViewModel;
import com.zaldetra.cart.velmetro.shell.fuel.supply.SupplyViewModel;
import com.zaldetra.cart.velmetro.shell.fuel.supply.car.SupplyCarFragment;
import com.zaldetra.cart.velmetro.shell.fuel.supply.mobile.SupplyFragment;
import com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.car.FuelAmountCarFragment;
import com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.car.TypeOfFuelCarFragment;
import com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.mobile.TypeOfFuelFragment;
import com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.mobile.TypeOfFuelViewModel;
import com.zaldetra.cart.velmetro.shell.register.RegisterCpfFragment;
import com.zaldetra.cart.velmetro.shell.tutorial.ui.TutorialFragment;
import com.zaldetra.cart.map.BaseMapViewModel;

import java.util.Map;
import dagger.internal.Preconditions;
import app.di2.own.FeatureProviderFactory;

/**
 * Implements every method of FuelShellInjector. The provider fields below are final and set only
 * in the constructor, so every factory built later holds the same provider instances.
 */
public final class FuelShellComponent implements FuelShellInjector {
    /**
     * Source of the app-wide services. The nested providers read it on each get(), and the inject
     * methods read it directly.
     */
    public final AppComponent appComponent;
    /**
     * Passed as the module argument to ServiceProviderFactory, PumpApiFactory, PaymentApiFactory
     * and PumpCodeRepositoryFactory, both when the providers are built and in
     * createFuelStationsInteractor.
     */
    public final CampaignTracker networkModule;
    /**
     * Bound under WalletViewModel in the view-model map, and built from the
     * notification-repository and campaign-repository wrappers.
     */
    public final PairFactories mainViewModelFactory;
    public final FuelMapViewModelFactory mapViewModelProvider;
    /**
     * listViewModelProvider and supplyViewModelProvider are both app.fuel.ServiceProvider but use
     * different constructors: four arguments ending in 0 for this one, and three with no int for
     * supply.
     */
    public final ServiceProvider listViewModelProvider;
    public final DetailFactories calculatorViewModelProvider;
    public final FeatureServiceProvider fuelListViewModelProvider;
    /**
     * app.settings.ServiceProvider is a different class from the imported
     * app.fuel.ServiceProvider, hence the qualified name.
     */
    public final app.settings.ServiceProvider pumpCodeViewModelProvider;
    public final FuelPaymentFactories typeOfFuelViewModelProvider;
    public final ServiceProvider supplyViewModelProvider;
    public final PaymentFactories paymentViewModelProvider;
    public final CheckinFactories pixPaymentViewModelProvider;
    public final DependencyProvider successFailViewModelProvider;
    /**
     * Both history providers are the same class over the same pump-code repository and log
     * providers; only the trailing int differs, 1 for HistoryViewModel and 0 for
     * HistoryCarViewModel.
     */
    public final HistoryViewModelProvider historyViewModelProvider;
    public final HistoryViewModelProvider historyCarViewModelProvider;

    /**
     * Builds every provider eagerly. Each local is created before the providers that take it, so
     * sharedPreferencesProvider exists before both pumpCodeRepositoryProvider and
     * preferenceProvider, and logServiceProvider exists before the payment-flow providers;
     * reordering these lines breaks compilation.
     */
    public FuelShellComponent(CampaignTracker networkModule, FuelShellModule module, AppComponent appComponent) {
        this.appComponent = appComponent;
        this.networkModule = networkModule;
        ContextProvider contextProvider = new ContextProvider(appComponent);
        AnalyticsServiceProvider analyticsServiceProvider = new AnalyticsServiceProvider(appComponent);
        this.mainViewModelFactory = new PairFactories(contextProvider, analyticsServiceProvider);
        // One location wrapper serves both the fuel map model and the station list provider.
        DeviceLocationServiceProvider locationProvider = new DeviceLocationServiceProvider(appComponent);
        // The API factories receive this wrapper, not a manager instance; the manager is fetched
        // from AppComponent whenever the wrapper's get() runs.
        HttpManagerProvider httpManagerProvider = new HttpManagerProvider(appComponent);
        ServiceProviderFactory fuelStationApiProvider = new ServiceProviderFactory(networkModule, httpManagerProvider, 0);
        // Fully qualified because app.di2.own.FeatureProviderFactory, a different class with the
        // same simple name, is imported and used on the following lines.
        app.factory.features.FeatureProviderFactory fuelStationsRepositoryProvider = new app.factory.features.FeatureProviderFactory(6, fuelStationApiProvider);
        PumpApiFactory dependencyProvider = new PumpApiFactory(networkModule, httpManagerProvider, 1);
        PaymentApiFactory fiatWalletProvider = new PaymentApiFactory(networkModule, httpManagerProvider, 1);
        SharedPreferencesProvider sharedPreferencesProvider = new SharedPreferencesProvider(appComponent);
        // Central to the payment flow: the stations interactor, fuelProviderFactory and the
        // pump-code, type-of-fuel, supply, payment, Pix, success/fail and both history providers
        // all take this one repository provider.
        PumpCodeRepositoryFactory pumpCodeRepositoryProvider = new PumpCodeRepositoryFactory(networkModule, dependencyProvider, fiatWalletProvider, sharedPreferencesProvider);
        // Same class as fuelProviderFactory below, but a different constructor: repository
        // provider, pump-code repository and 6 here, versus CampaignTracker, pump-code repository,
        // log provider and 0 there.
        FeatureProviderFactory fuelStationsInteractorProvider = new FeatureProviderFactory(fuelStationsRepositoryProvider, pumpCodeRepositoryProvider, 6);
        // One preference provider backs three consumers through two different wrappers: the map
        // model, the velmetro list model and the calculator provider.
        ServiceFactory preferenceProvider = new ServiceFactory(sharedPreferencesProvider, 0);
        MenuFactories wrappedPreferenceProvider = new MenuFactories(preferenceProvider, 1);
        this.mapViewModelProvider = new FuelMapViewModelFactory(contextProvider, locationProvider, fuelStationsInteractorProvider, wrappedPreferenceProvider);
        // This single wrapper instance is shared by listViewModelProvider and
        // calculatorViewModelProvider.
        MarketingServiceProvider indexedPreferenceProvider = new MarketingServiceProvider(2, preferenceProvider);
        this.listViewModelProvider = new ServiceProvider(indexedPreferenceProvider, analyticsServiceProvider, contextProvider, 0);
        this.calculatorViewModelProvider = new DetailFactories(2, indexedPreferenceProvider);
        // Id 3 selects the FeatureServiceProvider branch that builds FuelStationsListViewModel. On
        // get(), it calls locationProvider.get(), which returns
        // appComponent.getDeviceLocationService(), casts that to CartLocationProvider, and takes
        // the interactor from fuelStationsInteractorProvider. A different id would select another
        // branch whose casts expect other argument types.
        this.fuelListViewModelProvider = new FeatureServiceProvider(locationProvider, fuelStationsInteractorProvider, 3);
        // Only the payment-flow and history providers take this wrapper; the inject methods call
        // appComponent.getLogService() directly instead.
        LogServiceProvider logServiceProvider = new LogServiceProvider(appComponent);
        this.pumpCodeViewModelProvider = new app.settings.ServiceProvider(pumpCodeRepositoryProvider, locationProvider, logServiceProvider, 2);
        // fuelProviderFactory is itself an input to the type-of-fuel, supply, payment and Pix
        // providers, so it is built before them.
        FeatureProviderFactory fuelProviderFactory = new FeatureProviderFactory(networkModule, pumpCodeRepositoryProvider, logServiceProvider, 0);
        this.typeOfFuelViewModelProvider = new FuelPaymentFactories(pumpCodeRepositoryProvider, logServiceProvider, fuelProviderFactory, 0);
        this.supplyViewModelProvider = new ServiceProvider(fuelProviderFactory, pumpCodeRepositoryProvider, logServiceProvider);
        this.paymentViewModelProvider = new PaymentFactories(fuelProviderFactory, pumpCodeRepositoryProvider, logServiceProvider, 2);
        this.pixPaymentViewModelProvider = new CheckinFactories(fuelProviderFactory, pumpCodeRepositoryProvider, logServiceProvider, 1);
        this.successFailViewModelProvider = new DependencyProvider(pumpCodeRepositoryProvider, logServiceProvider, 13);
        this.historyViewModelProvider = new HistoryViewModelProvider(pumpCodeRepositoryProvider, logServiceProvider, 1);
        this.historyCarViewModelProvider = new HistoryViewModelProvider(pumpCodeRepositoryProvider, logServiceProvider, 0);
    }

    /**
     * The list view model comes from the map via fuelListViewModelProvider, while the raw log
     * service goes straight onto analytics.
     */
    @Override
    public final void injectFuelStationsList(FuelStationsListFragment fuelStationsListFragment) {
        fuelStationsListFragment.viewModelFactory = createViewModelFactory();
        fuelStationsListFragment.analytics = appComponent.getLogService();
    }

    /**
     * Builds the interactor by hand instead of through fuelStationsInteractorProvider, calling the
     * static provide methods directly. Every call makes a new FuelStationsRepository and
     * FuelStationsInteractor, so the two map fragments never share one. getHttpManager is called
     * once up front and again for each of the pump and payment APIs.
     */
    public final FuelStationsInteractor createFuelStationsInteractor() {
        AppComponent appComponent = this.appComponent;
        ApiServiceFactory httpManager = appComponent.getHttpManager();
        CampaignTracker module = this.networkModule;
        FuelStationsApi fuelStationApi = ServiceProviderFactory.provideFuelStationApi(module, httpManager);
        FuelStationsRepository fuelStationsRepository = new FuelStationsRepository(fuelStationApi);
        // Assembled from the pump API, the payment API and shared preferences. These are the same
        // inputs the constructor gives PumpCodeRepositoryFactory, but here they are passed without
        // provider wrappers.
        VelmetroPumpRepositoryImpl pumpCodeRepository = PumpCodeRepositoryFactory.providePumpCodeRepository(module,
                PumpApiFactory.providePumpApi(module, appComponent.getHttpManager()),
                PaymentApiFactory.providePaymentApi(module, appComponent.getHttpManager()),
                appComponent.getSharedPreferences());
        return new FuelStationsInteractor(fuelStationsRepository, pumpCodeRepository);
    }

    /**
     * Builds a new map and factory on every call. The providers inside are the shared fields, so
     * whether view models are reused depends on those providers, not on this method. The 15 passed
     * to the builder equals the number of puts below.
     */
    public final ViewModelFactory createViewModelFactory() {
        ProviderMapBuilder binder = new ProviderMapBuilder(15);
        PairFactories walletViewModel = this.mainViewModelFactory;
        binder.entries.put(WalletViewModel.class, walletViewModel);
        binder.entries.put(FuelMapViewModel.class, this.mapViewModelProvider);
        binder.entries.put(VelmetroViewModel.class, this.listViewModelProvider);
        binder.entries.put(InteractorViewModel.class, this.calculatorViewModelProvider);
        binder.entries.put(FuelStationsListViewModel.class, this.fuelListViewModelProvider);
        binder.entries.put(PumpCodeViewModel.class, this.pumpCodeViewModelProvider);
        binder.entries.put(TypeOfFuelViewModel.class, this.typeOfFuelViewModelProvider);
        binder.entries.put(SupplyViewModel.class, this.supplyViewModelProvider);
        binder.entries.put(PaymentViewModel.class, this.paymentViewModelProvider);
        binder.entries.put(PixPaymentViewModel.class, this.pixPaymentViewModelProvider);
        binder.entries.put(SuccessFailViewModel.class, this.successFailViewModelProvider);
        // These two entries use shared holder instances rather than fields built in the
        // constructor, so they take nothing from this component's graph.
        binder.entries.put(AlcoholComparisonViewModel.class, AlcoholComparisonViewModelProvider.Holder.INSTANCE);
        binder.entries.put(AlcoholResultViewModel.class, AlcoholResultFragmentProvider.InstanceHolder.INSTANCE);
        binder.entries.put(HistoryViewModel.class, this.historyViewModelProvider);
        binder.entries.put(HistoryCarViewModel.class, this.historyCarViewModelProvider);
        Map map = binder.build();
        return new ViewModelFactory(map);
    }

    @Override
    public final void injectPayment(PaymentFragment paymentFragment) {
        // The factory is stored under the fragment's paymentStore field. The logger wraps the log
        // service fetched at injection time, and a new logger is made on each call.
        paymentFragment.paymentStore = createViewModelFactory();
        paymentFragment.analytics = new FuelEventLogger(appComponent.getLogService());
    }

    /**
     * The map fragment gets a BaseMapViewModel built directly from the location and log services
     * instead of through the factory, plus an interactor from createFuelStationsInteractor. The
     * navigator is checked last: if AppComponent returns null, checkNotNullFromComponent throws
     * NullPointerException after the earlier fields are set, and locationProvider stays unset.
     */
    @Override
    public final void injectFuelStationMap(FuelStationMapFragment fuelStationMapFragment) {
        AppComponent appComponent = this.appComponent;
        fuelStationMapFragment.viewModel = new BaseMapViewModel(
                appComponent.getDeviceLocationService(),
                appComponent.getLogService());
        fuelStationMapFragment.logService = appComponent.getLogService();
        fuelStationMapFragment.fuelStationsInteractor = createFuelStationsInteractor();
        fuelStationMapFragment.analytics = appComponent.getLogService();
        fuelStationMapFragment.mapSettings = new MapSettings(fuelStationMapFragment);
        fuelStationMapFragment.cartChat = new ChatLauncher();
        Navigator locationProvider = appComponent.getNavigator();
        Preconditions.checkNotNullFromComponent(locationProvider);
        fuelStationMapFragment.locationProvider = locationProvider;
    }

    @Override
    public final void injectHistoryCar(HistoryCarFragment historyCarFragment) {
        historyCarFragment.viewModelFactory = createViewModelFactory();
    }

    @Override
    public final void injectAlcoholResult(AlcoholResultFragment alcoholResultFragment) {
        alcoholResultFragment.tracker = createViewModelFactory();
    }

    @Override
    public final void injectSupply(SupplyFragment supplyFragment) {
        supplyFragment.dependencies = createViewModelFactory();
    }

    @Override
    public final void injectPumpCode(PumpCodeFragment pumpCodeFragment) {
        pumpCodeFragment.router = createViewModelFactory();
        // Five fragments get a fresh FuelEventLogger on each injection: payment, pump code, supply
        // car, payment car and pump code car.
        pumpCodeFragment.analytics = new FuelEventLogger(appComponent.getLogService());
    }

    @Override
    public final void injectTypeOfFuel(TypeOfFuelFragment fragment) {
        fragment.dependencies = createViewModelFactory();
    }

    @Override
    public final void injectFuelAmountCar(FuelAmountCarFragment fragment) {
        fragment.factory = createViewModelFactory();
    }

    @Override
    public final void injectSupplyCar(SupplyCarFragment supplyCarFragment) {
        supplyCarFragment.navigator = createViewModelFactory();
        supplyCarFragment.analytics = new FuelEventLogger(appComponent.getLogService());
    }

    @Override
    public final void injectHistory(HistoryFragment historyFragment) {
        historyFragment.navigator = createViewModelFactory();
    }

    @Override
    public final void injectPaymentCar(PaymentCarFragment paymentCarFragment) {
        paymentCarFragment.viewModelFactory = createViewModelFactory();
        paymentCarFragment.analytics = new FuelEventLogger(appComponent.getLogService());
    }

    @Override
    public final void injectEthanolCalculatorResult(EthanolCalculatorResultFragment fragment) {
        fragment.presenter = createViewModelFactory();
    }

    @Override
    public final void injectAlcoholComparison(AlcoholComparisonFragment fragment) {
        fragment.presenter = createViewModelFactory();
    }

    @Override
    public final void injectPixPayment(PixPaymentFragment pixPaymentFragment) {
        pixPaymentFragment.injector = createViewModelFactory();
    }

    /**
     * Fields are written in order. If the navigator check throws, resourceProvider is already set,
     * but analyticsTracker and viewModelFactory are not.
     */
    @Override
    public final void injectRegisterCpf(RegisterCpfFragment registerCpfFragment) {
        registerCpfFragment.resourceProvider = new ChatLauncher();
        Navigator analyticsTracker = appComponent.getNavigator();
        Preconditions.checkNotNullFromComponent(analyticsTracker);
        registerCpfFragment.analyticsTracker = analyticsTracker;
        registerCpfFragment.viewModelFactory = createViewModelFactory();
    }

    @Override
    public final void injectTutorial(TutorialFragment tutorialFragment) {
        // Also reads the tutorial preferences straight from AppComponent, outside the provider
        // graph.
        ViewModelFactory factory = createViewModelFactory();
        tutorialFragment.viewModelFactory = factory;
        tutorialFragment.tutorialPreferences = appComponent.getTutorialPreferences();
    }

    @Override
    public final void injectFuelNavHost(FuelNavHostFragment fragment) {
        fragment.presenter = createViewModelFactory();
    }

    @Override
    public final void injectPixPaymentCar(PixPaymentCarFragment fragment) {
        fragment.paymentTracker = createViewModelFactory();
    }

    @Override
    public final void injectCarSuccessFail(CarSuccessFailFragment carSuccessFailFragment) {
        carSuccessFailFragment.viewModelFactory = createViewModelFactory();
    }

    @Override
    public final void injectEthanolCalculator(EthanolCalculatorFragment ethanolCalculatorFragment) {
        ethanolCalculatorFragment.viewModelFactory = createViewModelFactory();
    }

    @Override
    public final void injectPumpQrCode(PumpQrCodeFragment pumpQrCodeFragment) {
        // A new analyzer is made per injection, and its resultListener is set before the fragment
        // receives it, so the fragment never holds an analyzer without a listener.
        QrCodeAnalyzer qrCodeAnalyzer = new QrCodeAnalyzer();
        qrCodeAnalyzer.resultListener = new SheetActionHandler(12);
        pumpQrCodeFragment.imageAnalyzer = qrCodeAnalyzer;
        pumpQrCodeFragment.factory = createViewModelFactory();
    }

    @Override
    public final void injectPumpCodeCar(PumpCodeCarFragment pumpCodeCarFragment) {
        pumpCodeCarFragment.router = createViewModelFactory();
        pumpCodeCarFragment.tracker = new FuelEventLogger(appComponent.getLogService());
    }

    @Override
    public final void injectFendaLio(FendaLioFragment fendaLioFragment) {
        createViewModelFactory();
    }

    @Override
    public final void injectSuccessFail(SuccessFailFragment successFailFragment) {
        successFailFragment.analyticsTracker = createViewModelFactory();
    }

    /**
     * Same view-model and interactor setup as injectFuelStationMap, but without map settings, a
     * chat launcher, a log-service field or a navigator, so no null check can throw here.
     */
    @Override
    public final void injectFuelStationCarMap(FuelStationCarMapFragment fuelStationCarMapFragment) {
        AppComponent appComponent = this.appComponent;
        fuelStationCarMapFragment.viewModel = new BaseMapViewModel(
                appComponent.getDeviceLocationService(),
                appComponent.getLogService());
        fuelStationCarMapFragment.fuelStationsInteractor = createFuelStationsInteractor();
        fuelStationCarMapFragment.analytics = appComponent.getLogService();
    }

    @Override
    public final void injectTypeOfFuelCar(TypeOfFuelCarFragment typeOfFuelCarFragment) {
        typeOfFuelCarFragment.factory = createViewModelFactory();
    }

    /**
     * This class and the five providers below share one shape: each holds the AppComponent and
     * forwards get() to one of its getters without caching, so each get() returns whatever
     * AppComponent yields at that moment. The raw Provider type means consumers cast the Object
     * they receive.
     */
    public static final class ContextProvider implements Provider {
        public final AppComponent appComponent;

        public ContextProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            // Every consumer (the wallet, velmetro and fuel map view models) takes the user
            // repository from this provider.
            return this.appComponent.getNotificationRepository();
        }
    }

    public static final class AnalyticsServiceProvider implements Provider {
        public final AppComponent appComponent;

        public AnalyticsServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            // Every consumer (the wallet and velmetro view models) takes the wallet's campaign
            // repository from this provider.
            return this.appComponent.getCampaignRepository();
        }
    }

    /**
     * get() returns the same service that the map inject methods pass to BaseMapViewModel.
     */
    public static final class DeviceLocationServiceProvider implements Provider {
        public final AppComponent appComponent;

        public DeviceLocationServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return this.appComponent.getDeviceLocationService();
        }
    }

    /**
     * Consumed by the three API factories in the constructor.
     */
    public static final class HttpManagerProvider implements Provider {
        public final AppComponent appComponent;

        public HttpManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return this.appComponent.getHttpManager();
        }
    }

    /**
     * Feeds both PumpCodeRepositoryFactory and the ServiceFactory preference chain.
     */
    public static final class SharedPreferencesProvider implements Provider {
        public final AppComponent appComponent;

        public SharedPreferencesProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return this.appComponent.getSharedPreferences();
        }
    }

    /**
     * Given to the payment-flow and history providers only.
     */
    public static final class LogServiceProvider implements Provider {
        public final AppComponent appComponent;

        public LogServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return this.appComponent.getLogService();
        }
    }
}
