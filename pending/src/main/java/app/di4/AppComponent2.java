package app.di4;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationListener;

import androidx.security.crypto.EncryptedSharedPreferences;

import app.analytics3.AnalyticsContract;
import app.analytics4.AnalyticsService;
import app.auth.AccountRecoveryApi;
import app.auth.AuthDataSourceFactory;
import app.auth.PhoneCredentialApi;
import app.cart.model.CartViewModel;
import app.cart.network.ApiClientConfigProvider;
import app.cart.network.ApiServiceFactory;
import app.cart.ui.UiServiceFactory;
import app.commonui.mapping.CommonUiResponseMapper;
import app.di.RepositoryFactory;
import app.di.modules.AppHelpers;
import app.di.modules.CoreProviderFactory;
import app.di.modules.DataProviderFactory;
import app.di.modules.ModuleProviderFactory;
import app.di.modules.RepositoryProviderFactory;
import app.di.modules.ServiceFactory;
import app.di.modules.ServiceProviderFactory;
import app.di.modules.ViewModelFactory2;
import app.di.modules.ViewModelProviderFactory;
import app.di2.AnalyticsContractFactory;
import app.di3.FoodApiProvider;
import app.factory.ProviderFactory;
import app.factory.features.FeatureProviderFactory;
import app.invite.InviteApi;
import app.loyalty.LoyaltyProviderFactory;
import app.map2.MapItemsViewModel;
import app.map2.MapItemsViewModelProvider;
import app.media.AudioController;
import app.payment.card.CreditCardRepository;
import app.register.user.RegisterUserInfoViewModel;
import app.toggle2.AppFlags;
import app.ui.dispatch.DependencyProvider;
import authorization.DeviceAuthorizer;
import cache.StoreFactory;
import campaign.CampaignTracker;
import carts.CartRepository;
import address.api.CepApi;
import client.ClientProviderFactory;
import addcard.di.CartServiceProvider;
import addcard.di.CommonUtils2;
import addcard.di.MarketingServiceProvider;
import config.ConfigProvider;
import app.network.providers.FeatureServiceProvider;
import guards.SizeChecks;
import identity.ApplicationIdentity;
import javax.inject.Provider;
import inject.Providers;
import maps.MapsInitializer2;
import navigation.FragmentNavigation;
import notification.NotificationApi;
import onboarding.OnboardingDependencyProvider;
import onboarding.OnboardingViewModel;
import onboarding2.SwitchingProvider;
import platform.FirebaseAppHolder;
import remote.RemoteServiceFactory;
import security.SecurePreferences;
import stores.CacheStore;
import stores.SessionStore;
import support.CameraAnimator;
import app.analytics7.AnalyticsTracker;
import user3.UserRepository2;
import wallet.WalletViewModelFactory;
import web.CartApi;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.zaldetra.cart.address.data.AddressRepository;
import com.zaldetra.cart.auth.AuthRepository;
import com.zaldetra.cart.auth.UserPoolAutoSignUp;
import com.zaldetra.cart.invite.data.InviteFriendsRepositoryImpl;
import com.zaldetra.cart.location.CartLocationProvider;
import com.zaldetra.cart.map.BaseMapViewModel;
import com.zaldetra.cart.notification.remote.manager.repositories.RemoteNotificationTokenDataSource;
import com.zaldetra.cart.notification.remote.manager.verifier.SubscriptionIdVerifier;
import com.zaldetra.cart.purchase.voucher.car.VoucherCarViewModel;
import com.zaldetra.cart.purchase.voucher.mobile.VoucherViewModel;
import com.zaldetra.cart.shoppingcart.ShoppingCart;
import com.zaldetra.cart.user.car.CarUserInfoRegisterViewModel;
import com.zaldetra.cart.wallet.main.NewWalletCardViewModel;
import com.zaldetra.cart.wallet.main.data.repository.CartWalletRepository;
import com.google.common.collect.ImmutableMap;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import dagger.internal.Preconditions;

/**
 * Root component. The constructor wires the whole graph once. Bindings kept as Provider fields are
 * built through Providers.memoize. Methods that construct their result inline (service interfaces,
 * repositories, the view model factory, the user pool, encrypted preferences) create a new object
 * on every call.
 */
public final class AppComponent2 implements AppComponentApi {
   public final Context context;
   public final AppModule appModule;
   public final FragmentNavigation httpModule;
   public final AppHelpers mainModule;
   public final ViewModelFactory2 cacheModule;
   public final Provider<SharedPreferences> sharedPreferencesProvider;
   public final ModuleProviderFactory networkModule;
   public final Provider<AnalyticsTracker> gsonProvider;
   public final OnboardingDependencyProvider dataModule;
   public final DependencyProvider repositoryModule;
   public final Provider<AnalyticsContract> cartSessionProvider;
   public final Provider<AppFlags> storageProvider;
   public final Provider<ApiServiceFactory> httpManagerProvider;
   public final Provider<DeviceAuthorizer> walletManagerProvider;
   public final Provider<Gson> gsonInstanceProvider;
   public final Provider<ShoppingCart> shoppingCartProvider;
   public final Provider<AudioController> ratingProvider;
   public final Provider<CartViewModel> geoServiceProvider;
   public final Provider<CreditCardRepository> walletRepositoryProvider;
   public final Provider<UserRepository2> notificationRepositoryProvider;
   public final Provider<AnalyticsService> analyticsProvider;
   public final Provider<LocationListener> locationListenerProvider;
   public final Provider<CartLocationProvider> locationRepositoryProvider;
   public final DataProvider networkStateModule;
   public final LoyaltyProviderFactory authModule;
   public final SwitchingProvider preferencesModule;
   public final ViewModelFactory2 userModule;
   public final ModuleProviderFactory userPoolModule;
   public final DependencyProvider inviteModule;
   public final DependencyProvider notificationModule;
   public final FeatureServiceProvider cartApiModule;
   public final StoreFactory vehicleModule;
   public final StoreFactory mapModule;
   public final CartWalletRepositoryFactory walletModule;
   public final WalletViewModelFactory walletViewModelProvider;
   public final ServiceFactory couponModule;
   public final RepositoryFactory voucherModule;
   public final OnboardingDependencyProvider viewModelFactoryModule;

   /**
    * Statements run in dependency order: every binding is created after the bindings it receives.
    * Moving one above its inputs reads a local or final field that is not yet assigned, which the
    * compiler rejects.
    */
   public AppComponent2(AppModule appModule, CameraAnimator cameraAnimator, AppHelpers appHelpers, CommonUtils2 commonUtils, FragmentNavigation fragmentNavigation, MapsInitializer2 mapsInitializer, CommonUtils2 repositoryUtils, CampaignTracker campaignTracker, MapsInitializer2 couponMaps, Context context) {
      super();
      this.context = context;
      this.appModule = appModule;
      this.httpModule = fragmentNavigation;
      this.mainModule = appHelpers;
      // Built first because the preference, network, data, storage, rating and location bindings
      // all take it as an argument.
      this.cacheModule = new ViewModelFactory2(1, context);
      this.sharedPreferencesProvider = Providers.memoize(new ContextProvider(appModule, this.cacheModule, 0));
      this.networkModule = new ModuleProviderFactory(appModule, this.cacheModule, 4);
      this.gsonProvider = Providers.memoize(new CartServiceProvider(3, commonUtils));
      this.dataModule = new OnboardingDependencyProvider(this.cacheModule, this.gsonProvider, 4);
      this.repositoryModule = new DependencyProvider(this.dataModule, this.gsonProvider, 6);
      Provider marketingProvider = Providers.memoize(new MarketingServiceProvider(5, commonUtils));
      // Needs the marketing provider, which is kept only in a local created just before. Its
      // result is passed on to the storage, rating, wallet, voucher and onboarding bindings.
      this.cartSessionProvider = Providers.memoize(new AnalyticsContractFactory(commonUtils, this.repositoryModule, marketingProvider, 2));
      this.storageProvider = Providers.memoize(new LocationProvider(appModule));
      Provider<AnalyticsContract> sessionProvider = this.cartSessionProvider;
      ProviderFactory storageFactory = new ProviderFactory(sessionProvider, this.storageProvider, 5);
      DataProviderFactory dataProviderFactory = new DataProviderFactory(storageFactory, 2);
      ViewModelFactory2 cache = this.cacheModule;
      ViewModelFactory2 moduleFactory = new ViewModelFactory2(appModule, cache, 5);
      ConfigProvider configProvider = new ConfigProvider(moduleFactory, 1);
      AuthDataSourceFactory authDataSourceFactory = new AuthDataSourceFactory(this.sharedPreferencesProvider, this.networkModule, dataProviderFactory, configProvider, sessionProvider);
      ClientProviderFactory clientProviderFactory = new ClientProviderFactory(cache, authDataSourceFactory, sessionProvider, 1);
      SwitchingProvider switchingProvider = new SwitchingProvider(8, authDataSourceFactory);
      ViewModelProviderFactory viewModelProviderFactory = new ViewModelProviderFactory(5, cache);
      ApiClientConfigProvider apiClientConfigProvider = new ApiClientConfigProvider(clientProviderFactory, switchingProvider, viewModelProviderFactory, storageFactory);
      // The HTTP manager is the end of a chain that starts from shared preferences, the network
      // module, the storage factory and analytics. Every service-building method below reads it,
      // and so do most bindings created after this line.
      this.httpManagerProvider = Providers.memoize(new CoreProviderFactory(apiClientConfigProvider, 6));
      FoodApiProvider foodApiProvider = new FoodApiProvider(cameraAnimator, this.httpManagerProvider, 2);
      LoyaltyProviderFactory loyaltyProviderFactory = new LoyaltyProviderFactory(3, foodApiProvider);
      this.walletManagerProvider = Providers.memoize(new ProviderFactory(cameraAnimator, this.cacheModule, loyaltyProviderFactory));
      this.gsonInstanceProvider = Providers.memoize(new ServiceProviderFactory(5, appModule));
      this.shoppingCartProvider = Providers.memoize(new ServiceFactory(10, appModule));
      this.ratingProvider = Providers.memoize(new StoreFactory(6, this.cacheModule, appModule, this.cartSessionProvider));
      this.geoServiceProvider = Providers.memoize(new LoyaltyProviderFactory(5, appModule));
      LoyaltyProviderFactory creditCardFactory = new LoyaltyProviderFactory(cameraAnimator, this.httpManagerProvider, 7);
      // Combines shared preferences, a factory over the HTTP manager and the device authorizer
      // binding, so it is built after all three.
      RepositoryFactory repositoryFactory = new RepositoryFactory(this.sharedPreferencesProvider, creditCardFactory, this.walletManagerProvider);
      this.walletRepositoryProvider = Providers.memoize(new FeatureProviderFactory(cameraAnimator, repositoryFactory, 7));
      Provider<ApiServiceFactory> apiFactoryProvider = this.httpManagerProvider;
      DataProvider dataProvider = new DataProvider(appModule, apiFactoryProvider, 0);
      CoreProviderFactory coreProviderFactory = new CoreProviderFactory(appModule, apiFactoryProvider, 8);
      UiServiceFactory uiServiceFactory = new UiServiceFactory(appModule, apiFactoryProvider, 6);
      Provider<AnalyticsContract> analytics = this.cartSessionProvider;
      FeatureProviderFactory featureProviderFactory = new FeatureProviderFactory(4, analytics);
      RemoteServiceFactory remoteServiceFactory = new RemoteServiceFactory(appModule, apiFactoryProvider, 5);
      // Takes nine inputs, including the Gson and shared preference bindings, so it follows all of
      // them.
      this.notificationRepositoryProvider = Providers.memoize(new ViewModelProviders(appModule, dataProvider, coreProviderFactory, this.gsonInstanceProvider, analytics, uiServiceFactory, featureProviderFactory, remoteServiceFactory, this.sharedPreferencesProvider));
      // These bindings are created here but not kept in fields.
      Providers.memoize(new ContextProvider(appHelpers, this.cacheModule, 1));
      Providers.memoize(new ServiceFactory(mapsInitializer, this.cacheModule, 9));
      Providers.memoize(new RepositoryProviderFactory(repositoryUtils, this.cacheModule, 7));
      this.analyticsProvider = Providers.memoize(new FeatureServiceProvider(commonUtils, this.dataModule, this.gsonProvider));
      this.locationListenerProvider = Providers.memoize(new MarketingServiceProvider(9, appModule));
      // Needs the location listener binding created on the previous line.
      this.locationRepositoryProvider = Providers.memoize(new DependencyProvider(10, this.cacheModule, appModule, this.locationListenerProvider));
      Providers.memoize(new LocationTrackerProvider(appModule, this.locationRepositoryProvider));
      // Fields from here on feed viewModelFactory(). Each is created after the modules it wraps;
      // for example, the wallet module follows the notification, cart API and map modules.
      this.networkStateModule = new DataProvider(appModule, this.httpManagerProvider, 1);
      this.authModule = new LoyaltyProviderFactory(appModule, this.networkStateModule, 6);
      this.preferencesModule = new SwitchingProvider(6, this.authModule);
      this.userModule = new ViewModelFactory2(3, this.authModule);
      this.vehicleModule = new StoreFactory(this.locationRepositoryProvider, this.cartSessionProvider, 4);
      this.userPoolModule = new ModuleProviderFactory(this.cartSessionProvider, this.notificationRepositoryProvider, 1);
      this.inviteModule = new DependencyProvider(this.cartSessionProvider, this.notificationRepositoryProvider, 5);
      this.notificationModule = new DependencyProvider(fragmentNavigation, this.httpManagerProvider, 11);
      this.cartApiModule = new FeatureServiceProvider(fragmentNavigation, this.httpManagerProvider, 6);
      this.mapModule = new StoreFactory(fragmentNavigation, this.httpManagerProvider, 7);
      this.walletModule = new CartWalletRepositoryFactory(fragmentNavigation, this.notificationModule, this.cartApiModule, this.mapModule, this.walletManagerProvider, this.cartSessionProvider, this.gsonInstanceProvider);
      // Combines the wallet module with the card repository and analytics bindings.
      // viewModelFactory() maps NewWalletCardViewModel to it.
      this.walletViewModelProvider = new WalletViewModelFactory(0, this.walletModule, this.walletRepositoryProvider, this.cartSessionProvider);
      this.couponModule = new ServiceFactory(couponMaps, this.httpManagerProvider, 11);
      this.voucherModule = new RepositoryFactory(0, this.couponModule, this.gsonInstanceProvider, this.cartSessionProvider);
      // Last in its chain: the coupon module comes first, then the voucher module, then this
      // binding.
      this.viewModelFactoryModule = new OnboardingDependencyProvider(this.voucherModule, this.cartSessionProvider, 0);
   }

   @Override
   public final AddressRepository addressRepository() {
      ApiServiceFactory httpManager = this.httpManagerProvider.get();
      // A new service and repository on every call. checkProvided runs on the created service
      // before it is wrapped. The remaining arguments are the same as in every other createService
      // call in this class.
      CepApi cepApi = (CepApi) ApiServiceFactory.createService(httpManager, CepApi.class, "https://location-service.k8s.platform.example/", null, false, 28);
      Preconditions.checkNotNullFromProvides(cepApi);
      return new AddressRepository(cepApi);
   }

   @Override
   public final FirebaseMessaging firebaseMessaging() {
      // The static field is read but its value is not used.
      com.google.firebase.messaging.a_2 messagingState = FirebaseMessaging.n;
      FirebaseMessaging instance;
      // The instance is looked up while holding the FirebaseMessaging class lock, using the app
      // from FirebaseAppHolder.
      synchronized (FirebaseMessaging.class) {
         instance = FirebaseMessaging.getInstance(FirebaseAppHolder.getApp());
      }
      return instance;
   }

   public final NotificationApi createNotificationApi() {
      ApiServiceFactory httpManager = this.httpManagerProvider.get();
      // Called by both notificationApi() and notificationVerifier(), so each of them gets its own
      // service instance.
      NotificationApi notificationApi = (NotificationApi) ApiServiceFactory.createService(httpManager, NotificationApi.class, "https://notification-service.k8s.platform.example/", null, false, 28);
      Preconditions.checkNotNullFromProvides(notificationApi);
      return notificationApi;
   }

   @Override
   public final Context context() {
      return this.context;
   }

   @Override
   public final SharedPreferences sharedPreferences() {
      return this.sharedPreferencesProvider.get();
   }

   @Override
   public final CartWalletRepository cartWalletRepository() {
      // Builds a fresh repository on every call. The cart repository, session store and cache
      // store each create a new service, and the response mapper is new too. Only the authorizer,
      // analytics and Gson come from stored bindings.
      CartRepository cartRepository = this.cartRepository();
      SessionStore sessionStore = this.userRepository();
      CacheStore cacheStore = this.walletRepository();
      DeviceAuthorizer deviceAuthorizer = this.walletManagerProvider.get();
      AnalyticsContract analytics = this.cartSessionProvider.get();
      CommonUiResponseMapper responseMapper = new CommonUiResponseMapper();
      Gson gson = this.gsonInstanceProvider.get();
      return CartWalletRepositoryFactory.createRepository(this.httpModule, cartRepository, sessionStore, cacheStore, deviceAuthorizer, analytics, responseMapper, gson);
   }

   @Override
   public final AnalyticsService analyticsTracker() {
      return this.analyticsProvider.get();
   }

   @Override
   public final ApiServiceFactory httpManager() {
      return this.httpManagerProvider.get();
   }

   @Override
   public final AnalyticsContract sessionStore() {
      // Returns the cartSessionProvider binding, which the constructor also passes to most other
      // bindings.
      return this.cartSessionProvider.get();
   }

   @Override
   public final CreditCardRepository walletManager() {
      return this.walletRepositoryProvider.get();
   }

   @Override
   public final UserRepository2 notificationRepository() {
      return this.notificationRepositoryProvider.get();
   }

   @Override
   public final InviteFriendsRepositoryImpl inviteRepository() {
      ApiServiceFactory httpManager = this.httpManagerProvider.get();
      InviteApi inviteApi = (InviteApi) ApiServiceFactory.createService(httpManager, InviteApi.class, "https://mkt-prod-invite.commercial.platform.example/", null, false, 28);
      Preconditions.checkNotNullFromProvides(inviteApi);
      // Both this method and authRepository() build their identity over encryptedPreferences(),
      // which always opens the store named "device", so both use the same named store.
      ApplicationIdentity identity = new ApplicationIdentity(this.encryptedPreferences());
      return new InviteFriendsRepositoryImpl(inviteApi, identity);
   }

   @Override
   public final ShoppingCart shoppingCart() {
      return this.shoppingCartProvider.get();
   }

   @Override
   public final CartRepository cartRepository() {
      ApiServiceFactory httpManager = this.httpManagerProvider.get();
      // New repository per call over the HTTP manager binding. userRepository() and
      // walletRepository() follow the same pattern with their own factories.
      return DependencyProvider.createCartRepository(this.httpModule, httpManager);
   }

   @Override
   public final DeviceAuthorizer vehicleRepository() {
      return this.walletManagerProvider.get();
   }

   @Override
   public final ViewModelFactory viewModelFactory() {
      // The expected size of 8 matches the eight put calls below. Adding a view model means adding
      // its binding here and keeping this number in step.
      SizeChecks.checkNonNegative(8, "expectedSize");
      ImmutableMap.Builder builder = new ImmutableMap.Builder<>(8);
      builder.put(VoucherViewModel.class, this.preferencesModule);
      builder.put(VoucherCarViewModel.class, this.userModule);
      builder.put(BaseMapViewModel.class, this.vehicleModule);
      // Bound to a shared static holder instead of a component field.
      builder.put(MapItemsViewModel.class, MapItemsViewModelProvider.InstanceHolder.INSTANCE);
      builder.put(RegisterUserInfoViewModel.class, this.userPoolModule);
      builder.put(CarUserInfoRegisterViewModel.class, this.inviteModule);
      builder.put(NewWalletCardViewModel.class, this.walletViewModelProvider);
      builder.put(OnboardingViewModel.class, this.viewModelFactoryModule);
      ImmutableMap map = builder.a(true);
      // A new map and factory are built on every call, so each injection that asks for a factory
      // receives its own.
      return new ViewModelFactory(map);
   }

   @Override
   public final AppFlags storageService() {
      return this.storageProvider.get();
   }

   @Override
   public final AudioController configRepository() {
      return this.ratingProvider.get();
   }

   @Override
   public final AuthRepository authRepository() {
      // Each call creates a new user pool, auto sign-up helper and two service instances. The HTTP
      // manager is fetched separately for each service, but both fetches come from the same
      // binding.
      UserPoolAutoSignUp autoSignUp = new UserPoolAutoSignUp(this.userPool());
      ApiServiceFactory httpManager = this.httpManagerProvider.get();
      AccountRecoveryApi accountRecoveryApi = (AccountRecoveryApi) ApiServiceFactory.createService(httpManager, AccountRecoveryApi.class, "https://user-service.k8s.platform.example/", null, false, 28);
      Preconditions.checkNotNullFromProvides(accountRecoveryApi);
      ApiServiceFactory credentialHttpManager = this.httpManagerProvider.get();
      PhoneCredentialApi phoneCredentialApi = (PhoneCredentialApi) ApiServiceFactory.createService(credentialHttpManager, PhoneCredentialApi.class, "https://user-service.k8s.platform.example/", null, false, 28);
      Preconditions.checkNotNullFromProvides(phoneCredentialApi);
      ApplicationIdentity identity = new ApplicationIdentity(this.encryptedPreferences());
      return new AuthRepository(autoSignUp, accountRecoveryApi, phoneCredentialApi, identity);
   }

   @Override
   public final Gson gson() {
      return this.gsonInstanceProvider.get();
   }

   @Override
   public final RemoteNotificationTokenDataSource notificationApi() {
      NotificationApi notificationApi = this.createNotificationApi();
      return new RemoteNotificationTokenDataSource(notificationApi);
   }

   @Override
   public final CartApi cartApi() {
      ApiServiceFactory httpManager = this.httpManagerProvider.get();
      CartApi cartApi = (CartApi) ApiServiceFactory.createService(httpManager, CartApi.class, "https://www.storefront.example/", null, false, 28);
      Preconditions.checkNotNullFromProvides(cartApi);
      return cartApi;
   }

   @Override
   public final CartLocationProvider locationTracker() {
      return this.locationRepositoryProvider.get();
   }

   @Override
   public final SessionStore userRepository() {
      ApiServiceFactory httpManager = this.httpManagerProvider.get();
      return FeatureServiceProvider.createSessionStore(this.httpModule, httpManager);
   }

   @Override
   public final CartViewModel geoService() {
      return this.geoServiceProvider.get();
   }

   @Override
   public final CacheStore walletRepository() {
      ApiServiceFactory httpManager = this.httpManagerProvider.get();
      return StoreFactory.createCacheStore(this.httpModule, httpManager);
   }

   @Override
   public final SubscriptionIdVerifier notificationVerifier() {
      NotificationApi notificationApi = this.createNotificationApi();
      return new SubscriptionIdVerifier(notificationApi);
   }

   @Override
   public final CognitoUserPool userPool() {
      // Creates a user pool on every call; authRepository() adds one more each time it runs.
      return ModuleProviderFactory.createCognitoUserPool(this.appModule, this.context);
   }

   @Override
   public final EncryptedSharedPreferences encryptedPreferences() {
      // SecurePreferences.create is called each time, always with the store name "device".
      return SecurePreferences.create(this.context, "device");
   }
}
