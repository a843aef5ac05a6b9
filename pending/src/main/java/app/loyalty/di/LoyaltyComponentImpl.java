package app.loyalty.di;

import app.di.modules.CoreProviderFactory;
import app.di.modules.DataProviderFactory;
import app.di.modules.ServiceFactory;
import app.di.modules.ServiceProviderFactory;
import app.di.modules.ViewModelFactory2;
import app.di.modules.ViewModelProviderFactory;

import app.cart.ui.CartServiceProviderFactory;

import app.fuel.ui.FuelViewModelFactory;

import app.di.ProviderFactory;
import app.di4.AppComponent;
import app.di4.ViewModelFactory;

import addcard.di.CartServiceProvider;
import addcard.di.MarketingServiceProvider;
import addcard.di.ViewModelProvider;

import common.FragmentUtils;

import app.navigation.NavControllerFinder;

import collections.MapBuilder;

import javax.inject.Provider;

import util.CameraAnimator;

import app.loyalty.BenefitDetailsViewModel;
import app.loyalty.LoyaltyProviderFactory;

import app.loyalty2.LoyaltyRepositoryProvider;

import app.network.providers.FeatureServiceProvider;

import app.navigation4.Navigator;

import com.zaldetra.cart.loyalty.benefitdetail.BenefitDetailsFragment;
import com.zaldetra.cart.loyalty.dealers.LoyaltyDealersFragment;
import com.zaldetra.cart.loyalty.dealers.LoyaltyDealersViewModel;
import com.zaldetra.cart.loyalty.home.LoyaltyHomeFragment;
import com.zaldetra.cart.loyalty.home.LoyaltyHomeViewModel;
import com.zaldetra.cart.loyalty.host.LoyaltyHostViewModel;
import com.zaldetra.cart.loyalty.host.LoyaltyNavHostFragment;
import com.zaldetra.cart.loyalty.onboarding.LoyaltyOnboardingFragment;
import com.zaldetra.cart.loyalty.onboarding.LoyaltyOnboardingViewModel;
import com.zaldetra.cart.loyalty.redeem.RedeemedGiftEventsFragment;
import com.zaldetra.cart.loyalty.redeem.RedeemedGiftEventsViewModel;
import com.zaldetra.cart.loyalty.subscribe.SubscribeFragment;
import com.zaldetra.cart.loyalty.subscribe.SubscribeViewModel;

import loyalty.host.LoyaltyHostProvider;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds the loyalty view model providers and injects them into the loyalty fragments.
 */
public final class LoyaltyComponentImpl implements LoyaltyFragmentInjector {
    /**
     * Provides the LoyaltyOnboardingViewModel.
     */
    public final CoreProviderFactory onboardingViewModelProvider;

    /**
     * Provides the LoyaltyHomeViewModel.
     */
    public final FeatureServiceProvider homeViewModelProvider;

    /**
     * Provides the BenefitDetailsViewModel.
     */
    public final LoyaltyProviderFactory benefitDetailsViewModelProvider;

    /**
     * Provides the RedeemedGiftEventsViewModel.
     */
    public final ViewModelProvider redeemedGiftEventsViewModelProvider;

    /**
     * Provides the LoyaltyDealersViewModel.
     */
    public final FuelViewModelFactory dealersViewModelProvider;

    /**
     * Provides the SubscribeViewModel.
     */
    public final ViewModelProviderFactory subscribeViewModelProvider;

    /**
     * Represents AppComponent.
     */
    public final AppComponent appComponent;

    /**
     * LoyaltyComponentImpl constructor.
     *
     * @param loyaltyNavGraphModule Loyalty Nav Graph Module.
     * @param appComponent App Component.
     */
    public LoyaltyComponentImpl(FragmentUtils loyaltyNavGraphModule,
                                AppComponent appComponent) {
        // Kept because injectRedeemedGiftEventsFragment reads the navigator from it on every
        // injection, long after construction.
        this.appComponent = appComponent;

        // One ApiProvider is shared by every service provider below, so they all reach the HTTP
        // manager through the same AppComponent.
        ApiProvider apiProvider = new ApiProvider(appComponent);
        CartServiceProvider cartServiceProvider =
                new CartServiceProvider(loyaltyNavGraphModule, apiProvider, 1);
        ServiceProviderFactory providesLoyaltyServiceProvider =
                new ServiceProviderFactory(loyaltyNavGraphModule, apiProvider, 3);
        CartServiceProviderFactory providesCartServiceProvider =
                new CartServiceProviderFactory(loyaltyNavGraphModule, apiProvider, 2);
        DataProviderFactory providesCampaignServiceProvider = new DataProviderFactory(loyaltyNavGraphModule, apiProvider, 1);
        ServiceFactory providesGamificationServiceProvider = new ServiceFactory(loyaltyNavGraphModule, apiProvider, 3);
        // Both read from appComponent rather than apiProvider, and this same instance is passed
        // again to vehicleViewModelProvider and the redeemed gift events provider.
        RepositoryProvider providesGamificationRepositoryProvider = new RepositoryProvider(appComponent);
        DataStoreProvider providesEventDataStoreProvider = new DataStoreProvider(appComponent);
        MarketingServiceProvider marketingServiceProvider =
                new MarketingServiceProvider(loyaltyNavGraphModule, apiProvider, 4);
        ViewModelFactory2 loyaltyRepositoryProvider =
                new ViewModelFactory2(loyaltyNavGraphModule, apiProvider, 2);
        // Every provider built above is passed in here, so all of them must exist before this
        // line, in the order the constructor takes them.
        LoyaltyRepositoryProvider dispatchersProvider = new LoyaltyRepositoryProvider(cartServiceProvider,
                providesLoyaltyServiceProvider,
                providesCartServiceProvider,
                providesCampaignServiceProvider,
                providesGamificationServiceProvider,
                providesGamificationRepositoryProvider,
                providesEventDataStoreProvider,
                marketingServiceProvider,
                loyaltyRepositoryProvider);

        // Used only as an input to vehicleViewModelProvider. LoyaltyHostViewModel is mapped to a
        // separate singleton in createViewModelFactory.
        CoreProviderFactory loyaltyHostViewModelProvider =
                new CoreProviderFactory(cartServiceProvider, 2);
        // All six view model providers below take this one instance, so it must be built before
        // any of them and they share whatever it holds.
        ProviderFactory vehicleViewModelProvider = new ProviderFactory(2,
                dispatchersProvider,
                loyaltyHostViewModelProvider,
                providesGamificationRepositoryProvider);
        this.onboardingViewModelProvider = new CoreProviderFactory(vehicleViewModelProvider, 5);
        // Shared by the home and dealers providers only.
        AnalyticsProvider analyticsProvider = new AnalyticsProvider(appComponent);
        this.homeViewModelProvider = new FeatureServiceProvider(
                analyticsProvider, vehicleViewModelProvider, 2);
        this.benefitDetailsViewModelProvider = new LoyaltyProviderFactory(0, vehicleViewModelProvider);

        this.redeemedGiftEventsViewModelProvider = new ViewModelProvider(
                providesGamificationRepositoryProvider, vehicleViewModelProvider, 6);

        // Reads the device location service. Only the dealers provider receives it.
        ConfigProvider configProvider = new ConfigProvider(appComponent);
        this.dealersViewModelProvider = new FuelViewModelFactory(analyticsProvider,
                vehicleViewModelProvider, configProvider, 1);
        this.subscribeViewModelProvider = new ViewModelProviderFactory(3, vehicleViewModelProvider);
    }

    @Override
    public void injectOnboardingFragment(LoyaltyOnboardingFragment frag) {
        // Each injection builds a new factory and map, but the providers inside are the same
        // instances this component holds.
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
        frag.viewModelFactory = createViewModelFactory();
    }

    @Override
    public void injectHomeFragment(LoyaltyHomeFragment frag) {
        frag.viewModelFactory = createViewModelFactory();
        new NavControllerFinder();
    }

    @Override
    public void injectNavHostFragment(LoyaltyNavHostFragment frag) {
        frag.viewModelFactory = createViewModelFactory();
    }

    @Override
    public void injectRedeemedGiftEventsFragment(RedeemedGiftEventsFragment frag) {
        frag.viewModelFactory = createViewModelFactory();
        // Read from appComponent on each call and attached before it is handed to the fragment, so
        // the fragment never receives an unattached navigator.
        Navigator navigator = appComponent.getMdService();
        CameraAnimator.attach(navigator);
        frag.navigator = navigator;
    }

    /**
     * Creates a view model factory mapping each loyalty view model class to its provider.
     *
     * @return the view model factory.
     */
    public ViewModelFactory createViewModelFactory() {
        // 7 equals the number of entries put below. Keep it in step when a view model is added or
        // removed.
        MapBuilder builder = new MapBuilder(7);
        LoyaltyHostProvider hostProvider = LoyaltyHostProvider.InstanceHolder.INSTANCE;
        // Entries go straight into the builder's backing LinkedHashMap, so insertion order is
        // kept. build() must come only after every put.
        Map providers = (LinkedHashMap) builder.map;
        // The host view model uses a shared singleton provider rather than a field of this
        // component.
        providers.put(LoyaltyHostViewModel.class, hostProvider);
        providers.put(LoyaltyOnboardingViewModel.class, onboardingViewModelProvider);
        providers.put(LoyaltyHomeViewModel.class, homeViewModelProvider);
        providers.put(BenefitDetailsViewModel.class, benefitDetailsViewModelProvider);
        providers.put(RedeemedGiftEventsViewModel.class, redeemedGiftEventsViewModelProvider);
        providers.put(LoyaltyDealersViewModel.class, dealersViewModelProvider);
        providers.put(SubscribeViewModel.class, subscribeViewModelProvider);
        Map map = builder.build();
        // A loyalty view model class that is not put above has no entry in this map.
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
            // Calls AppComponent on every get() rather than at construction, and holds no cached
            // value. The other nested providers behave the same way.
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
            return component.getCaService();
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
            return component.getAppPreferences();
        }
    }
}
