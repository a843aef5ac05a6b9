/*
 * Builds a dependency graph from a parent AppComponent and fills the public fields of fragments
 * through FragmentVisitor callbacks. The constructor wraps AppComponent getters in small
 * InstanceProvider adapters and chains them into factories for APIs, repositories and view models,
 * each built after the providers it takes. Most visit methods give their fragment a new
 * ViewModelFactory from createViewModelFactory, which maps view model classes to the shared
 * factory fields, and many also copy in the parent's log or analytics service. The map fragments
 * and DalviLioAuthPaymentFragment instead receive view models constructed directly. Every field is
 * final and set once in the constructor.
 */
package cart.injection;

import app.car.order.CarOrderFragment;
import app.di4.AppComponent;
import app.di4.ViewModelFactory;

import bindings.FeatureFlagsModule;

import app.device.provider.DeviceTypeProvider;

import animation.CameraAnimator;

import app.cart.CartViewModel;

import cart.order.ShoppingCartViewModel;
import canceling.OrderCancelingViewModelFactory;

import cartcar.CarCartViewModelFactory;
import cartcar.OrderApiFactory;

import checkin.OrderCheckinViewModelFactory;



import app.wallet.inject.CartWalletRepositoryFactory;

import foodapi.FoodApiFactory;

import app.checkout.payment.FoodCartViewModelFactory;

import hostdata.AccountDataFactory;
import hostdata.MenuServiceFactory;
import hostdata.MenuStoreFactory;

import listdata.RestaurantListDataFactory;

import mapdata.MenuSourceFactory;
import mapdata.RestaurantMapViewModelFactory;

import menudata.MenuRepositoryFactory;
import menudata.OnboardingDataFactory;

import app.cart.ui.VenueViewModel;
import menulist.MenuPageViewModelFactory;
import menulist.RestaurantMenuViewModelFactory;

import multibindings.ProviderMapBuilder;

import com.zaldetra.cart.food.foodcore.host.OnboardingViewModel;

import orders.OrderRepositoryFactory;

import app.cyredex.viewmodel.CyreDexViewModel;

import app.checkout.factory.ProcessingPaymentViewModelFactory;

import processingcar.CarProcessingPaymentViewModelFactory;

import providers.InstanceProvider;

import restaurantdata.RestaurantsRepositoryFactory;

import restaurant.list.RestaurantListViewModelProvider;

import restaurantmap.RestaurantMapViewModel;

import app.factory2.ProviderFactory;

import suggestion.SuggestionViewModelFactory;

import venueattachment.CarVenueAttachmentViewModelFactory;

import venuecatalog.CarVenueCatalogViewModelFactory;

import venueproducts.CarVenueProductsViewModelFactory;

import viewbinding.CartFlagsServiceProvider;

import viewmodels.CarOrderCancelingViewModelFactory;
import viewmodels.FoodCoreHostViewModelFactory;
import viewmodels.OnboardingViewModelFactory;
import viewmodels.SuggestionSourceFactory;

import com.zaldetra.cart.flags.CartFlagsService;
import com.zaldetra.cart.food.foodcore.cart.car.CarCartFragment;
import com.zaldetra.cart.food.foodcore.cart.car.CarCartViewModel;
import com.zaldetra.cart.food.foodcore.cart.mobile.FoodCartFragment;
import com.zaldetra.cart.food.foodcore.cart.mobile.FoodCartViewModel;
import com.zaldetra.cart.food.foodcore.checkout.CheckoutAuthPaymentViewModel;
import com.zaldetra.cart.food.foodcore.checkout.car.DalviLioAuthPaymentFragment;
import com.zaldetra.cart.food.foodcore.host.FoodCoreNavHostFragment;
import com.zaldetra.cart.food.foodcore.host.FoodCoreNavHostViewModel;
import com.zaldetra.cart.food.foodcore.menu.details.mobile.MenuItemDetailsFragment;
import com.zaldetra.cart.food.foodcore.menu.details.mobile.MenuItemDetailsViewModel;
import com.zaldetra.cart.food.foodcore.menu.list.catalog.CarVenueCatalogViewModel;
import com.zaldetra.cart.food.foodcore.menu.list.catalog.car.CarVenueCatalogFragment;
import com.zaldetra.cart.food.foodcore.menu.list.detail.CarVenueAttachmentFragment;
import com.zaldetra.cart.food.foodcore.menu.list.detail.CarVenueAttachmentViewModel;
import com.zaldetra.cart.food.foodcore.menu.list.mobile.MenuPageFragment;
import com.zaldetra.cart.food.foodcore.menu.list.mobile.RestaurantMenuFragment;
import com.zaldetra.cart.food.foodcore.menu.list.mobile.RestaurantMenuViewModel;
import com.zaldetra.cart.food.foodcore.menu.list.product.CarVenueProductsViewModel;
import com.zaldetra.cart.food.foodcore.menu.list.product.car.CarVenueProductsFragment;
import com.zaldetra.cart.food.foodcore.onboarding.OnboardingFragment;
import com.zaldetra.cart.food.foodcore.order.canceling.car.CarOrderCancelingFragment;
import com.zaldetra.cart.food.foodcore.order.canceling.mobile.OrderCancelingFragment;
import com.zaldetra.cart.food.foodcore.order.checkin.OrderCheckinViewModel;
import com.zaldetra.cart.food.foodcore.order.checkin.car.CarCheckinFragment;
import com.zaldetra.cart.food.foodcore.order.checkin.mobile.OrderCheckinFragment;
import com.zaldetra.cart.food.foodcore.order.checkout.ProcessingPaymentViewModel;
import com.zaldetra.cart.food.foodcore.order.checkout.car.CarProcessingPaymentFragment;
import com.zaldetra.cart.food.foodcore.order.checkout.car.CarProcessingPaymentViewModel;
import com.zaldetra.cart.food.foodcore.order.checkout.mobile.ProcessingPaymentFragment;
import com.zaldetra.cart.food.foodcore.ordersuggestion.list.car.CarSuggestionFragment;
import com.zaldetra.cart.food.foodcore.restaurant.data.RestaurantsRepository;
import com.zaldetra.cart.food.foodcore.restaurant.domain.RestaurantsInteractor;
import com.zaldetra.cart.food.foodcore.restaurant.list.RestaurantListViewModel;
import com.zaldetra.cart.food.foodcore.restaurant.list.mobile.RestaurantListFragment;
import com.zaldetra.cart.food.foodcore.restaurant.map.mobile.NewRestaurantMapFragment;
import com.zaldetra.cart.food.foodcore.resume.ResumeViewModel;
import com.zaldetra.cart.food.foodcore.resume.list.car.CarResumeFragment;
import com.zaldetra.cart.map.BaseMapViewModel;

import java.util.LinkedHashMap;
import java.util.Map;
import dagger.internal.Preconditions;

/**
 * Each visit method overrides FragmentVisitor for one fragment type and works by assigning that
 * fragment's public fields.
 */
public final class CartComponent implements FragmentVisitor {
    /**
     * Passed as the module argument to most data-layer factories built in the constructor and to
     * FoodApiFactory.provideFoodApi in the visit methods that build repositories directly.
     */
    public final CameraAnimator appModule;
    /**
     * Source of every app-wide service; the nested providers read it on each get(), while visit
     * methods call its getters at injection time.
     */
    public final AppComponent parentComponent;
    public final LocationServiceProvider locationServiceProvider;
    public final RestaurantsRepositoryFactory restaurantsRepositoryProvider;
    public final RestaurantMapViewModelFactory restaurantMapViewModelProvider;
    public final ShoppingCartProvider shoppingCartProvider;
    public final CartFlagsServiceProvider cartFlagsServiceProvider;
    public final LogServiceProvider logServiceProvider;
    public final RestaurantListViewModelProvider restaurantListViewModelProvider;
    public final AccountServiceProvider accountServiceProvider;
    public final FoodCoreHostViewModelFactory hostViewModelProvider;
    public final OnboardingViewModelFactory onboardingViewModelProvider;
    public final SuggestionViewModelFactory suggestionViewModelProvider;
    public final ProviderFactory resumeViewModelProvider;
    public final PaymentAuthServiceProvider paymentAuthServiceProvider;
    public final CarCartViewModelFactory carCartViewModelProvider;
    public final MenuRepositoryFactory menuRepositoryProvider;
    public final CarVenueCatalogViewModelFactory carVenueCatalogViewModelProvider;
    public final CarVenueProductsViewModelFactory carVenueProductsViewModelProvider;
    public final CarVenueAttachmentViewModelFactory carVenueAttachmentViewModelProvider;
    public final OrderRepositoryFactory orderRepositoryProvider;
    /**
     * A CartWalletRepositoryFactory over six providers; both the mobile processing-payment and
     * food-cart view model factories take it.
     */
    public final CartWalletRepositoryFactory checkoutInteractorProvider;
    public final ProcessingPaymentViewModelFactory processingPaymentViewModelProvider;
    public final CarProcessingPaymentViewModelFactory carProcessingPaymentViewModelProvider;
    public final OrderCheckinViewModelFactory orderCheckinViewModelProvider;
    public final CarOrderCancelingViewModelFactory carOrderCancelingViewModelProvider;
    /**
     * Built with the same class and arguments as carOrderCancelingViewModelProvider;
     * createViewModelFactory puts both under one key.
     */
    public final CarOrderCancelingViewModelFactory carCheckinViewModelProvider;
    public final OrderCancelingViewModelFactory orderCancelingViewModelProvider;
    public final RestaurantMenuViewModelFactory restaurantMenuViewModelProvider;
    public final MenuPageViewModelFactory menuPageViewModelProvider;
    /**
     * A MenuSourceFactory built from the cart and payment-auth providers, separate from the local
     * menuSourceFactory that feeds the menu repository; it is registered for
     * MenuItemDetailsViewModel.
     */
    public final MenuSourceFactory menuItemDetailsViewModelProvider;
    public final FoodCartViewModelFactory foodCartViewModelProvider;

    /**
     * Steps run in dependency order: each factory takes providers made on earlier lines, so moving
     * a line above one of its inputs stops it compiling. Locals such as httpManagerProvider are
     * shared by several factories but not stored as fields. featureFlagsModule reaches the graph
     * only through cartFlagsServiceProvider.
     */
    public CartComponent(FeatureFlagsModule featureFlagsModule, CameraAnimator cameraAnimator, AppComponent appComponent) {
        this.appModule = cameraAnimator;
        this.parentComponent = appComponent;
        locationServiceProvider = new LocationServiceProvider(appComponent);
        HttpManagerProvider httpManagerProvider = new HttpManagerProvider(appComponent);
        // The food API feeds restaurantsRepositoryProvider, which the map, list data, car cart,
        // both processing-payment and food-cart factories share.
        FoodApiFactory foodApiFactory = new FoodApiFactory(cameraAnimator, httpManagerProvider, 5);
        restaurantsRepositoryProvider = new RestaurantsRepositoryFactory(3, foodApiFactory);
        restaurantMapViewModelProvider = new RestaurantMapViewModelFactory(locationServiceProvider, restaurantsRepositoryProvider, 8);
        // Every get() on this provider asks the parent for the shopping cart, so all cart-related
        // factories below reach the same source.
        shoppingCartProvider = new ShoppingCartProvider(appComponent);
        RestaurantListDataFactory restaurantListDataFactory = new RestaurantListDataFactory(cameraAnimator, restaurantsRepositoryProvider, shoppingCartProvider);
        cartFlagsServiceProvider = new CartFlagsServiceProvider(3, featureFlagsModule);
        logServiceProvider = new LogServiceProvider(appComponent);
        restaurantListViewModelProvider = new RestaurantListViewModelProvider(locationServiceProvider, restaurantListDataFactory, cartFlagsServiceProvider, logServiceProvider);
        accountServiceProvider = new AccountServiceProvider(appComponent);
        // One account data factory feeds both the host view model and the onboarding data.
        AccountDataFactory accountDataFactory = new AccountDataFactory(cameraAnimator, accountServiceProvider, 1);
        hostViewModelProvider = new FoodCoreHostViewModelFactory(8, accountDataFactory);
        OnboardingDataFactory onboardingDataFactory = new OnboardingDataFactory(cameraAnimator, accountDataFactory, 8);
        onboardingViewModelProvider = new OnboardingViewModelFactory(2, onboardingDataFactory);
        // A second OnboardingViewModelFactory, built only from appModule, serves as the suggestion
        // source input rather than as an onboarding view model provider.
        OnboardingViewModelFactory suggestionModuleFactory = new OnboardingViewModelFactory(6, cameraAnimator);
        SuggestionSourceFactory suggestionSourceFactory = new SuggestionSourceFactory(cameraAnimator, suggestionModuleFactory, 7);
        // Its get() returns the parent's cart view model; the suggestion and resume providers both
        // take it.
        OrderServiceProvider orderServiceProvider = new OrderServiceProvider(appComponent);
        suggestionViewModelProvider = new SuggestionViewModelFactory(suggestionSourceFactory, orderServiceProvider, 1);
        resumeViewModelProvider = new ProviderFactory(shoppingCartProvider, orderServiceProvider, 0);
        paymentAuthServiceProvider = new PaymentAuthServiceProvider(appComponent);
        carCartViewModelProvider = new CarCartViewModelFactory(shoppingCartProvider, paymentAuthServiceProvider, restaurantsRepositoryProvider, 4);
        // Menu chain: the service and store both use the HTTP manager, the source merges them and
        // the repository wraps the source; menuRepositoryProvider then feeds the catalog,
        // products, restaurant menu and menu page factories.
        MenuServiceFactory menuServiceFactory = new MenuServiceFactory(cameraAnimator, httpManagerProvider, 2);
        MenuStoreFactory menuStoreFactory = new MenuStoreFactory(cameraAnimator, httpManagerProvider, 1);
        MenuSourceFactory menuSourceFactory = new MenuSourceFactory(cameraAnimator, menuServiceFactory, menuStoreFactory, 4);
        menuRepositoryProvider = new MenuRepositoryFactory(cameraAnimator, menuSourceFactory, 6);
        carVenueCatalogViewModelProvider = new CarVenueCatalogViewModelFactory(8, menuRepositoryProvider);
        carVenueProductsViewModelProvider = new CarVenueProductsViewModelFactory(menuRepositoryProvider, shoppingCartProvider, 2);
        AnalyticsServiceProvider analyticsServiceProvider = new AnalyticsServiceProvider(appComponent);
        carVenueAttachmentViewModelProvider = new CarVenueAttachmentViewModelFactory(paymentAuthServiceProvider, shoppingCartProvider, analyticsServiceProvider, 3);
        OrderApiFactory orderApiFactory = new OrderApiFactory(cameraAnimator, httpManagerProvider, 6);
        // CarVenueCatalogViewModelFactory is reused here around the order API to give the order
        // repository its service input.
        CarVenueCatalogViewModelFactory orderServiceFactory = new CarVenueCatalogViewModelFactory(3, orderApiFactory);
        PaymentServiceProvider paymentServiceProvider = new PaymentServiceProvider(appComponent);
        orderRepositoryProvider = new OrderRepositoryFactory(logServiceProvider, orderServiceFactory, paymentServiceProvider);
        WalletServiceProvider walletServiceProvider = new WalletServiceProvider(appComponent);
        UserServiceProvider userServiceProvider = new UserServiceProvider(appComponent);
        VehicleServiceProvider vehicleServiceProvider = new VehicleServiceProvider(appComponent);
        FeatureFlagsProvider featureFlagsProvider = new FeatureFlagsProvider(appComponent);
        checkoutInteractorProvider = new CartWalletRepositoryFactory(walletServiceProvider, userServiceProvider, vehicleServiceProvider, paymentServiceProvider, logServiceProvider, featureFlagsProvider);
        // The mobile processing-payment factory takes eight providers; the car variant on the next
        // line takes only the first five of them.
        processingPaymentViewModelProvider = new ProcessingPaymentViewModelFactory(orderRepositoryProvider, locationServiceProvider, paymentAuthServiceProvider, restaurantsRepositoryProvider, shoppingCartProvider, checkoutInteractorProvider, accountServiceProvider, logServiceProvider);
        carProcessingPaymentViewModelProvider = new CarProcessingPaymentViewModelFactory(orderRepositoryProvider, locationServiceProvider, paymentAuthServiceProvider, restaurantsRepositoryProvider, shoppingCartProvider);
        // MenuPageViewModelFactory is reused with the order repository as the check-in source,
        // apart from menuPageViewModelProvider.
        MenuPageViewModelFactory orderCheckinSourceFactory = new MenuPageViewModelFactory(orderRepositoryProvider, 3);
        orderCheckinViewModelProvider = new OrderCheckinViewModelFactory(orderRepositoryProvider, orderCheckinSourceFactory, logServiceProvider, 0);
        carOrderCancelingViewModelProvider = new CarOrderCancelingViewModelFactory(shoppingCartProvider, 1);
        // Same class and arguments as the previous line, giving a separate instance.
        carCheckinViewModelProvider = new CarOrderCancelingViewModelFactory(shoppingCartProvider, 1);
        orderCancelingViewModelProvider = new OrderCancelingViewModelFactory(shoppingCartProvider, 0);
        restaurantMenuViewModelProvider = new RestaurantMenuViewModelFactory(menuRepositoryProvider, cartFlagsServiceProvider, shoppingCartProvider, 0);
        menuPageViewModelProvider = new MenuPageViewModelFactory(menuRepositoryProvider, 0);
        menuItemDetailsViewModelProvider = new MenuSourceFactory(shoppingCartProvider, paymentAuthServiceProvider);
        foodCartViewModelProvider = new FoodCartViewModelFactory(shoppingCartProvider, paymentAuthServiceProvider, restaurantsRepositoryProvider, checkoutInteractorProvider, logServiceProvider, accountServiceProvider);
    }

    @Override
    public final void visitCarVenueProducts(CarVenueProductsFragment carVenueProductsFragment) {
        // createViewModelFactory builds a new map and factory on each call, but the providers
        // inside are this component's shared fields, so fragments get distinct factories over one
        // provider set.
        carVenueProductsFragment.navigator = createViewModelFactory();
        carVenueProductsFragment.logService = this.parentComponent.getLogService();
    }

    @Override
    public final void visitCarProcessingPayment(CarProcessingPaymentFragment carProcessingPaymentFragment) {
        carProcessingPaymentFragment.logService = this.parentComponent.getLogService();
        carProcessingPaymentFragment.paymentService = createViewModelFactory();
    }

    @Override
    public final void visitCarOrderCanceling(CarOrderCancelingFragment carOrderCancelingFragment) {
        carOrderCancelingFragment.viewModelFactory = createViewModelFactory();
    }

    @Override
    public final void visitFoodCart(FoodCartFragment foodCartFragment) {
        foodCartFragment.viewModelFactory = createViewModelFactory();
        foodCartFragment.logService = this.parentComponent.getLogService();
    }

    @Override
    public final void visitOnboarding(OnboardingFragment onboardingFragment) {
        onboardingFragment.viewModelFactory = createViewModelFactory();
        // The field named analyticsService receives the log service.
        onboardingFragment.analyticsService = this.parentComponent.getLogService();
    }

    @Override
    public final void visitCarCart(CarCartFragment carCartFragment) {
        carCartFragment.settings = createViewModelFactory();
        // navigationHelper receives the parent's analytics service, while settings took the view
        // model factory.
        carCartFragment.navigationHelper = this.parentComponent.getAnalyticsService();
        carCartFragment.logService = this.parentComponent.getLogService();
    }

    @Override
    public final void visitRestaurantList(RestaurantListFragment restaurantListFragment) {
        restaurantListFragment.navigator = createViewModelFactory();
        restaurantListFragment.log = this.parentComponent.getLogService();
    }

    @Override
    public final void visitOrderCanceling(OrderCancelingFragment orderCancelingFragment) {
        orderCancelingFragment.injector = createViewModelFactory();
    }

    /**
     * CarOrderFragment takes its members from its host's injector (injection.FragmentNavigation, as
     * FragmentInjector finds it under CartHostFragment.getInjector()): the same as visitFragment.
     */
    public final void inject(CarOrderFragment carOrderFragment) {
        // Delegates so this entry point and the visitor callback inject a CarOrderFragment the
        // same way.
        visitFragment(carOrderFragment);
    }

    @Override
    public final void visitFragment(CarOrderFragment carOrderFragment) {
        // Built directly rather than through the view model map, so each visit makes a new
        // BaseMapViewModel from the parent's device location and log services.
        carOrderFragment.viewModel = new BaseMapViewModel(this.parentComponent.getDeviceLocationService(), this.parentComponent.getLogService());
        DeviceTypeProvider cacheService = this.parentComponent.getIdService();
        // Dagger's checkNotNullFromProvides throws a NullPointerException if the parent returned
        // null, stopping injection before the interactor is built.
        Preconditions.checkNotNullFromProvides(cacheService);
        // Made with no arguments, independent of cartFlagsServiceProvider and featureFlagsModule.
        CartFlagsService service = new CartFlagsService();
        // Built from FoodApiFactory.provideFoodApi with appModule and the parent's HTTP manager,
        // not through restaurantsRepositoryProvider.
        RestaurantsRepository repository = new RestaurantsRepository(FoodApiFactory.provideFoodApi(this.appModule, this.parentComponent.getHttpManager()));
        carOrderFragment.restaurantsInteractor = new RestaurantsInteractor(cacheService, service, repository);
        carOrderFragment.analyticsLog = this.parentComponent.getLogService();
    }

    @Override
    public final void visitCarCheckin(CarCheckinFragment carCheckinFragment) {
        carCheckinFragment.dependency = createViewModelFactory();
    }

    @Override
    public final void visitRestaurantMap(NewRestaurantMapFragment newRestaurantMapFragment) {
        // Same steps as visitFragment plus a logService field; logService and log both receive the
        // parent's log service.
        newRestaurantMapFragment.viewModel = new BaseMapViewModel(this.parentComponent.getDeviceLocationService(), this.parentComponent.getLogService());
        newRestaurantMapFragment.logService = this.parentComponent.getLogService();
        DeviceTypeProvider cacheService = this.parentComponent.getIdService();
        // As in visitFragment, a null id service throws here before the interactor is assembled.
        Preconditions.checkNotNullFromProvides(cacheService);
        CartFlagsService service = new CartFlagsService();
        RestaurantsRepository repository = new RestaurantsRepository(FoodApiFactory.provideFoodApi(this.appModule, this.parentComponent.getHttpManager()));
        newRestaurantMapFragment.restaurantsInteractor = new RestaurantsInteractor(cacheService, service, repository);
        newRestaurantMapFragment.log = this.parentComponent.getLogService();
    }

    @Override
    public final void visitRestaurantMenu(RestaurantMenuFragment restaurantMenuFragment) {
        restaurantMenuFragment.viewModelFactory = createViewModelFactory();
        restaurantMenuFragment.logService = this.parentComponent.getLogService();
    }

    @Override
    public final void visitCarVenueCatalog(CarVenueCatalogFragment carVenueCatalogFragment) {
        carVenueCatalogFragment.viewModelFactory = createViewModelFactory();
        carVenueCatalogFragment.logService = this.parentComponent.getLogService();
    }

    @Override
    public final void visitOrderCheckin(OrderCheckinFragment orderCheckinFragment) {
        orderCheckinFragment.navigator = createViewModelFactory();
    }

    @Override
    public final void visitCarResume(CarResumeFragment carResumeFragment) {
        carResumeFragment.presenter = createViewModelFactory();
        carResumeFragment.analyticsTracker = this.parentComponent.getLogService();
    }

    @Override
    public final void visitMenuPage(MenuPageFragment menuPageFragment) {
        menuPageFragment.injected = createViewModelFactory();
    }

    @Override
    public final void visitCarSuggestion(CarSuggestionFragment carSuggestionFragment) {
        carSuggestionFragment.viewModelFactory = createViewModelFactory();
        // presenter receives the parent's log service.
        carSuggestionFragment.presenter = this.parentComponent.getLogService();
    }

    @Override
    public final void visitDalviLioAuthPayment(DalviLioAuthPaymentFragment dalviLioAuthPaymentFragment) {
        dalviLioAuthPaymentFragment.analyticsService = this.parentComponent.getAnalyticsService();
        // No ViewModelFactory here: the view model is constructed at once from the credit card
        // repository, a repository over provideFoodApi and the shopping cart, all read from the
        // parent at injection time.
        dalviLioAuthPaymentFragment.viewModel = new CheckoutAuthPaymentViewModel(
                this.parentComponent.getCreditCardRepository(),
                new RestaurantsRepository(FoodApiFactory.provideFoodApi(this.appModule, this.parentComponent.getHttpManager())),
                this.parentComponent.getShoppingCart());
    }

    @Override
    public final void visitCarVenueAttachment(CarVenueAttachmentFragment carVenueAttachmentFragment) {
        carVenueAttachmentFragment.viewModelFactory = createViewModelFactory();
    }

    @Override
    public final void visitProcessingPayment(ProcessingPaymentFragment processingPaymentFragment) {
        processingPaymentFragment.viewDependency = createViewModelFactory();
        processingPaymentFragment.logService = this.parentComponent.getLogService();
    }

    @Override
    public final void visitMenuItemDetails(MenuItemDetailsFragment menuItemDetailsFragment) {
        menuItemDetailsFragment.injector = createViewModelFactory();
        // factory receives the parent's analytics service, while injector took the view model
        // factory.
        menuItemDetailsFragment.factory = this.parentComponent.getAnalyticsService();
    }

    @Override
    public final void visitFoodCoreNavHost(FoodCoreNavHostFragment foodCoreNavHostFragment) {
        // featureConfig receives the view model factory.
        foodCoreNavHostFragment.featureConfig = createViewModelFactory();
    }

    // Maps each view model class to the provider that creates it
    public final ViewModelFactory createViewModelFactory() {
        // The builder's entries are cast to LinkedHashMap and filled directly, keeping insertion
        // order; the cast throws ClassCastException if entries holds another map type.
        ProviderMapBuilder builder = new ProviderMapBuilder(20);
        Map providers = (LinkedHashMap) builder.entries;
        providers.put(RestaurantMapViewModel.class, restaurantMapViewModelProvider);
        providers.put(RestaurantListViewModel.class, restaurantListViewModelProvider);
        providers.put(FoodCoreNavHostViewModel.class, hostViewModelProvider);
        providers.put(OnboardingViewModel.class, onboardingViewModelProvider);
        // CyreDexViewModel is served by suggestionViewModelProvider.
        providers.put(CyreDexViewModel.class, suggestionViewModelProvider);
        providers.put(ResumeViewModel.class, resumeViewModelProvider);
        providers.put(CarCartViewModel.class, carCartViewModelProvider);
        providers.put(CarVenueCatalogViewModel.class, carVenueCatalogViewModelProvider);
        providers.put(CarVenueProductsViewModel.class, carVenueProductsViewModelProvider);
        providers.put(CarVenueAttachmentViewModel.class, carVenueAttachmentViewModelProvider);
        providers.put(ProcessingPaymentViewModel.class, processingPaymentViewModelProvider);
        providers.put(CarProcessingPaymentViewModel.class, carProcessingPaymentViewModelProvider);
        providers.put(OrderCheckinViewModel.class, orderCheckinViewModelProvider);
        // CartViewModel is keyed twice: the put on the next line replaces this one, so entries
        // keeps carCheckinViewModelProvider for that class.
        providers.put(CartViewModel.class, carOrderCancelingViewModelProvider);
        providers.put(CartViewModel.class, carCheckinViewModelProvider);
        // ShoppingCartViewModel maps to the mobile order-canceling provider and VenueViewModel,
        // below, to the menu page provider.
        providers.put(ShoppingCartViewModel.class, orderCancelingViewModelProvider);
        providers.put(RestaurantMenuViewModel.class, restaurantMenuViewModelProvider);
        providers.put(VenueViewModel.class, menuPageViewModelProvider);
        providers.put(MenuItemDetailsViewModel.class, menuItemDetailsViewModelProvider);
        providers.put(FoodCartViewModel.class, foodCartViewModelProvider);
        // Keys are view model classes; a class not put above has no entry in the map given to
        // ViewModelFactory.
        Map map = builder.build();
        return new ViewModelFactory(map);
    }

    /**
     * Each nested provider keeps the AppComponent and calls one getter on every get(), caching
     * nothing, so results follow whatever the parent returns at that moment.
     */
    public static final class LocationServiceProvider implements InstanceProvider {
        public final AppComponent component;

        public LocationServiceProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            // Shared by the map, list and both processing-payment factories.
            return this.component.getDeviceLocationService();
        }
    }

    public static final class HttpManagerProvider implements InstanceProvider {
        public final AppComponent component;

        public HttpManagerProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            // Used only while building the food API, menu service, menu store and order API
            // factories.
            return this.component.getHttpManager();
        }
    }

    public static final class ShoppingCartProvider implements InstanceProvider {
        public final AppComponent component;

        public ShoppingCartProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            return this.component.getShoppingCart();
        }
    }

    public static final class LogServiceProvider implements InstanceProvider {
        public final AppComponent component;

        public LogServiceProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            // Shared by the list, order repository, wallet, mobile processing-payment, check-in
            // and food-cart factories.
            return this.component.getLogService();
        }
    }

    public static final class AccountServiceProvider implements InstanceProvider {
        public final AppComponent component;

        public AccountServiceProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            // Supplies the parent's default preferences to the account data, mobile
            // processing-payment and food-cart factories.
            return this.component.getDefaultPreferences();
        }
    }

    public static final class OrderServiceProvider implements InstanceProvider {
        public final AppComponent component;

        public OrderServiceProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            // Supplies the parent's cart view model to the suggestion and resume providers.
            return this.component.getCartViewModel();
        }
    }

    public static final class PaymentAuthServiceProvider implements InstanceProvider {
        public final AppComponent component;

        public PaymentAuthServiceProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            // The car cart, attachment, both processing-payment, menu item details and food-cart
            // factories share this credit card repository.
            return this.component.getCreditCardRepository();
        }
    }

    public static final class AnalyticsServiceProvider implements InstanceProvider {
        public final AppComponent component;

        public AnalyticsServiceProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            // Only the attachment factory takes this provider, which is why it stays a local in
            // the constructor.
            return this.component.getAnalyticsService();
        }
    }

    public static final class PaymentServiceProvider implements InstanceProvider {
        public final AppComponent component;

        public PaymentServiceProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            // Supplies the parent's device authorizer to the order repository and the wallet
            // factory.
            return this.component.getDeviceAuthorizer();
        }
    }

    public static final class WalletServiceProvider implements InstanceProvider {
        public final AppComponent component;

        public WalletServiceProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            // Only the wallet factory takes this cart repository.
            return this.component.getCartRepository();
        }
    }

    public static final class UserServiceProvider implements InstanceProvider {
        public final AppComponent component;

        public UserServiceProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            // Only the wallet factory takes this session store.
            return this.component.getSessionStore();
        }
    }

    public static final class VehicleServiceProvider implements InstanceProvider {
        public final AppComponent component;

        public VehicleServiceProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            // Only the wallet factory takes this cache store.
            return this.component.getCacheStore();
        }
    }

    public static final class FeatureFlagsProvider implements InstanceProvider {
        public final AppComponent component;

        public FeatureFlagsProvider(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final Object get() {
            // Supplies the parent's Gson instance as the wallet factory's last input.
            return this.component.getGson();
        }
    }
}
