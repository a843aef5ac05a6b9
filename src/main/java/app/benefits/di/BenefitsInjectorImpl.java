/*
 * Builds the benefits feature's dependency graph from an AppComponent and a
 * BenefitsApplicationModule, then injects screens from it. The constructor wires javax.inject
 * Providers into seven view-model provider fields once. Each inject call then builds a fresh
 * ViewModelFactory that maps eight view-model classes to those providers, or reads the log service
 * straight from the AppComponent. The nested Provider classes each store the component and defer
 * one of its getters until get() is called, so nothing is fetched while the graph is wired.
 */
package app.benefits.di;

import dagger.internal.Preconditions;
import app.cart.ui.ServiceProviderFactory;
import app.device.provider.DeviceTypeProvider;
import app.loyalty.LoyaltyProviderFactory;
import app.di.modules.CoreProviderFactory;
import app.di.modules.ModuleProviderFactory;
import app.di.modules.RepositoryProviderFactory;
import app.di4.AppComponent;
import app.di4.ViewModelFactory;
import app.factory.features.FeatureProviderFactory;
import app.garage.GarageInteractorProvider;
import app.maps.BenefitsApplicationModule;
import app.payment.PaymentViewModelProviderFactory;
import app.settings.SubscriptionViewModelProvider;
import multibindings.ProviderMapBuilder;
import checkout.payment.CartHostFactory;
import com.zaldetra.cart.benefits.coupon.CouponInfoViewModel;
import com.zaldetra.cart.benefits.coupon.mobile.CouponInfoFragment;
import com.zaldetra.cart.benefits.host.BenefitsNavHostFragment;
import com.zaldetra.cart.benefits.host.BenefitsViewModel;
import com.zaldetra.cart.benefits.list.BenefitsListViewModel;
import com.zaldetra.cart.benefits.list.mobile.BenefitsFilterBottomSheet;
import com.zaldetra.cart.benefits.list.mobile.BenefitsFragment;
import com.zaldetra.cart.benefits.list.mobile.BenefitsListFragment;
import com.zaldetra.cart.benefits.list.viewmodel.BenefitsFilterViewModel;
import com.zaldetra.cart.benefits.list.viewmodel.BenefitsPageViewModel;
import com.zaldetra.cart.benefits.onboarding.BenefitsOnboardingFragment;
import com.zaldetra.cart.benefits.payment.BenefitsPaymentViewModel;
import com.zaldetra.cart.benefits.payment.mobile.FailurePaymentFragment;
import com.zaldetra.cart.benefits.payment.mobile.ProcessingPaymentFragment;
import com.zaldetra.cart.benefits.payment.mobile.SuccessPaymentFragment;
import com.zaldetra.cart.benefits.subscription.MySubscriptionViewModel;
import com.zaldetra.cart.benefits.subscription.SubscriptionViewModel;
import com.zaldetra.cart.benefits.subscription.mobile.BenefitsMySubscriptionFragment;
import com.zaldetra.cart.benefits.subscription.mobile.SubscriptionFragment;

import javax.inject.Provider;

import onboarding.DependencyProvider;
import onboarding2.SwitchingProvider;
import provider.ProviderFactory;
import viewmodel.BenefitsFilterViewModelFactory;
import viewmodel.ViewModelProviderFactory;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BenefitsInjectorImpl implements BenefitsFragmentInjector {

    /**
     * Each of these seven fields is assigned once in the constructor and shared by every
     * ViewModelFactory this instance builds.
     */
    public final CartHostFactory navHostViewModelProvider;

    public final ProviderFactory listViewModelProvider;

    public final ViewModelProviderFactory filterViewModelProvider;

    public final SubscriptionViewModelProvider subscriptionViewModelProvider;

    public final GarageInteractorProvider mySubscriptionViewModelProvider;

    public final PaymentViewModelProviderFactory paymentViewModelProvider;

    public final ViewModelProviderFactory couponViewModelProvider;

    /**
     * Used directly by the inject methods that need the log service rather than a factory.
     */
    public final AppComponent appComponent;

    /**
     * Steps run in dependency order because later factories take earlier ones as arguments; the
     * shared pieces are built once, so all view-model providers that take them see the same
     * upstream instances.
     */
    public BenefitsInjectorImpl(BenefitsApplicationModule applicationModule, AppComponent appComponent) {
        this.appComponent = appComponent;
        HttpManagerProvider httpManagerProvider = new HttpManagerProvider(appComponent);
        ModuleProviderFactory moduleProviderFactory = new ModuleProviderFactory(applicationModule, httpManagerProvider, 13);
        CoreProviderFactory dataSourceProviderFactory = new CoreProviderFactory(moduleProviderFactory, 14);
        LoyaltyProviderFactory indexedProviderFactory = new LoyaltyProviderFactory(11, dataSourceProviderFactory);
        SharedPreferencesProvider sharedPreferencesProvider = new SharedPreferencesProvider(appComponent);
        ServiceProviderFactory serviceProviderFactory = new ServiceProviderFactory(applicationModule, sharedPreferencesProvider, 9);
        data.providers.ProviderFactory providerFactory = new data.providers.ProviderFactory(7, new ComponentEProvider(appComponent));
        // Shared by five view-model providers: nav host, list, subscription, my-subscription and
        // payment.
        SwitchingProvider switchingProvider = new SwitchingProvider(1, providerFactory);
        DeviceLocationServiceProvider deviceLocationServiceProvider = new DeviceLocationServiceProvider(appComponent);
        // Shared by five view-model providers: filter, subscription, my-subscription, payment and
        // coupon.
        LogServiceProvider logServiceProvider = new LogServiceProvider(appComponent);

        // The nav-host provider gets the module and data-source chain built on
        // HttpManagerProvider, the preferences-backed service factory, and the location and
        // analytics lookups through ComponentTProvider and ComponentFProvider.
        navHostViewModelProvider = new CartHostFactory(indexedProviderFactory,
                serviceProviderFactory,
                switchingProvider,
                new ComponentTProvider(appComponent),
                new ComponentFProvider(appComponent));

        // Despite its name, this provider supplies the component's getIdService result.
        MutableStoreProvider mutableStoreProvider = new MutableStoreProvider(appComponent);
        // Used by both the list provider's dependency chain and the coupon provider.
        ContentRepositoryProvider contentRepositoryProvider = new ContentRepositoryProvider(appComponent);
        DependencyProvider dependencyProvider = new DependencyProvider(mutableStoreProvider, contentRepositoryProvider, 3);
        listViewModelProvider = new ProviderFactory(switchingProvider, dependencyProvider, 4);

        filterViewModelProvider = new ViewModelProviderFactory(indexedProviderFactory, deviceLocationServiceProvider, logServiceProvider, 0);
        // One instance backs both the subscription and my-subscription providers.
        SubscriptionRepositoryProvider subscriptionRepositoryProvider = new SubscriptionRepositoryProvider(appComponent);
        subscriptionViewModelProvider = new SubscriptionViewModelProvider(subscriptionRepositoryProvider,
                switchingProvider,
                logServiceProvider, 1);
        mySubscriptionViewModelProvider = new GarageInteractorProvider(subscriptionRepositoryProvider,
                switchingProvider,
                logServiceProvider, 0);

        PaymentRepositoryProvider paymentRepositoryProvider = new PaymentRepositoryProvider(appComponent);
        paymentViewModelProvider = new PaymentViewModelProviderFactory(switchingProvider,
                logServiceProvider,
                paymentRepositoryProvider,
                1);

        // BenefitsApiProvider, HttpManagerProvider and ComponentEProvider each call
        // getHttpManager, so this chain and the nav-host chain read the same component getter.
        FeatureProviderFactory featureProviderFactory = new FeatureProviderFactory(applicationModule, new BenefitsApiProvider(appComponent), 10);
        RepositoryProviderFactory repositoryProviderFactory = new RepositoryProviderFactory(featureProviderFactory, 8);
        couponViewModelProvider = new ViewModelProviderFactory(repositoryProviderFactory,
                logServiceProvider,
                contentRepositoryProvider);
    }

    @Override
    public final void injectBenefitsFragment(BenefitsFragment benefitsFragment) {
        // Each inject call builds a new factory, so screens never share a factory instance.
        benefitsFragment.viewModelFactory = buildViewModelFactory();
    }

    @Override
    public void injectBenefitsFilterBottomSheet(BenefitsFilterBottomSheet benefitsFilterBottomSheet) {
        benefitsFilterBottomSheet.factory = buildViewModelFactory();
    }

    @Override
    public void injectBenefitsListFragment(BenefitsListFragment benefitsListFragment) {
        // This fragment takes the factory in its helper field and the log service directly from
        // the component.
        benefitsListFragment.helper = buildViewModelFactory();
        benefitsListFragment.dependency = appComponent.getLogService();
    }

    @Override
    public void injectBenefitsMySubscriptionFragment(BenefitsMySubscriptionFragment benefitsMySubscriptionFragment) {
        benefitsMySubscriptionFragment.viewModelFactory = buildViewModelFactory();
    }

    @Override
    public void injectFailurePaymentFragment(FailurePaymentFragment failurePaymentFragment) {
        // The failure screen receives only the log service; no view-model factory is built for it.
        failurePaymentFragment.logService = appComponent.getLogService();
    }

    @Override
    public void injectCouponInfoFragment(CouponInfoFragment couponInfoFragment) {
        couponInfoFragment.viewModelFactory = buildViewModelFactory();
    }

    @Override
    public void injectProcessingPaymentFragment(ProcessingPaymentFragment processingPaymentFragment) {
        processingPaymentFragment.viewModelFactory = buildViewModelFactory();
    }

    @Override
    public void injectBenefitsOnboardingFragment(BenefitsOnboardingFragment benefitsOnboardingFragment) {
        benefitsOnboardingFragment.viewModelFactory = buildViewModelFactory();
    }

    @Override
    public void injectSubscriptionFragment(SubscriptionFragment subscriptionFragment) {
        // The subscription fragment takes the factory in its callbacks field.
        subscriptionFragment.callbacks = buildViewModelFactory();
    }

    @Override
    public void injectSuccessPaymentFragment(SuccessPaymentFragment successPaymentFragment) {
        successPaymentFragment.logService = appComponent.getLogService();
    }

    @Override
    public void injectBenefitsNavHostFragment(BenefitsNavHostFragment benefitsNavHostFragment) {
        // The nav host takes the factory in its navigator field, plus the log service.
        benefitsNavHostFragment.navigator = buildViewModelFactory();
        benefitsNavHostFragment.logService = appComponent.getLogService();
    }

    /**
     * Builds a fresh map on each call. Entries go straight into the builder's backing map, and the
     * LinkedHashMap cast throws ClassCastException if entries holds another map type. The
     * builder's build() result is what ViewModelFactory looks up by view-model class.
     */
    public final ViewModelFactory buildViewModelFactory() {
        ProviderMapBuilder builder = new ProviderMapBuilder(8);
        Map providers = (LinkedHashMap) builder.entries;
        providers.put(BenefitsViewModel.class, navHostViewModelProvider);
        providers.put(BenefitsListViewModel.class, listViewModelProvider);
        // The page view model is served by the provider stored as filterViewModelProvider.
        providers.put(BenefitsPageViewModel.class, filterViewModelProvider);
        // The filter view model uses a shared singleton provider instead of one wired in the
        // constructor.
        providers.put(BenefitsFilterViewModel.class, BenefitsFilterViewModelFactory.InstanceHolder.INSTANCE);
        providers.put(SubscriptionViewModel.class, subscriptionViewModelProvider);
        providers.put(MySubscriptionViewModel.class, mySubscriptionViewModelProvider);
        providers.put(BenefitsPaymentViewModel.class, paymentViewModelProvider);
        providers.put(CouponInfoViewModel.class, couponViewModelProvider);
        Map map = builder.build();
        return new ViewModelFactory(map);
    }

    /**
     * Like the other nested providers, it looks the value up on every get() call instead of
     * caching it, so it returns whatever the component yields at that moment.
     */
    public static final class HttpManagerProvider implements Provider<Object> {
        public final AppComponent appComponent;

        public HttpManagerProvider(AppComponent appComponent) {
            super();
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return this.appComponent.getHttpManager();
        }
    }

    /**
     * Feeds ServiceProviderFactory in the constructor.
     */
    public static final class SharedPreferencesProvider implements Provider<Object> {
        public final AppComponent appComponent;

        public SharedPreferencesProvider(AppComponent appComponent) {
            super();
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return this.appComponent.getSharedPreferences();
        }
    }

    /**
     * Feeds the filter view-model provider.
     */
    public static final class DeviceLocationServiceProvider implements Provider<Object> {
        public final AppComponent appComponent;

        public DeviceLocationServiceProvider(AppComponent appComponent) {
            super();
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return this.appComponent.getDeviceLocationService();
        }
    }

    public static final class LogServiceProvider implements Provider<Object> {
        public final AppComponent appComponent;

        public LogServiceProvider(AppComponent appComponent) {
            super();
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return this.appComponent.getLogService();
        }
    }

    /**
     * Supplies the component's getIdService result, which goes into the list view model's
     * DependencyProvider.
     */
    public static final class MutableStoreProvider implements Provider<Object> {
        public final AppComponent appComponent;

        public MutableStoreProvider(AppComponent appComponent) {
            super();
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            DeviceTypeProvider deviceTypeProvider = this.appComponent.getIdService();
            // Dagger's check throws NullPointerException if the component returned null; this is
            // the only provider in the class that checks its result.
            Preconditions.checkNotNullFromComponent(deviceTypeProvider);
            return deviceTypeProvider;
        }
    }

    /**
     * Returns the component's user repository.
     */
    public static final class ContentRepositoryProvider implements Provider<Object> {
        public final AppComponent appComponent;

        public ContentRepositoryProvider(AppComponent appComponent) {
            super();
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return this.appComponent.userRepository();
        }
    }

    /**
     * Returns the subscription repository used by both subscription view-model providers.
     */
    public static final class SubscriptionRepositoryProvider implements Provider<Object> {
        public final AppComponent appComponent;

        public SubscriptionRepositoryProvider(AppComponent appComponent) {
            super();
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return this.appComponent.getSubscriptionRepository();
        }
    }

    /**
     * Returns the payment repository for the payment view-model provider.
     */
    public static final class PaymentRepositoryProvider implements Provider<Object> {
        public final AppComponent appComponent;

        public PaymentRepositoryProvider(AppComponent appComponent) {
            super();
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return this.appComponent.paymentRepository();
        }
    }

    /** The HTTP factory the benefits APIs are built on (ServiceFactory, ProviderFactory read it). */
    public static final class ComponentEProvider implements Provider<Object> {
        public final AppComponent appComponent;

        public ComponentEProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Reads the same component getter as HttpManagerProvider.
         */
        @Override
        public final Object get() {
            return this.appComponent.getHttpManager();
        }
    }

    /** The HTTP factory for the benefits API (FeatureProviderFactory reads it). */
    public static final class BenefitsApiProvider implements Provider<Object> {
        public final AppComponent appComponent;

        public BenefitsApiProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Reads the same component getter as HttpManagerProvider.
         */
        @Override
        public final Object get() {
            return this.appComponent.getHttpManager();
        }
    }

    /** The app preferences, for the benefits onboarding flag (ServiceProviderFactory reads it). */
    public static final class PreferencesProvider implements Provider<Object> {
        public final AppComponent appComponent;

        public PreferencesProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            return this.appComponent.getSharedPreferences();
        }
    }

    /** The location provider for the benefits host (CartHostFactory reads it). */
    public static final class ComponentTProvider implements Provider<Object> {
        public final AppComponent appComponent;

        public ComponentTProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Looked up lazily on each get(), like the other nested providers.
         */
        @Override
        public final Object get() {
            return this.appComponent.cartLocationProvider();
        }
    }

    /** The analytics service for the benefits host (CartHostFactory reads it). */
    public static final class ComponentFProvider implements Provider<Object> {
        public final AppComponent appComponent;

        public ComponentFProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Looked up lazily on each get(), like the other nested providers.
         */
        @Override
        public final Object get() {
            return this.appComponent.analyticsContract();
        }
    }

    /** The credit cards, for the subscription screen (SubscriptionViewModelProvider reads it). */
    public static final class CreditCardRepositoryProvider implements Provider<Object> {
        public final AppComponent appComponent;

        public CreditCardRepositoryProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * The credit card repository is fetched on each get(), not when the provider is
         * constructed.
         */
        @Override
        public final Object get() {
            return this.appComponent.getCreditCardRepository();
        }
    }

    /** The analytics service, for the subscription screen (SubscriptionViewModelProvider reads it). */
    public static final class AnalyticsProvider implements Provider<Object> {
        public final AppComponent appComponent;

        public AnalyticsProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * The analytics service is fetched on each get(), not when the provider is constructed.
         */
        @Override
        public final Object get() {
            return this.appComponent.getAnalytics();
        }
    }

    /** The analytics service, for the benefits payment (ViewModelFactory reads it). */
    public static final class GetAnalyticsContract implements Provider<Object> {
        public final AppComponent component;

        public GetAnalyticsContract(AppComponent component) {
            this.component = component;
        }

        /**
         * Reads the same analyticsContract getter as ComponentFProvider.
         */
        @Override
        public final Object get() {
            return this.component.analyticsContract();
        }
    }

    /** The device authorizer, for the benefits payment (ViewModelFactory reads it). */
    public static final class GetDeviceAuthorizer implements Provider<Object> {
        public final AppComponent component;

        public GetDeviceAuthorizer(AppComponent component) {
            this.component = component;
        }

        /**
         * The device authorizer is fetched on each get(), not when the provider is constructed.
         */
        @Override
        public final Object get() {
            return this.component.deviceAuthorizer();
        }
    }
}
