/*
 * Assembles the Aldavo screens' dependencies by hand. The constructor wraps the LegalComponent in
 * small accessor providers, chains them through module factories, and keeps the finished view
 * model providers in public fields. createViewModelFactory puts those fields into a map keyed by
 * view model class and wraps it in an app.di4.ViewModelFactory. Eleven of the thirteen inject
 * methods store that factory on their target. The host fragment instead receives an
 * AldavoViewModel built on the spot from LegalComponent getters, and createSubcomponent passes
 * this component to each new subcomponent.
 */
package app.settings;

import app.packageinfo.FragmentInjector;
import utils.FragmentUtils;
import legal.di.LegalComponent;
import onboarding2.OnboardingViewModel;
import onboarding2.SwitchingProvider;
import app.ui.dispatch.DependencyProvider;
import addcard.di.ViewModelProvider;
import garage.di.GarageRepositoryProvider;
import interactorproviders.GarageInteractorProvider;
import usecaseproviders.UseCaseProvider;
import zapayfactories.ViewModelFactory;
import app.chat.session.own.ObjectHolder;
import app.validation.licenseplate.LicensePlateCheckerFactory;
import app.renavam.RenavamModuleProvider;
import app.di.modules.CoreProviderFactory;
import app.di.modules.ViewModelProviderFactory;
import app.ui.livedata.AldavoPendingFactory;
import app.di2.ServiceProviderFactory;
import app.loyalty.LoyaltyProviderFactory;
import app.lorlatia.scheduling.IntegratedServicesModule;
import app.cart.network.ApiServiceFactory;
import cart.garage.CarApi;
import payment.api.ServiceApi;
import wallet.campaigns.CampaignRepository;
import app.cart.analytics2.CartAnalyticsTracker;
import app.analytics4.AnalyticsService;
import onboarding3.OnboardingPreferences;
import app.ui.callbacks2.AldavoLicensePlateViewModel;
import app.ui.bottomsheet.BaseCarRegistrationFragment;
import app.ui.bottomsheet.GarageViewModel;
import legal.LegalFragment;
import app.placeholder.PlaceholderViewModel;
import data.providers.ProviderFactory;
import data.providers.ScreenViewModel;
import cart.viewmodel.CartViewModel;
import renneren.RenneRenViewModel;
import com.zaldetra.cart.legal.aldavo.AldavoHostFragment;
import com.zaldetra.cart.legal.aldavo.AldavoViewModel;
import com.zaldetra.cart.legal.aldavo.carRegistration.AldavoCarRegistrationFragment;
import com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.AldavoEditCarInfoFragment;
import com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.AldavoRegisterCarFragment;
import com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.AldavoRegisterCarInfoViewModel;
import com.zaldetra.cart.legal.aldavo.debits.AldavoDebitDetailsFragment;
import com.zaldetra.cart.legal.aldavo.debits.pending.AldavoDebitPendingViewModel;
import com.zaldetra.cart.legal.aldavo.garage.AldavoGarageFragment;
import com.zaldetra.cart.legal.aldavo.garage.AldavoGarageViewModel;
import com.zaldetra.cart.legal.aldavo.garage.data.repository.GarageCmdRepositoryImpl;
import com.zaldetra.cart.legal.aldavo.garage.domain.interactor.GarageInteractor;
import com.zaldetra.cart.legal.aldavo.garage.pendingcars.AldavoPendingCarsRegisterViewModel;
import com.zaldetra.cart.legal.aldavo.garage.pendingcars.AldavoPendingCarsRegisterFragment;
import com.zaldetra.cart.legal.aldavo.onboarding.OnboardingFragment;
import com.zaldetra.cart.legal.aldavo.payment.InstallmentListBottomSheet;
import com.zaldetra.cart.legal.aldavo.payment.AldavoPaymentAuthorizationFragment;
import com.zaldetra.cart.legal.aldavo.payment.AldavoPaymentAuthorizationViewModel;
import com.zaldetra.cart.legal.aldavo.payment.processing.AldavoPaymentProcessingFragment;
import com.zaldetra.cart.legal.aldavo.payment.processing.AldavoPaymentProcessingViewModel;
import com.zaldetra.cart.user.usecase.ShouldShowCartDeprecatedAlertUseCase;

import javax.inject.Provider;
import multibindings.ProviderMapBuilder;

import android.content.Context;

/**
 * Hand-wired dependency graph for the Aldavo screens. Each provider field is built once in the
 * constructor and shared by every factory this component creates. The nested provider classes read
 * from the LegalComponent on each get() and keep nothing.
 */
public final class AldavoComponent implements AldavoInjector {

    /**
     * Its get() returns the LegalComponent's settings repository. The constructor hands this one
     * instance to the garage and marketing API providers, UseCaseProvider, pumpCodeProvider, the
     * integrated services module and debitPendingViewModelProvider.
     */
    public final DeviceTypeProvider serviceProvider;

    /**
     * The only source of platform objects; inject(AldavoHostFragment) calls its getters directly
     * instead of going through the provider fields.
     */
    public final LegalComponent coreComponent;

    /**
     * Map value for AldavoDebitPendingViewModel, built on the integrated services module, which
     * wraps the marketing API provider and the settings repository.
     */
    public final ServiceProviderFactory debitPendingViewModelProvider;

    /**
     * Reaches provideGarageService twice: through serviceProvider0 in the constructor, and
     * directly in inject(AldavoHostFragment).
     */
    public final FragmentInjector appModule;

    /**
     * Map value for RenneRenViewModel; it sits on a local ProviderFactory that wraps the marketing
     * API provider.
     */
    public final LoyaltyProviderFactory velmetroViewModelProvider;

    /**
     * Map value for CartViewModel; it wraps its own PlaceholderViewModelProvider built with 0, a
     * separate instance from marketingViewModelProvider, which is built with 1.
     */
    public final CoreProviderFactory authViewModelProvider;

    /**
     * Map value for AldavoPendingCarsRegisterViewModel. It is one of three AldavoPendingFactory
     * fields over the same garage interactor provider, and they differ only in the last int: 0
     * here, 1 for debitViewModelProvider and 2 for carRegistrationViewModelProvider.
     */
    public final AldavoPendingFactory pendingCarsViewModelProvider;
    /** The car registration's view model (the map names its Java copy, GarageViewModel). */
    public final AldavoPendingFactory carRegistrationViewModelProvider;

    /**
     * Map value for GarageViewModel.
     */
    public final AldavoPendingFactory debitViewModelProvider;

    /**
     * Map value for AldavoLicensePlateViewModel, built from the garage interactor provider and a
     * LicensePlateCheckerFactory instance it shares with registerCarViewModelProvider.
     */
    public final app.ui.callbacks2.ProviderFactory certificateViewModelProvider;

    /**
     * Map value for AldavoRegisterCarInfoViewModel; it takes the same inputs as
     * certificateViewModelProvider plus a RenavamModuleProvider it shares with
     * benefitsViewModelProvider.
     */
    public final app.ui.callbacks2.ViewModelFactory registerCarViewModelProvider;

    /**
     * Map value for AldavoViewModel, built from the garage interactor,
     * modulesViewModelProviderFactory and the use case provider; no other provider takes that use
     * case provider.
     */
    public final ViewModelFactory garageViewModelProvider;

    /**
     * Map value for AldavoPaymentProcessingViewModel, combining the credit card interactor
     * factory, switchingProvider0 over the locale provider, and the remote config accessor, which
     * feeds nothing else.
     */
    public final PaymentProcessingViewModelFactory paymentProcessingViewModelProvider;

    /**
     * Map value for AldavoPaymentAuthorizationViewModel. It shares switchingProvider0 with
     * paymentProcessingViewModelProvider and adds an app.aldavo.di.SwitchingProvider over context
     * and network client.
     */
    public final app.ui.callbacks2.ProviderFactory paymentAuthorizationViewModelProvider;

    /**
     * Map value for AldavoGarageViewModel, built from the garage interactor, settings repository
     * and time provider accessors.
     */
    public final app.fuel.ui.ViewModelFactory pumpCodeProvider;

    /**
     * This is set before the constructor body runs. createSubcomponent hands it to every
     * AldavoSubcomponent.
     */
    public final AldavoComponent selfRef = this;

    /**
     * Reaches provideMarketingApi twice: through the id 0 SubscriptionViewModelProvider in the
     * constructor, and directly in inject(AldavoHostFragment).
     */
    public final FragmentUtils legalModule;

    /**
     * Map value for PlaceholderViewModel.
     */
    public final PlaceholderViewModelProvider marketingViewModelProvider;

    public final ProviderFactory benefitsViewModelProvider;

    /**
     * Map value for OnboardingViewModel; its chain draws on the preferences, context and network
     * client accessors.
     */
    public final SwitchingProvider viewModelFactory;

    /**
     * get() returns the LegalComponent's preferences; the constructor feeds it to
     * modulesViewModelProviderFactory and GarageRepositoryProvider.
     */
    public static final class SharedPreferencesProvider implements Provider {
        public final LegalComponent legalComponent;

        public SharedPreferencesProvider(LegalComponent legalComponent) {
            this.legalComponent = legalComponent;
        }

        @Override
        public Object get() {
            return this.legalComponent.getPreferences();
        }
    }

    /**
     * get() returns the LegalComponent's context. Each of the three factories that take it also
     * takes ConfigProvider, in the same order.
     */
    public static final class ContextProvider implements Provider {
        public final LegalComponent legalComponent;

        public ContextProvider(LegalComponent legalComponent) {
            this.legalComponent = legalComponent;
        }

        @Override
        public Object get() {
            return this.legalComponent.getContext();
        }
    }

    /**
     * get() returns the LegalComponent's network client.
     */
    public static final class ConfigProvider implements Provider {
        public final LegalComponent legalComponent;

        public ConfigProvider(LegalComponent legalComponent) {
            this.legalComponent = legalComponent;
        }

        @Override
        public Object get() {
            return this.legalComponent.getNetworkClient();
        }
    }

    /**
     * get() returns the session store, which serves as the ApiServiceFactory for both the garage
     * API and the marketing API.
     */
    public static final class HttpManagerProvider implements Provider {
        /**
         * ServiceProvider's id 0 branch reads this field directly instead of calling get().
         */
        public final LegalComponent legalComponent;

        public HttpManagerProvider(LegalComponent legalComponent) {
            this.legalComponent = legalComponent;
        }

        @Override
        public Object get() {
            return this.legalComponent.getSessionStore();
        }
    }

    /**
     * The class behind the serviceProvider field. Its get() returns the settings repository, whose
     * getDeviceType() value goes into each API service.
     */
    public static final class DeviceTypeProvider implements Provider {
        /**
         * Also read directly by ServiceProvider's id 0 branch, bypassing get().
         */
        public final LegalComponent legalComponent;

        public DeviceTypeProvider(LegalComponent legalComponent) {
            this.legalComponent = legalComponent;
        }

        @Override
        public Object get() {
            return this.legalComponent.getSettingsRepository();
        }
    }

    /**
     * get() returns the LegalComponent's analytics, a CampaignRepository in
     * inject(AldavoHostFragment); only garageInteractorProvider receives it.
     */
    public static final class AuthProvider implements Provider {
        public final LegalComponent legalComponent;

        public AuthProvider(LegalComponent legalComponent) {
            this.legalComponent = legalComponent;
        }

        @Override
        public Object get() {
            return this.legalComponent.getAnalytics();
        }
    }

    /**
     * get() returns the time provider; it reaches the garage repository, use case and
     * pumpCodeProvider chains.
     */
    public static final class UserSessionProvider implements Provider {
        public final LegalComponent legalComponent;

        public UserSessionProvider(LegalComponent legalComponent) {
            this.legalComponent = legalComponent;
        }

        @Override
        public Object get() {
            return this.legalComponent.getTimeProvider();
        }
    }

    /**
     * get() returns the locale provider; it feeds switchingProvider0 and the credit card
     * interactor factory.
     */
    public static final class GatewayProvider implements Provider {
        public final LegalComponent legalComponent;

        public GatewayProvider(LegalComponent legalComponent) {
            this.legalComponent = legalComponent;
        }

        @Override
        public Object get() {
            return this.legalComponent.getLocaleProvider();
        }
    }

    public static final class ResourceProvider implements Provider {
        public final LegalComponent legalComponent;

        public ResourceProvider(LegalComponent legalComponent) {
            this.legalComponent = legalComponent;
        }

        @Override
        public Object get() {
            return this.legalComponent.getRemoteConfig();
        }
    }

    /**
     * Statements run in dependency order: each provider exists before the factory that takes it.
     * Fields are assigned before any read, as serviceProvider is before the API providers capture
     * it; moving a field read above its assignment would capture null.
     */
    public AldavoComponent(FragmentInjector appModuleParam, FragmentUtils legalModuleParam, LegalComponent coreComponentParam) {
        // The three modules are kept because inject(AldavoHostFragment) rebuilds its graph from
        // them without the provider fields.
        appModule = appModuleParam;
        coreComponent = coreComponentParam;
        legalModule = legalModuleParam;
        SharedPreferencesProvider sharedPreferencesProvider = new SharedPreferencesProvider(coreComponentParam);
        // This single instance serves both the onboarding chain and garageViewModelProvider.
        ViewModelProviderFactory modulesViewModelProviderFactory = new ViewModelProviderFactory(1, sharedPreferencesProvider);
        ContextProvider contextProvider = new ContextProvider(coreComponentParam);
        ConfigProvider configProvider = new ConfigProvider(coreComponentParam);
        DependencyProvider dependencyProvider0 = new DependencyProvider(contextProvider, configProvider, 4);
        ViewModelProvider viewModelProvider0 = new ViewModelProvider(modulesViewModelProviderFactory, dependencyProvider0, 2);
        viewModelFactory = new SwitchingProvider(0, viewModelProvider0);
        HttpManagerProvider httpManagerProvider = new HttpManagerProvider(coreComponentParam);
        serviceProvider = new DeviceTypeProvider(coreComponentParam);
        // With id 0 this builds a garage CarApi on each get(), reading the session store and
        // settings repository through the two accessors it receives.
        ServiceProvider serviceProvider0 = new ServiceProvider(appModuleParam, httpManagerProvider, serviceProvider, 0);
        // With id 0 this builds the marketing ServiceApi the same way. The garage repository, the
        // integrated services module and the RenneRen ProviderFactory all reuse this instance.
        SubscriptionViewModelProvider subscriptionViewModelProvider = new SubscriptionViewModelProvider(legalModuleParam, httpManagerProvider, serviceProvider, 0);
        UserSessionProvider userSessionProvider = new UserSessionProvider(coreComponentParam);
        // Its four inputs (garage API, marketing API, preferences and time provider) match the
        // ones GarageCmdRepositoryImpl takes in inject(AldavoHostFragment).
        GarageRepositoryProvider garageRepositoryProvider = new GarageRepositoryProvider(serviceProvider0, subscriptionViewModelProvider, sharedPreferencesProvider, userSessionProvider);
        AuthProvider authProvider = new AuthProvider(coreComponentParam);
        // Takes the context and network client, the same pair CartAnalyticsTracker receives in
        // inject(AldavoHostFragment); garageInteractorProvider is its only consumer.
        ServiceProviderFactory serviceProviderFactory = new ServiceProviderFactory(contextProvider, configProvider, 6);
        // This one interactor provider feeds six providers: AldavoViewModel, AldavoGarageViewModel,
        // license plate, register car, GarageViewModel and pending cars.
        GarageInteractorProvider garageInteractorProvider = new GarageInteractorProvider(garageRepositoryProvider, authProvider, serviceProviderFactory, 2);
        // Takes the settings repository and time provider, the inputs
        // ShouldShowCartDeprecatedAlertUseCase takes in inject(AldavoHostFragment).
        UseCaseProvider useCaseProvider = new UseCaseProvider(serviceProvider, userSessionProvider, 3);
        garageViewModelProvider = new ViewModelFactory(garageInteractorProvider, modulesViewModelProviderFactory, useCaseProvider, 2);
        pumpCodeProvider = new app.fuel.ui.ViewModelFactory(garageInteractorProvider, serviceProvider, userSessionProvider, 3);
        LicensePlateCheckerFactory licensePlateCheckerFactory = new LicensePlateCheckerFactory();
        certificateViewModelProvider = new app.ui.callbacks2.ProviderFactory(garageInteractorProvider, licensePlateCheckerFactory, 0);
        RenavamModuleProvider renavamModuleProvider = new RenavamModuleProvider();
        registerCarViewModelProvider = new app.ui.callbacks2.ViewModelFactory(garageInteractorProvider, licensePlateCheckerFactory, renavamModuleProvider, 0);
        marketingViewModelProvider = new PlaceholderViewModelProvider(1);
        benefitsViewModelProvider = new ProviderFactory(0, renavamModuleProvider);
        PlaceholderViewModelProvider serviceProvider1 = new PlaceholderViewModelProvider(0);
        authViewModelProvider = new CoreProviderFactory(serviceProvider1, 1);
        debitViewModelProvider = new AldavoPendingFactory(garageInteractorProvider, 1);
        IntegratedServicesModule integratedServicesModule = new IntegratedServicesModule(subscriptionViewModelProvider, serviceProvider, 2);
        debitPendingViewModelProvider = new ServiceProviderFactory(integratedServicesModule, serviceProvider, 1);
        // A local ProviderFactory over the marketing API provider, distinct from the
        // benefitsViewModelProvider field of the same class.
        ProviderFactory providerFactory = new ProviderFactory(6, subscriptionViewModelProvider);
        velmetroViewModelProvider = new LoyaltyProviderFactory(8, providerFactory);
        GatewayProvider gatewayProvider = new GatewayProvider(coreComponentParam);
        SwitchingProvider switchingProvider0 = new SwitchingProvider(2, gatewayProvider);
        // Fully qualified because it is a different class from the onboarding2.SwitchingProvider
        // used for viewModelFactory and switchingProvider0.
        app.aldavo.di.SwitchingProvider switchingProvider1 = new app.aldavo.di.SwitchingProvider(contextProvider, configProvider, 0);
        paymentAuthorizationViewModelProvider = new app.ui.callbacks2.ProviderFactory(switchingProvider0, switchingProvider1, 1);
        // Combines the locale provider with the shared integrated services module; only payment
        // processing consumes it.
        CreditCardInteractorFactory viewModelProviderFactory0 = new CreditCardInteractorFactory(gatewayProvider, integratedServicesModule, 6);
        ResourceProvider resourceProvider = new ResourceProvider(coreComponentParam);
        paymentProcessingViewModelProvider = new PaymentProcessingViewModelFactory(viewModelProviderFactory0, switchingProvider0, resourceProvider, 1);
        // Nothing else in the constructor reads these last two fields, so their place at the end
        // carries no ordering constraint.
        pendingCarsViewModelProvider = new AldavoPendingFactory(garageInteractorProvider, 0);
        carRegistrationViewModelProvider = new AldavoPendingFactory(garageInteractorProvider, 2);
    }

    /**
     * Builds a new map and factory on every call. Each injected fragment therefore gets its own
     * factory object, while the providers inside it are the shared fields.
     */
    public app.di4.ViewModelFactory createViewModelFactory() {
        ProviderMapBuilder mapBuilder = new ProviderMapBuilder(14);
        // The key class, not the field name, decides which provider serves a view model. For
        // example, AldavoGarageViewModel is served by pumpCodeProvider.
        mapBuilder.entries.put(OnboardingViewModel.class, viewModelFactory);
        // AldavoViewModel resolves through garageViewModelProvider here, whereas the host
        // fragment's copy is assembled inline.
        mapBuilder.entries.put(AldavoViewModel.class, garageViewModelProvider);
        mapBuilder.entries.put(AldavoGarageViewModel.class, pumpCodeProvider);
        mapBuilder.entries.put(AldavoLicensePlateViewModel.class, certificateViewModelProvider);
        mapBuilder.entries.put(AldavoRegisterCarInfoViewModel.class, registerCarViewModelProvider);
        mapBuilder.entries.put(PlaceholderViewModel.class, marketingViewModelProvider);
        mapBuilder.entries.put(ScreenViewModel.class, benefitsViewModelProvider);
        mapBuilder.entries.put(CartViewModel.class, authViewModelProvider);
        // GarageViewModel is served by debitViewModelProvider, and AldavoCarRegistrationViewModel
        // below by carRegistrationViewModelProvider.
        mapBuilder.entries.put(GarageViewModel.class, debitViewModelProvider);
        mapBuilder.entries.put(AldavoDebitPendingViewModel.class, debitPendingViewModelProvider);
        mapBuilder.entries.put(RenneRenViewModel.class, velmetroViewModelProvider);
        mapBuilder.entries.put(AldavoPaymentAuthorizationViewModel.class, paymentAuthorizationViewModelProvider);
        mapBuilder.entries.put(AldavoPaymentProcessingViewModel.class, paymentProcessingViewModelProvider);
        mapBuilder.entries.put(AldavoPendingCarsRegisterViewModel.class, pendingCarsViewModelProvider);
        // Fully qualified because no import names this class; the map ends up with fifteen
        // distinct class keys.
        mapBuilder.entries.put(com.zaldetra.cart.legal.aldavo.carRegistration.AldavoCarRegistrationViewModel.class, carRegistrationViewModelProvider);
        return new app.di4.ViewModelFactory(mapBuilder.build());
    }

    /**
     * Builds AldavoViewModel directly instead of through the map, so the garageViewModelProvider
     * wiring never reaches this fragment. Each call creates a new garage API, marketing API,
     * repository, interactor and view model.
     */
    @Override
    public void inject(AldavoHostFragment fragment) {
        // Mirrors serviceProvider0 with id 0: the session store and settings repository produce a
        // new garage CarApi.
        ApiServiceFactory userAccountService = coreComponent.getSessionStore();
        app.device.provider.DeviceTypeProvider deviceType = coreComponent.getSettingsRepository();
        CarApi garageService = ServiceProvider.provideGarageService(appModule, userAccountService, deviceType);
        // The same two getters are read again for the marketing API, mirroring the id 0
        // SubscriptionViewModelProvider.
        ApiServiceFactory sessionStore = coreComponent.getSessionStore();
        app.device.provider.DeviceTypeProvider settingsRepository = coreComponent.getSettingsRepository();
        ServiceApi marketingApi = SubscriptionViewModelProvider.provideMarketingApi(legalModule, sessionStore, settingsRepository);
        // Preferences and time provider come straight from coreComponent, matching
        // GarageRepositoryProvider's inputs in the constructor.
        GarageCmdRepositoryImpl garageRepository = new GarageCmdRepositoryImpl(garageService, marketingApi, coreComponent.getPreferences(), coreComponent.getTimeProvider());
        CampaignRepository analytics = coreComponent.getAnalytics();
        // A new ObjectHolder is created per injection and passed only to this GarageInteractor.
        ObjectHolder operatorService = new ObjectHolder(9);
        Context context = coreComponent.getContext();
        AnalyticsService networkClient = coreComponent.getNetworkClient();
        // Receives the context and network client, the pair serviceProviderFactory gets in the
        // constructor.
        CartAnalyticsTracker cartAnalyticsTrackerImpl = new CartAnalyticsTracker(context, networkClient);
        GarageInteractor garageInteractor = new GarageInteractor(garageRepository, analytics, operatorService, cartAnalyticsTrackerImpl);
        // Wraps the LegalComponent's preferences, which are also read above for the garage
        // repository.
        OnboardingPreferences onboardingPreferencesImpl = new OnboardingPreferences(coreComponent.getPreferences());
        OnboardingPreferences onboardingPreferences = onboardingPreferencesImpl;
        // Takes the settings repository and time provider, the same inputs UseCaseProvider gets in
        // the constructor.
        ShouldShowCartDeprecatedAlertUseCase shouldShowCartDeprecatedAlertUseCase = new ShouldShowCartDeprecatedAlertUseCase(coreComponent.getSettingsRepository(), coreComponent.getTimeProvider());
        ShouldShowCartDeprecatedAlertUseCase shouldShowCartDeprecatedAlertUseCase2 = shouldShowCartDeprecatedAlertUseCase;
        AldavoViewModel aldavoViewModel = new AldavoViewModel(garageInteractor, onboardingPreferences, shouldShowCartDeprecatedAlertUseCase2);
        // The fragment receives the finished view model; injecting again replaces it with one
        // built from a fresh graph.
        fragment.viewModel = aldavoViewModel;
    }

    @Override
    public void inject(LegalFragment fragment) {
        // LegalFragment keeps its factory in a field named binding; like every factory target, it
        // gets an object no other injection shares.
        fragment.binding = (app.di4.ViewModelFactory) createViewModelFactory();
    }

    @Override
    public void inject(AldavoCarRegistrationFragment fragment) {
        fragment.viewModelFactory = (app.di4.ViewModelFactory) createViewModelFactory();
    }

    @Override
    public void inject(BaseCarRegistrationFragment fragment) {
        // This BaseCarRegistrationFragment overload is separate from the
        // AldavoCarRegistrationFragment one; the declared type at the call site picks which runs.
        fragment.presenter = (app.di4.ViewModelFactory) createViewModelFactory();
    }

    @Override
    public void inject(OnboardingFragment fragment) {
        fragment.viewModelFactory = (app.di4.ViewModelFactory) createViewModelFactory();
    }

    @Override
    public void inject(AldavoRegisterCarFragment fragment) {
        fragment.injectedFactory = (app.di4.ViewModelFactory) createViewModelFactory();
    }

    @Override
    public void inject(AldavoPaymentProcessingFragment fragment) {
        fragment.viewModelFactory = (app.di4.ViewModelFactory) createViewModelFactory();
    }

    @Override
    public void inject(AldavoPaymentAuthorizationFragment fragment) {
        fragment.factory = (app.di4.ViewModelFactory) createViewModelFactory();
    }

    @Override
    public void inject(AldavoEditCarInfoFragment fragment) {
        // Receiving field names vary by fragment, here notifier, but each holds the same kind of
        // class-keyed factory.
        fragment.notifier = (app.di4.ViewModelFactory) createViewModelFactory();
    }

    @Override
    public void inject(AldavoPendingCarsRegisterFragment fragment) {
        fragment.tracker = (app.di4.ViewModelFactory) createViewModelFactory();
    }

    @Override
    public void inject(AldavoGarageFragment fragment) {
        fragment.viewModelFactory = (app.di4.ViewModelFactory) createViewModelFactory();
    }

    @Override
    public void inject(AldavoDebitDetailsFragment fragment) {
        fragment.injectedDependency = (app.di4.ViewModelFactory) createViewModelFactory();
    }

    @Override
    public void inject(InstallmentListBottomSheet installmentListBottomSheet) {
        // The sheet keeps no reference to the factory; it is built and discarded.
        createViewModelFactory();
    }

    /**
     * Each call returns a new AldavoSubcomponent bound to this component.
     */
    @Override
    public AldavoSubcomponent createSubcomponent() {
        // selfRef equals this, so the subcomponent receives this component itself.
        return new AldavoSubcomponent(selfRef);
    }
}
