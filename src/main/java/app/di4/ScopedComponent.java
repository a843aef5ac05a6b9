/*
 * Serves a screen scope: it keeps a view model factory holder, a navigator and a device type
 * provider from its creator, and gets everything else by delegating to the parent AppComponentApi.
 * Many getters pass the parent's result through Preconditions.checkNotNullFromProvides, which
 * throws on null; the others return it unchecked. Activities and fragments arrive through inject
 * overloads that forward to matching injectX methods, which either assign a fresh ViewModelFactory
 * from the parent or build view models directly from parent bindings. Several getters near the end
 * call another getter of this class, so changing the delegated getter changes both.
 */
package app.di4;

import android.content.Context;
import android.content.SharedPreferences;

import app.analytics3.AnalyticsContract;
import app.analytics4.AnalyticsService;
import app.cart.model.CartViewModel;
import app.cart.network.ApiServiceFactory;
import app.core.ViewModelFactoryHolder;
import app.device.provider.DeviceTypeProvider;
import app.invite2.InviteCodeCampaignFactory;
import app.media.AudioController;
import app.navigation4.Navigator;
import app.payment.card.CreditCardRepository;
import app.toggle2.AppFlags;
import authorization.DeviceAuthorizer;
import wallet.CartRepository;
import wallet.api.CacheStore;
import benefits.SessionStore;
import com.zaldetra.cart.address.data.AddressRepository;
import com.zaldetra.cart.notification.remote.manager.repositories.RemoteNotificationTokenRepository;
import com.zaldetra.cart.notification.remote.manager.verifier.RemoteSubscriptionIdVerifier;
import profile.UserDataSource;
import user3.UserRepository2;
import wallet.campaigns.CampaignRepository;
import web.CartApi;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.zaldetra.cart.auth.AuthRepository;
import com.zaldetra.cart.location.CartLocationProvider;
import com.zaldetra.cart.map.BaseMapViewModel;
import com.zaldetra.cart.map.car.CarBaseMapFragment;
import com.zaldetra.cart.map.mobile.MobileBaseMapFragment;
import com.zaldetra.cart.onboarding.ui.OnboardingActivity;
import com.zaldetra.cart.purchase.voucher.car.VoucherCarFragment;
import com.zaldetra.cart.purchase.voucher.mobile.VoucherFragment;
import com.zaldetra.cart.search.BaseItemSearchFragment;
import com.zaldetra.cart.shoppingcart.ShoppingCart;
import com.zaldetra.cart.user.ui.RegisterUserInfoFragment;
import com.zaldetra.cart.wallet.creditcardinfo.CreditCardInfoFragment;
import com.zaldetra.cart.wallet.main.NewWalletCardViewModel;
import com.zaldetra.cart.wallet.main.data.repository.CartWalletRepository;
import com.zaldetra.cart.wallet.main.mobile.FiatWalletActivity;
import com.zaldetra.cart.wallet.main.mobile.FiatWalletViewModel;
import com.zaldetra.cart.wallet.main.mobile.NewWalletCardFragment;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import dagger.internal.Preconditions;

public final class ScopedComponent implements AppComponent {
   /**
    * The holder given at construction, returned by getLocalStorage() and, through it, by
    * getViewModelFactoryHolder().
    */
   public final ViewModelFactoryHolder i18nProvider;
   /**
    * The Navigator given at construction; getNavigator() returns it and injectFiatWallet assigns
    * it to the activity.
    */
   public final Navigator viewModelProvider;
   /**
    * Source of every binding this component does not hold itself.
    */
   public final AppComponentApi parent;
   /**
    * The DeviceTypeProvider given at construction, returned by getDeviceTypeProvider() and
    * getIdService().
    */
   public final DeviceTypeProvider rootProvider;

   public ScopedComponent(AppComponentApi parent, DeviceTypeProvider deviceTypeProvider, ViewModelFactoryHolder factoryHolder, Navigator navigator) {
      super();
      this.i18nProvider = factoryHolder;
      this.viewModelProvider = navigator;
      this.parent = parent;
      this.rootProvider = deviceTypeProvider;
   }

   /**
    * Builds a new NewWalletCardViewModel from the parent's bindings in the same way
    * RootAppComponent's walletViewModelProvider does; injectNewWalletCard and injectCreditCardInfo
    * both call it.
    */
   public final NewWalletCardViewModel createWalletViewModel() {
      AppComponentApi component = this.parent;
      CreditCardRepository creditCardRepository = component.walletManager();
      Preconditions.checkNotNullFromProvides(creditCardRepository);
      AnalyticsContract analytics = component.sessionStore();
      Preconditions.checkNotNullFromProvides(analytics);
      // With RootAppComponent as parent, this is a new CartWalletRepository per view model.
      CartWalletRepository repository = component.cartWalletRepository();
      return new NewWalletCardViewModel(creditCardRepository, analytics, repository);
   }

   @Override
   public final AddressRepository getAddressApi() {
      return this.parent.addressRepository();
   }

   @Override
   public final FirebaseMessaging getFirebaseMessaging() {
      return this.parent.firebaseMessaging();
   }

   @Override
   public final void injectFiatWallet(FiatWalletActivity activity) {
      // The view model is built directly rather than through viewModelFactory(), with a new
      // CartWalletRepository per injection.
      AppComponentApi component = this.parent;
      AnalyticsContract analytics = component.sessionStore();
      Preconditions.checkNotNullFromProvides(analytics);
      CartWalletRepository repository = component.cartWalletRepository();
      activity.viewModel = new FiatWalletViewModel(repository, analytics);
      activity.navigator = this.viewModelProvider;
   }

   @Override
   public final void injectMobileMap(MobileBaseMapFragment fragment) {
      // Each injection builds its own BaseMapViewModel from the parent's location provider and
      // facade, matching the construction RootAppComponent maps for that class.
      AppComponentApi component = this.parent;
      CartLocationProvider locationProvider = component.locationTracker();
      Preconditions.checkNotNullFromProvides(locationProvider);
      AnalyticsContract analytics = component.sessionStore();
      Preconditions.checkNotNullFromProvides(analytics);
      fragment.viewModel = new BaseMapViewModel(locationProvider, analytics);
      // The facade is fetched a second time for logService; with RootAppComponent both calls
      // return the one memoized facade.
      AnalyticsContract fragmentAnalytics = component.sessionStore();
      Preconditions.checkNotNullFromProvides(fragmentAnalytics);
      fragment.logService = fragmentAnalytics;
   }

   @Override
   public final void injectNewWalletCard(NewWalletCardFragment fragment) {
      // The view model is assigned before logService, each from its own parent call.
      fragment.viewModel = this.createWalletViewModel();
      AnalyticsContract analytics = this.parent.sessionStore();
      Preconditions.checkNotNullFromProvides(analytics);
      fragment.logService = analytics;
   }

   @Override
   public final Navigator getNavigator() {
      return this.viewModelProvider;
   }

   @Override
   public final void injectRegisterUserInfo(RegisterUserInfoFragment fragment) {
      AppComponentApi component = this.parent;
      // viewModelFactory() returns a new factory per call, so each injected screen holds its own
      // factory over the same component-wide providers.
      fragment.viewModelFactory = component.viewModelFactory();
      AnalyticsContract analytics = component.sessionStore();
      Preconditions.checkNotNullFromProvides(analytics);
      fragment.analytics = analytics;
   }

   @Override
   public final void injectVoucher(VoucherFragment fragment) {
      // Only the factory is set; the fragment is left to obtain its view model from it.
      fragment.viewModelFactory = this.parent.viewModelFactory();
   }

   @Override
   public final void injectOnboarding(OnboardingActivity activity) {
      activity.viewModelFactory = this.parent.viewModelFactory();
   }

   @Override
   public final void injectItemSearch(BaseItemSearchFragment fragment) {
      fragment.viewModelFactory = this.parent.viewModelFactory();
   }

   @Override
   public final void injectVoucherCar(VoucherCarFragment fragment) {
      fragment.viewModelFactory = this.parent.viewModelFactory();
   }

   @Override
   public final ViewModelFactoryHolder getLocalStorage() {
      return this.i18nProvider;
   }

   @Override
   public final void injectCreditCardInfo(CreditCardInfoFragment fragment) {
      fragment.viewModel = this.createWalletViewModel();
   }

   @Override
   public final void injectCarMap(CarBaseMapFragment fragment) {
      AppComponentApi component = this.parent;
      CartLocationProvider locationProvider = component.locationTracker();
      Preconditions.checkNotNullFromProvides(locationProvider);
      AnalyticsContract analytics = component.sessionStore();
      Preconditions.checkNotNullFromProvides(analytics);
      // Same view model construction as injectMobileMap, but no logService is assigned.
      fragment.viewModel = new BaseMapViewModel(locationProvider, analytics);
   }

   @Override
   public final Context getContext() {
      Context context = this.parent.context();
      // Throws if the parent returns a null context.
      Preconditions.checkNotNullFromProvides(context);
      return context;
   }

   @Override
   public final SharedPreferences getSharedPreferences() {
      SharedPreferences preferences = this.parent.sharedPreferences();
      Preconditions.checkNotNullFromProvides(preferences);
      return preferences;
   }

   @Override
   public final CampaignRepository getCampaignRepository() {
      // The parent's CartWalletRepository serves as the CampaignRepository; with RootAppComponent
      // a new one is built per call.
      return this.parent.cartWalletRepository();
   }

   @Override
   public final AnalyticsService getAnalyticsService() {
      AnalyticsService analyticsService = this.parent.analyticsTracker();
      Preconditions.checkNotNullFromProvides(analyticsService);
      return analyticsService;
   }

   @Override
   public final ApiServiceFactory getHttpManager() {
      ApiServiceFactory httpManager = this.parent.httpManager();
      Preconditions.checkNotNullFromProvides(httpManager);
      return httpManager;
   }

   @Override
   public final AnalyticsContract getLogService() {
      AnalyticsContract analytics = this.parent.sessionStore();
      Preconditions.checkNotNullFromProvides(analytics);
      return analytics;
   }

   @Override
   public final CreditCardRepository getWalletManager() {
      CreditCardRepository creditCardRepository = this.parent.walletManager();
      Preconditions.checkNotNullFromProvides(creditCardRepository);
      return creditCardRepository;
   }

   @Override
   public final UserRepository2 getNotificationRepository() {
      UserRepository2 repository = this.parent.notificationRepository();
      Preconditions.checkNotNullFromProvides(repository);
      return repository;
   }

   @Override
   public final InviteCodeCampaignFactory getInviteRepository() {
      // The parent's InviteFriendsRepositoryImpl serves as the InviteCodeCampaignFactory, built
      // fresh per call, with no null check.
      return this.parent.inviteRepository();
   }

   @Override
   public final ShoppingCart getShoppingCart() {
      ShoppingCart cart = this.parent.shoppingCart();
      Preconditions.checkNotNullFromProvides(cart);
      return cart;
   }

   @Override
   public final CartRepository getCartRepository() {
      // Returned unchecked, as are the other fresh service clients below.
      return this.parent.cartRepository();
   }

   @Override
   public final DeviceAuthorizer getDeviceAuthorizer() {
      DeviceAuthorizer deviceAuthorizer = this.parent.vehicleRepository();
      Preconditions.checkNotNullFromProvides(deviceAuthorizer);
      return deviceAuthorizer;
   }

   @Override
   public final DeviceTypeProvider getDeviceTypeProvider() {
      return this.rootProvider;
   }

   @Override
   public final AppFlags getAppInfo() {
      AppFlags flags = this.parent.storageService();
      Preconditions.checkNotNullFromProvides(flags);
      return flags;
   }

   @Override
   public final AudioController getAudioController() {
      AudioController controller = this.parent.configRepository();
      Preconditions.checkNotNullFromProvides(controller);
      return controller;
   }

   @Override
   public final AuthRepository getAuthService() {
      return this.parent.authRepository();
   }

   @Override
   public final Gson getGson() {
      Gson gson = this.parent.gson();
      Preconditions.checkNotNullFromProvides(gson);
      return gson;
   }

   @Override
   public final RemoteNotificationTokenRepository getBillingSource() {
      // Returns the parent's notification token repository; with RootAppComponent each call
      // carries a new NotificationApi client.
      return this.parent.notificationApi();
   }

   @Override
   public final CartApi getCartApi() {
      return this.parent.cartApi();
   }

   @Override
   public final CartLocationProvider getDeviceLocationService() {
      CartLocationProvider locationProvider = this.parent.locationTracker();
      Preconditions.checkNotNullFromProvides(locationProvider);
      return locationProvider;
   }

   @Override
   public final SessionStore getSessionStore() {
      return this.parent.userRepository();
   }

   @Override
   public final CartViewModel getCartViewModel() {
      CartViewModel cartViewModel = this.parent.geoService();
      Preconditions.checkNotNullFromProvides(cartViewModel);
      return cartViewModel;
   }

   @Override
   public final CacheStore getCacheStore() {
      return this.parent.walletRepository();
   }

   @Override
   public final RemoteSubscriptionIdVerifier getGarageDataSource() {
      // Returns the parent's subscription id verifier, again with its own NotificationApi client
      // per call.
      return this.parent.notificationVerifier();
   }

   @Override
   public final CognitoUserPool getUserPool() {
      // Unchecked pass-through; with RootAppComponent each call gives a new pool object.
      return this.parent.userPool();
   }

   @Override
   public final SharedPreferences getAppPreferences() {
      // Unchecked pass-through to the parent's encrypted preferences, opened anew per call by
      // RootAppComponent.
      return this.parent.encryptedPreferences();
   }

   @Override
   public final void inject(FiatWalletActivity activity) {
      // Each inject overload forwards to its injectX method, so a screen's wiring lives in one
      // place whichever entry point a caller uses.
      this.injectFiatWallet(activity);
   }

   @Override
   public final void inject(MobileBaseMapFragment fragment) {
      this.injectMobileMap(fragment);
   }

   @Override
   public final void inject(NewWalletCardFragment fragment) {
      this.injectNewWalletCard(fragment);
   }

   @Override
   public final void inject(RegisterUserInfoFragment fragment) {
      this.injectRegisterUserInfo(fragment);
   }

   @Override
   public final void inject(VoucherFragment fragment) {
      this.injectVoucher(fragment);
   }

   @Override
   public final void inject(OnboardingActivity activity) {
      this.injectOnboarding(activity);
   }

   @Override
   public final void inject(BaseItemSearchFragment fragment) {
      this.injectItemSearch(fragment);
   }

   @Override
   public final void inject(VoucherCarFragment fragment) {
      this.injectVoucherCar(fragment);
   }

   @Override
   public final void inject(CreditCardInfoFragment fragment) {
      this.injectCreditCardInfo(fragment);
   }

   @Override
   public final void inject(CarBaseMapFragment fragment) {
      this.injectCarMap(fragment);
   }

   @Override
   public final ViewModelFactoryHolder getViewModelFactoryHolder() {
      // From here on, each getter forwards to another getter of this class and keeps that getter's
      // null check or lack of one.
      return this.getLocalStorage();
   }

   @Override
   public final SharedPreferences getDefaultPreferences() {
      return this.getSharedPreferences();
   }

   @Override
   public final CreditCardRepository getCreditCardRepository() {
      return this.getWalletManager();
   }

   /**
    * The launcher's view of the session, over the parent's user repository.
    */
   @Override
   public final UserDataSource getUserDataSource() {
      // A new UserDataSource per call, over the null-checked repository from
      // getNotificationRepository().
      return new UserDataSource(this.getNotificationRepository());
   }

   @Override
   public final AppFlags getAppFlags() {
      return this.getAppInfo();
   }

   @Override
   public final AuthRepository getAuthRepository() {
      return this.getAuthService();
   }

   @Override
   public final InviteCodeCampaignFactory getInviteCodeCampaignFactory() {
      return this.getInviteRepository();
   }

   @Override
   public final DeviceTypeProvider getIdService() {
      // Returns the same DeviceTypeProvider as getDeviceTypeProvider().
      return this.getDeviceTypeProvider();
   }
}
