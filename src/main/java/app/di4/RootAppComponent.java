/*
 * Builds the application's object graph by hand from one Context and serves it through the
 * AppComponentApi methods. Long-lived bindings sit in Provider fields set up in the constructor;
 * each lambda reads other fields only when its get() runs, so construction itself creates no
 * objects. Every client made by ApiServiceFactory.createService goes through the one memoized
 * ApiServiceFactory, whose requests carry the stored access token. Methods without a backing
 * field, such as the per-endpoint repositories, the Cognito pool and the encrypted preferences,
 * build new objects on each call, and viewModelFactory() maps eight view model classes to their
 * providers.
 */
package app.di4;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationListener;
import android.preference.PreferenceManager;

import androidx.lifecycle.ViewModel;

import api.NotificationApi;
import app.analytics3.AnalyticsContract;
import app.analytics3.AnalyticsFacade;
import app.analytics4.AnalyticsService;
import app.analytics4.CompositeAnalyticsService;
import app.analytics4.MixpanelService;
import app.analytics7.AnalyticsTracker;
import app.analytics7.FirebaseAnalyticsTracker;
import app.auth.AccountRecoveryApi;
import app.auth.PhoneCredentialApi;
import app.cart.http.CartInterceptor;
import app.cart.model.CartViewModel;
import app.cart.network.ApiClientConfig;
import app.cart.network.ApiServiceFactory;
import app.cart.network.AppContextHolder;
import app.commonui.mapping.CommonUiResponseMapper;
import app.config.AwsDefaults;
import app.invite.InviteApi;
import app.loyalty2.OwnedItemsApi;
import app.map2.MapItemsViewModel;
import app.map2.MapItemsViewModelProvider;
import app.media.AudioController;
import app.payment.card.CreditCardRepository;
import app.payment.card.PrefsCreditCardRepository;
import app.payment.credit.DefaultCreditCardRepository;
import app.register.user.RegisterUserInfoViewModel;
import app.toggle2.AppFlags;
import app.tracing.PerformanceTrace;
import authorization.DeviceAuthorizer;
import address.api.CepApi;
import benefits.SessionStore;
import identity.ApplicationIdentity;
import inappmessaging.InAppMessagingMapper;
import inject.Providers;
import javax.inject.Provider;
import okhttp3.Authenticator;
import okhttp3.Interceptor;
import onboarding.OnboardingViewModel;
import onboarding.api.OnboardingApi;
import paymentapi.UserPaymentApi;
import profiling.CybersourceWrapper;
import profiling.ThreatMetrixProfiler;
import security.SecurePreferences;
import user.profile.UserApi;
import user.profile.UserInfoApi;
import user.profile.UserValidationApi;
import user3.UserRepository2;
import voucher.VoucherApi;
import wallet.CartRepository;
import wallet.api.CacheStore;
import web.CartApi;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.zaldetra.cart.address.data.AddressRepository;
import com.zaldetra.cart.audio.domain.AudioRecorderImpl;
import com.zaldetra.cart.auth.AuthRepository;
import com.zaldetra.cart.auth.UserPoolAutoSignUp;
import com.zaldetra.cart.invite.data.InviteFriendsRepositoryImpl;
import com.zaldetra.cart.location.CartDeviceLocationService;
import com.zaldetra.cart.location.CartLocationProvider;
import com.zaldetra.cart.map.BaseMapViewModel;
import com.zaldetra.cart.notification.remote.manager.repositories.RemoteNotificationTokenRepository;
import com.zaldetra.cart.notification.remote.manager.verifier.RemoteSubscriptionIdVerifier;
import com.zaldetra.cart.onboarding.data.repository.OnboardingRepositoryImpl;
import com.zaldetra.cart.purchase.payment.CyberSourceService;
import com.zaldetra.cart.purchase.voucher.car.VoucherCarViewModel;
import com.zaldetra.cart.purchase.voucher.data.VoucherRepositoryImpl;
import com.zaldetra.cart.purchase.voucher.mobile.VoucherViewModel;
import com.zaldetra.cart.shoppingcart.ShoppingCart;
import com.zaldetra.cart.user.MarketplaceUserRepository;
import com.zaldetra.cart.user.car.CarUserInfoRegisterViewModel;
import com.zaldetra.cart.wallet.main.NewWalletCardViewModel;
import com.zaldetra.cart.wallet.main.data.repository.CartWalletRepository;
import com.google.common.collect.ImmutableMap;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import dagger.internal.Preconditions;

public final class RootAppComponent implements AppComponentApi {
   public final Context context;
   public final Provider<SharedPreferences> sharedPreferencesProvider;
   /**
    * Supplies the FirebaseAnalyticsTracker that both MixpanelService and CompositeAnalyticsService
    * receive in cartSessionProvider and analyticsProvider.
    */
   public final Provider<AnalyticsTracker> gsonProvider;
   /**
    * The AnalyticsFacade returned by sessionStore() and handed, as AnalyticsContract, to the
    * repositories and view models built in this class.
    */
   public final Provider<AnalyticsContract> cartSessionProvider;
   public final Provider<AppFlags> storageProvider;
   public final Provider<ApiServiceFactory> httpManagerProvider;
   /**
    * Holds the CyberSourceService; vehicleRepository() returns it as a DeviceAuthorizer, and the
    * credit-card and wallet repositories receive it.
    */
   public final Provider<DeviceAuthorizer> walletManagerProvider;
   public final Provider<Gson> gsonInstanceProvider;
   public final Provider<ShoppingCart> shoppingCartProvider;
   /**
    * The AudioRecorderImpl that configRepository() returns as an AudioController.
    */
   public final Provider<AudioController> ratingProvider;
   public final Provider<CartViewModel> geoServiceProvider;
   /**
    * Holds the PrefsCreditCardRepository wrapper that walletManager() returns.
    */
   public final Provider<CreditCardRepository> walletRepositoryProvider;
   /**
    * Holds the MarketplaceUserRepository that notificationRepository() returns and both
    * registration view models receive.
    */
   public final Provider<UserRepository2> notificationRepositoryProvider;
   public final Provider<AnalyticsService> analyticsProvider;
   public final Provider<LocationListener> locationListenerProvider;
   public final Provider<CartLocationProvider> locationRepositoryProvider;
   /**
    * The seven ViewModel providers below are plain lambdas keyed by class in viewModelFactory();
    * match each to its view model by the constructor, not by its field name.
    */
   public final Provider<ViewModel> preferencesModule;
   public final Provider<ViewModel> userModule;
   public final Provider<ViewModel> userPoolModule;
   public final Provider<ViewModel> inviteModule;
   public final Provider<ViewModel> vehicleModule;
   public final Provider<ViewModel> walletViewModelProvider;
   public final Provider<ViewModel> viewModelFactoryModule;

   /**
    * Statements run in dependency order: every binding is created after the bindings it receives.
    * Each binding is built on its first get() and then kept (Providers.memoize).
    */
   public RootAppComponent(Context context) {
      super();
      this.context = context;
      // The context's default SharedPreferences file; the auth interceptor reads the token from
      // it, and the user and credit-card repositories receive it.
      this.sharedPreferencesProvider = Providers.memoize(() -> PreferenceManager.getDefaultSharedPreferences(context));
      this.gsonProvider = Providers.memoize(FirebaseAnalyticsTracker::new);
      // The facade wraps a CompositeAnalyticsService of its own, separate from the one
      // analyticsProvider builds, and a second FirebaseAnalyticsTracker created here rather than
      // taken from gsonProvider.
      this.cartSessionProvider = Providers.memoize(() -> new AnalyticsFacade(new CompositeAnalyticsService(new MixpanelService(context, this.gsonProvider.get()), this.gsonProvider.get()), new FirebaseAnalyticsTracker(), new PerformanceTrace()));
      // AppFlags exposes a static instance, so this provider only wraps it.
      this.storageProvider = Providers.memoize(() -> AppFlags.instance);
      // The access token the login stored goes on every request; a 401 is left to the caller.
      Interceptor authInterceptor = chain -> {
         // The token is read on each request rather than captured once, so a token saved after the
         // factory exists is used at once; with no stored key, the original request is sent
         // unchanged.
         String token = this.sharedPreferencesProvider.get().getString("accessTokenKey", null);
         // The stored value becomes the Authorization header as it is; no scheme prefix is added
         // here.
         return chain.proceed(token == null ? chain.request() : chain.request().newBuilder().header("Authorization", token).build());
      };
      // The CartInterceptor is passed as a supplier, so this line builds neither the analytics
      // facade nor the flags; they are resolved only when that supplier is called. Every
      // createService call in this class uses this one factory.
      this.httpManagerProvider = Providers.memoize(() -> new ApiServiceFactory(new ApiClientConfig(Authenticator.NONE, authInterceptor, new AppContextHolder(context), () -> new CartInterceptor(this.cartSessionProvider.get(), this.storageProvider.get()))));
      // The service interface is written as profiling.CyberSourceService because the imported
      // CyberSourceService, the class built here, has the same simple name. All createService
      // calls in this class pass the same trailing null, false and 28.
      this.walletManagerProvider = Providers.memoize(() -> new CyberSourceService(context, new CybersourceWrapper((profiling.CyberSourceService) ApiServiceFactory.createService(this.httpManagerProvider.get(), profiling.CyberSourceService.class, "https://card-checks.example/", null, false, 28)), new ThreatMetrixProfiler()));
      this.gsonInstanceProvider = Providers.memoize(Gson::new);
      this.shoppingCartProvider = Providers.memoize(ShoppingCart::new);
      // The voice recorder: one per process, as StoreFactory case 6 memoizes it (context, analytics).
      this.ratingProvider = Providers.memoize(() -> new AudioRecorderImpl(context, this.cartSessionProvider.get()));
      this.geoServiceProvider = Providers.memoize(CartViewModel::new);
      // Resolving this binding forces three others first: the preferences, the factory used for
      // the payment API client, and the memoized CyberSourceService given to
      // DefaultCreditCardRepository.
      this.walletRepositoryProvider = Providers.memoize(() -> new PrefsCreditCardRepository(new DefaultCreditCardRepository(this.sharedPreferencesProvider.get(), (UserPaymentApi) ApiServiceFactory.createService(this.httpManagerProvider.get(), UserPaymentApi.class, "https://mkt-prod-payment.commercial.backend.example/", null, false, 28), this.walletManagerProvider.get())));
      this.notificationRepositoryProvider = Providers.memoize(() -> {
         // The factory is fetched once and reused for the four service interfaces below, all
         // created against one base URL.
         ApiServiceFactory httpManager = this.httpManagerProvider.get();
         String users = "https://user-service.backend.example/";
         // The facade goes in twice, once directly and once inside the InAppMessagingMapper; both
         // are the same memoized instance.
         return new MarketplaceUserRepository((UserApi) ApiServiceFactory.createService(httpManager, UserApi.class, users, null, false, 28), (UserInfoApi) ApiServiceFactory.createService(httpManager, UserInfoApi.class, users, null, false, 28), this.gsonInstanceProvider.get(), this.cartSessionProvider.get(), (UserValidationApi) ApiServiceFactory.createService(httpManager, UserValidationApi.class, users, null, false, 28), new InAppMessagingMapper(this.cartSessionProvider.get()), (OwnedItemsApi) ApiServiceFactory.createService(httpManager, OwnedItemsApi.class, users, null, false, 28), this.sharedPreferencesProvider.get());
      });
      // analyticsTracker() returns this instance; it is not the CompositeAnalyticsService inside
      // the facade from cartSessionProvider.
      this.analyticsProvider = Providers.memoize(() -> new CompositeAnalyticsService(new MixpanelService(context, this.gsonProvider.get()), this.gsonProvider.get()));
      this.locationListenerProvider = Providers.memoize(NoOpLocationListener::new);
      // The device location service receives the memoized listener; locationTracker() and every
      // BaseMapViewModel built here share this one service.
      this.locationRepositoryProvider = Providers.memoize(() -> new CartDeviceLocationService(context, this.locationListenerProvider.get()));
      // The view models viewModelFactory() maps: a new one on every get().
      Provider<VoucherRepositoryImpl> voucherRepository = Providers.memoize(() -> new VoucherRepositoryImpl((VoucherApi) ApiServiceFactory.createService(this.httpManagerProvider.get(), VoucherApi.class, "https://mkt-prod-voucher.commercial.example/", null, false, 28)));
      // Both voucher view models draw from the one memoized VoucherRepositoryImpl in the local
      // provider above, so they share a repository and its client.
      this.preferencesModule = () -> new VoucherViewModel(voucherRepository.get());
      this.userModule = () -> new VoucherCarViewModel(voucherRepository.get());
      // Each BaseMapViewModel gets the shared location service and facade.
      this.vehicleModule = () -> new BaseMapViewModel(this.locationRepositoryProvider.get(), this.cartSessionProvider.get());
      this.userPoolModule = () -> new RegisterUserInfoViewModel(this.notificationRepositoryProvider.get(), this.cartSessionProvider.get());
      this.inviteModule = () -> new CarUserInfoRegisterViewModel(this.notificationRepositoryProvider.get(), this.cartSessionProvider.get());
      // Calls cartWalletRepository(), which builds a new CartWalletRepository, so each
      // NewWalletCardViewModel holds its own.
      this.walletViewModelProvider = () -> new NewWalletCardViewModel(this.walletRepositoryProvider.get(), this.cartSessionProvider.get(), this.cartWalletRepository());
      // The onboarding repository and its API client are rebuilt on every get(), so two
      // OnboardingViewModels share only the memoized factory, Gson and facade.
      this.viewModelFactoryModule = () -> new OnboardingViewModel(new OnboardingRepositoryImpl((OnboardingApi) ApiServiceFactory.createService(this.httpManagerProvider.get(), OnboardingApi.class, "https://api-three.example/", null, false, 28), this.gsonInstanceProvider.get(), this.cartSessionProvider.get()), this.cartSessionProvider.get());
   }

   @Override
   public final AddressRepository addressRepository() {
      // A new CepApi client and AddressRepository are made per call; checkNotNullFromProvides
      // throws a NullPointerException if createService returns null.
      ApiServiceFactory httpManager = this.httpManagerProvider.get();
      CepApi cepApi = (CepApi) ApiServiceFactory.createService(httpManager, CepApi.class, "https://location-service.k8s.platform.example/", null, false, 28);
      Preconditions.checkNotNullFromProvides(cepApi);
      return new AddressRepository(cepApi);
   }

   @Override
   public final FirebaseMessaging firebaseMessaging() {
      FirebaseMessaging instance;
      // getInstance runs under the FirebaseMessaging class lock; the result is returned, not
      // stored in this component.
      synchronized (FirebaseMessaging.class) {
         instance = FirebaseMessaging.getInstance();
      }
      return instance;
   }

   /**
    * Used by notificationApi() and notificationVerifier(); each call creates a separate
    * NotificationApi client over the memoized factory.
    */
   public final NotificationApi createNotificationApi() {
      ApiServiceFactory httpManager = this.httpManagerProvider.get();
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
      // Three of the inputs, the wallet-cart client, the SessionStore and the CacheStore, are made
      // fresh on each call, as is the CommonUiResponseMapper. Two calls therefore give two
      // repositories that share only the memoized authorizer, facade and Gson.
      CartRepository cartRepository = this.cartRepository();
      SessionStore sessionStore = this.userRepository();
      CacheStore cacheStore = this.walletRepository();
      DeviceAuthorizer deviceAuthorizer = this.walletManagerProvider.get();
      AnalyticsContract analytics = this.cartSessionProvider.get();
      CommonUiResponseMapper responseMapper = new CommonUiResponseMapper();
      Gson gson = this.gsonInstanceProvider.get();
      return new CartWalletRepository(cartRepository, sessionStore, cacheStore, deviceAuthorizer, analytics, responseMapper, gson);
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
      // A new InviteApi client per call, checked for null before use.
      InviteApi inviteApi = (InviteApi) ApiServiceFactory.createService(httpManager, InviteApi.class, "https://mkt-prod-invite.commercial.platform.example/", null, false, 28);
      Preconditions.checkNotNullFromProvides(inviteApi);
      // ApplicationIdentity is built over encryptedPreferences(), which calls
      // SecurePreferences.create again each time.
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
      // Same base URL as walletRepository(), but a separate CartRepository interface; the result
      // is returned without checkNotNullFromProvides.
      return (CartRepository) ApiServiceFactory.createService(httpManager, CartRepository.class, "https://mkt-prod-wallet.commercial.backend.example/", null, false, 28);
   }

   @Override
   public final DeviceAuthorizer vehicleRepository() {
      return this.walletManagerProvider.get();
   }

   @Override
   public final ViewModelFactory viewModelFactory() {
      // The expected size of 8 matches the eight put calls below; a new view model needs a put
      // here and, for exact sizing, a higher number.
      ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(8);
      builder.put(VoucherViewModel.class, this.preferencesModule);
      builder.put(VoucherCarViewModel.class, this.userModule);
      builder.put(BaseMapViewModel.class, this.vehicleModule);
      // The only entry whose provider is not a field of this component; it comes from a static
      // holder.
      builder.put(MapItemsViewModel.class, MapItemsViewModelProvider.SingletonHolder.instance);
      builder.put(RegisterUserInfoViewModel.class, this.userPoolModule);
      builder.put(CarUserInfoRegisterViewModel.class, this.inviteModule);
      builder.put(NewWalletCardViewModel.class, this.walletViewModelProvider);
      builder.put(OnboardingViewModel.class, this.viewModelFactoryModule);
      // buildOrThrow throws IllegalArgumentException if one class is put twice, so each view model
      // class may appear once.
      ImmutableMap map = builder.buildOrThrow();
      // A new factory over a new map is returned per call, but the providers inside are the same
      // field instances each time.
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
      // userPool() creates a new CognitoUserPool, so each AuthRepository has its own pool object.
      UserPoolAutoSignUp autoSignUp = new UserPoolAutoSignUp(this.userPool());
      ApiServiceFactory httpManager = this.httpManagerProvider.get();
      AccountRecoveryApi accountRecoveryApi = (AccountRecoveryApi) ApiServiceFactory.createService(httpManager, AccountRecoveryApi.class, "https://user-service.k8s.platform.example/", null, false, 28);
      Preconditions.checkNotNullFromProvides(accountRecoveryApi);
      // The provider is memoized, so this second get() yields the same factory as the first.
      ApiServiceFactory credentialHttpManager = this.httpManagerProvider.get();
      PhoneCredentialApi phoneCredentialApi = (PhoneCredentialApi) ApiServiceFactory.createService(credentialHttpManager, PhoneCredentialApi.class, "https://user-service.k8s.platform.example/", null, false, 28);
      Preconditions.checkNotNullFromProvides(phoneCredentialApi);
      // As in inviteRepository(), a new ApplicationIdentity over freshly created secure
      // preferences.
      ApplicationIdentity identity = new ApplicationIdentity(this.encryptedPreferences());
      return new AuthRepository(autoSignUp, accountRecoveryApi, phoneCredentialApi, identity);
   }

   @Override
   public final Gson gson() {
      return this.gsonInstanceProvider.get();
   }

   @Override
   public final RemoteNotificationTokenRepository notificationApi() {
      // A new NotificationApi client, so each repository has its own.
      NotificationApi notificationApi = this.createNotificationApi();
      return new RemoteNotificationTokenRepository(notificationApi);
   }

   @Override
   public final CartApi cartApi() {
      ApiServiceFactory httpManager = this.httpManagerProvider.get();
      // A new CartApi client per call, checked for null before it is returned.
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
      // A new SessionStore client per call, returned without a null check; cartWalletRepository()
      // also calls this.
      return (SessionStore) ApiServiceFactory.createService(httpManager, SessionStore.class, "https://benefits.service.example/", null, false, 28);
   }

   @Override
   public final CartViewModel geoService() {
      return this.geoServiceProvider.get();
   }

   @Override
   public final CacheStore walletRepository() {
      ApiServiceFactory httpManager = this.httpManagerProvider.get();
      // Same base URL as cartRepository(), with the CacheStore interface; also fresh per call.
      return (CacheStore) ApiServiceFactory.createService(httpManager, CacheStore.class, "https://mkt-prod-wallet.commercial.backend.example/", null, false, 28);
   }

   @Override
   public final RemoteSubscriptionIdVerifier notificationVerifier() {
      // Gets its own NotificationApi client, separate from the one in notificationApi().
      NotificationApi notificationApi = this.createNotificationApi();
      return new RemoteSubscriptionIdVerifier(notificationApi);
   }

   @Override
   public final CognitoUserPool userPool() {
      // A new pool object per call, built from this component's context, the two fixed
      // identifiers, a null client secret and the AWS default region.
      return new CognitoUserPool(this.context, "YOUR_USER_POOL_ID_1", "YOUR_CLIENT_ID_1", null, AwsDefaults.DEFAULT_REGION);
   }

   @Override
   public final SharedPreferences encryptedPreferences() {
      // Opens the preferences named device on each call; inviteRepository() and authRepository()
      // each call this for their ApplicationIdentity.
      return SecurePreferences.create(this.context, "device");
   }
}
