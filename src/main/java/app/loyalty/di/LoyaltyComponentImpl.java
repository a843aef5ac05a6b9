/*
 * Wires the loyalty screens to their view models. The constructor turns an AppComponent into one
 * provider lambda per view model, and each inject method hands a fragment a ViewModelFactory built
 * over those providers. The lambdas only capture the component and a shared repository provider,
 * so nothing is built until a factory asks for a view model, and each get() then constructs a new
 * instance. createViewModelFactory runs again for every injection, so fragments get separate
 * factories and maps that share the same provider fields. Each nested provider class exposes one
 * AppComponent service through the Provider interface.
 */
package app.loyalty.di;

import app.di4.AppComponent;
import app.di4.ViewModelFactory;

import app.dialog3.LoyaltyComponent;

import app.navigation.NavControllerFinder;

import multibindings.ProviderMapBuilder;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import app.loyalty.BenefitDetailsViewModel;

import app.navigation4.Navigator;

import com.zaldetra.cart.loyalty.benefitdetail.BenefitDetailsFragment;
import com.zaldetra.cart.loyalty.dealers.LoyaltyDealersFragment;
import com.zaldetra.cart.loyalty.dealers.LoyaltyDealersViewModel;
import com.zaldetra.cart.loyalty.home.LoyaltyHomeFragment;
import com.zaldetra.cart.loyalty.home.LoyaltyHomeViewModel;
import com.zaldetra.cart.loyalty.host.LoyaltyHostViewModel;
import com.zaldetra.cart.loyalty.host.LoyaltyNavHostFragment;
import com.zaldetra.cart.loyalty.host.LoyaltyNavHostViewModel;
import com.zaldetra.cart.loyalty.onboarding.LoyaltyOnboardingFragment;
import com.zaldetra.cart.loyalty.onboarding.LoyaltyOnboardingViewModel;
import com.zaldetra.cart.loyalty.redeem.RedeemedGiftEventsFragment;
import com.zaldetra.cart.loyalty.redeem.RedeemedGiftEventsViewModel;
import com.zaldetra.cart.loyalty.subscribe.SubscribeFragment;
import com.zaldetra.cart.loyalty.subscribe.SubscribeViewModel;

import loyalty.di.LoyaltyRepositoryProvider;
import loyalty.host.LoyaltyHostProvider;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds the loyalty view model providers and injects them into the loyalty fragments.
 */
public final class LoyaltyComponentImpl implements LoyaltyComponent {
    /**
     * Provides the LoyaltyOnboardingViewModel.
     */
    public final Provider onboardingViewModelProvider;

    /**
     * Provides the LoyaltyHomeViewModel.
     */
    public final Provider homeViewModelProvider;

    /**
     * Provides the BenefitDetailsViewModel.
     */
    public final Provider benefitDetailsViewModelProvider;

    /**
     * Provides the RedeemedGiftEventsViewModel.
     */
    public final Provider redeemedGiftEventsViewModelProvider;

    /**
     * Provides the LoyaltyDealersViewModel.
     */
    public final Provider dealersViewModelProvider;

    /**
     * Provides the SubscribeViewModel.
     */
    public final Provider subscribeViewModelProvider;

    /**
     * Represents AppComponent.
     */
    public final AppComponent appComponent;

    /**
     * LoyaltyComponentImpl constructor.
     *
     * @param appComponent App Component.
     */
    public LoyaltyComponentImpl(AppComponent appComponent) {
        // Kept so that inject methods can fetch further services, such as the navigator, from the
        // component later.
        this.appComponent = appComponent;
        // Every view model gets a repository of its own over the services of this component's
        // HTTP client.
        LoyaltyRepositoryProvider repository = new LoyaltyRepositoryProvider(appComponent);
        // repository.get() runs inside the lambda, so the repository is obtained when a view model
        // is built, not when this component is constructed.
        this.onboardingViewModelProvider = () -> new LoyaltyOnboardingViewModel(repository.get());
        // The home view model also takes the log service, read from the component at the moment
        // the view model is created.
        this.homeViewModelProvider = () -> new LoyaltyHomeViewModel(repository.get(), appComponent.getLogService());
        this.benefitDetailsViewModelProvider = () -> new BenefitDetailsViewModel(repository.get());
        // Takes the user repository first and the loyalty repository second; this order must match
        // the view model's constructor.
        this.redeemedGiftEventsViewModelProvider = () -> new RedeemedGiftEventsViewModel(appComponent.userRepository(), repository.get());
        // Reads the device location service. Only the dealers view model receives it.
        this.dealersViewModelProvider = () -> new LoyaltyDealersViewModel(appComponent.getLogService(), repository.get(), appComponent.getDeviceLocationService());
        this.subscribeViewModelProvider = () -> new SubscribeViewModel(repository.get());
    }

    @Override
    public void injectOnboardingFragment(LoyaltyOnboardingFragment frag) {
        // Each injection gets a fresh factory, while the view models it creates still come from
        // the shared provider lambdas.
        frag.viewModelFactory = createViewModelFactory();
    }

    @Override
    public void injectBenefitDetailsFragment(BenefitDetailsFragment frag) {
        frag.viewModelFactory = createViewModelFactory();
    }

    @Override
    public void injectSubscribeFragment(SubscribeFragment frag) {
        frag.viewModelFactory = createViewModelFactory();
    }

    @Override
    public void injectDealersFragment(LoyaltyDealersFragment frag) {
        // This fragment receives the factory through a field named factory instead of
        // viewModelFactory.
        frag.factory = createViewModelFactory();
    }

    @Override
    public void injectHomeFragment(LoyaltyHomeFragment frag) {
        // The home fragment receives the factory through its tracker field.
        frag.tracker = createViewModelFactory();
        new NavControllerFinder();
    }

    @Override
    public void injectNavHostFragment(LoyaltyNavHostFragment frag) {
        frag.viewModelFactory = createViewModelFactory();
    }

    @Override
    public void injectRedeemedGiftEventsFragment(RedeemedGiftEventsFragment frag) {
        frag.viewModelFactory = createViewModelFactory();
        Navigator navigator = appComponent.getNavigator();
        // Throws if the component returned null, so the fragment is never given a null navigator.
        // The factory field has already been set at this point.
        Preconditions.checkNotNullFromComponent(navigator);
        frag.injectedHelper = navigator;
    }

    /**
     * Creates a view model factory mapping each loyalty view model class to its provider.
     *
     * @return the view model factory.
     */
    public ViewModelFactory createViewModelFactory() {
        ProviderMapBuilder builder = new ProviderMapBuilder(7);
        // The host view model comes from a single shared provider instance, not from a lambda
        // built by this component.
        LoyaltyHostProvider hostProvider = LoyaltyHostProvider.InstanceHolder.instance;
        // Entries are written straight into the builder's backing map, which the cast requires to
        // be a LinkedHashMap. Keys are view model classes, so a second put for the same class
        // would replace the first.
        Map providers = (LinkedHashMap) builder.entries;
        providers.put(LoyaltyHostViewModel.class, hostProvider);
        // The nav host view model takes no dependencies and is built through its no-argument
        // constructor.
        providers.put(LoyaltyNavHostViewModel.class, (Provider) LoyaltyNavHostViewModel::new);
        providers.put(LoyaltyOnboardingViewModel.class, onboardingViewModelProvider);
        providers.put(LoyaltyHomeViewModel.class, homeViewModelProvider);
        providers.put(BenefitDetailsViewModel.class, benefitDetailsViewModelProvider);
        providers.put(RedeemedGiftEventsViewModel.class, redeemedGiftEventsViewModelProvider);
        providers.put(LoyaltyDealersViewModel.class, dealersViewModelProvider);
        providers.put(SubscribeViewModel.class, subscribeViewModelProvider);
        // The factory looks view models up in this map by class, and a class missing from it has
        // no provider here.
        Map map = builder.build();
        return new ViewModelFactory(map);
    }

    /**
     * ApiProvider nested class.
     */
    public static final class ApiProvider implements Provider {
        /**
         * Represents AppComponent.
         */
        public final AppComponent component;

        /**
         * ApiProvider constructor.
         *
         * @param component AppComponent.
         */
        public ApiProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public Object get() {
            // Returns the component's HTTP manager on every call, with no caching in this class.
            return component.getHttpManager();
        }
    }

    /**
     * AnalyticsProvider nested class.
     */
    public static final class AnalyticsProvider implements Provider {
        /**
         * Represents AppComponent.
         */
        public final AppComponent component;

        /**
         * AnalyticsProvider constructor.
         *
         * @param component AppComponent.
         */
        public AnalyticsProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public Object get() {
            // Returns the component's log service on every call.
            return component.getLogService();
        }
    }

    /**
     * ConfigProvider nested class.
     */
    public static final class ConfigProvider implements Provider {
        /**
         * Represents AppComponent.
         */
        public final AppComponent component;

        /**
         * ConfigProvider constructor.
         *
         * @param component AppComponent.
         */
        public ConfigProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public Object get() {
            // Returns the component's device location service on every call.
            return component.getDeviceLocationService();
        }
    }

    /**
     * RepositoryProvider nested class.
     */
    public static final class RepositoryProvider implements Provider {
        /**
         * Represents AppComponent.
         */
        public final AppComponent component;

        /**
         * RepositoryProvider constructor.
         *
         * @param component AppComponent.
         */
        public RepositoryProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public Object get() {
            // Returns the component's Gson instance on every call.
            return component.getGson();
        }
    }

    /**
     * DataStoreProvider nested class.
     */
    public static final class DataStoreProvider implements Provider {

        /**
         * Represents AppComponent.
         */
        public final AppComponent component;

        /**
         * DataStoreProvider constructor.
         *
         * @param component AppComponent.
         */
        public DataStoreProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public Object get() {
            // Returns the component's app preferences on every call.
            return component.getAppPreferences();
        }
    }
}
