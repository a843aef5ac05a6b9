package app.di4;

import android.content.Context;
import android.content.SharedPreferences;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.zaldetra.cart.auth.AuthRepository;
import com.zaldetra.cart.location.CartLocationProvider;
import com.zaldetra.cart.map.car.CarBaseMapFragment;
import com.zaldetra.cart.map.mobile.MobileBaseMapFragment;
import com.zaldetra.cart.onboarding.ui.OnboardingActivity;
import com.zaldetra.cart.purchase.voucher.car.VoucherCarFragment;
import com.zaldetra.cart.purchase.voucher.mobile.VoucherFragment;
import com.zaldetra.cart.search.BaseItemSearchFragment;
import com.zaldetra.cart.shoppingcart.ShoppingCart;
import com.zaldetra.cart.user.ui.RegisterUserInfoFragment;
import com.zaldetra.cart.wallet.creditcardinfo.CreditCardInfoFragment;
import com.zaldetra.cart.wallet.main.mobile.FiatWalletActivity;
import com.zaldetra.cart.wallet.main.mobile.NewWalletCardFragment;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import app.core.ViewModelFactoryHolder;

import wallet.api.CacheStore;
import benefits.SessionStore;

import wallet.CartRepository;

import authorization.DeviceAuthorizer;

import com.zaldetra.cart.address.data.AddressRepository;
import com.zaldetra.cart.notification.remote.manager.repositories.RemoteNotificationTokenRepository;
import com.zaldetra.cart.notification.remote.manager.verifier.RemoteSubscriptionIdVerifier;
import user3.UserRepository2;
import user.SecureUserRepository;
import user.UserRepositoryAdapter;

import web.CartApi;

import app.analytics3.AnalyticsContract;
import app.analytics4.AnalyticsService;
import app.cart.model.CartViewModel;
import app.cart.network.ApiServiceFactory;
import app.payment.card.CreditCardRepository;
import app.invite2.InviteCodeCampaignFactory;
import app.device.provider.DeviceTypeProvider;
import app.toggle2.AppFlags;
import app.media.AudioController;
import app.navigation4.Navigator;
import profile.UserDataSource;
import wallet.campaigns.CampaignRepository;

/**
 * Application-level dependency graph. CartComponent, LegalComponentImpl and FuelShellComponent
 * take it as their parent and read shared services through these getters. The inject methods fill
 * fields of the listed screens.
 */
public interface AppComponent {
    AddressRepository getAddressApi();

    FirebaseMessaging getFirebaseMessaging();

    void inject(FiatWalletActivity activity);

    void inject(MobileBaseMapFragment fragment);

    void inject(NewWalletCardFragment fragment);

    CampaignRepository getCampaignRepository();

    void inject(RegisterUserInfoFragment fragment);

    void inject(VoucherFragment fragment);

    void inject(OnboardingActivity activity);

    void inject(BaseItemSearchFragment fragment);

    void inject(VoucherCarFragment fragment);

    ViewModelFactoryHolder getViewModelFactoryHolder();

    void inject(CreditCardInfoFragment fragment);

    void inject(CarBaseMapFragment fragment);

    Context getContext();

    /**
     * Separate from getAppPreferences. In AppInjectorImpl, CredentialsRepository receives this one
     * and ApplicationIdentity receives the other.
     */
    SharedPreferences getDefaultPreferences();

    RemoteSubscriptionIdVerifier getGarageDataSource();

    AnalyticsService getAnalyticsService();

    ApiServiceFactory getHttpManager();

    /**
     * AppInjectorImpl passes this one AnalyticsContract to the splash view model, CartInterceptor,
     * CredentialsRepository and LocationWorkerFactory.
     */
    AnalyticsContract getLogService();

    CreditCardRepository getCreditCardRepository();

    UserDataSource getUserDataSource();

    Navigator getNavigator();

    ShoppingCart getShoppingCart();

    CartRepository getCartRepository();

    DeviceAuthorizer getDeviceAuthorizer();

    RemoteNotificationTokenRepository getBillingSource();

    AppFlags getAppFlags();

    AudioController getAudioController();

    AuthRepository getAuthRepository();

    Gson getGson();

    InviteCodeCampaignFactory getInviteCodeCampaignFactory();

    CartApi getCartApi();

    /**
     * Returns a CartLocationProvider despite the method name. DeviceLocationProvider later casts
     * it to LocationObserver.
     */
    CartLocationProvider getDeviceLocationService();

    SessionStore getSessionStore();

    DeviceTypeProvider getIdService();

    CacheStore getCacheStore();

    CartViewModel getCartViewModel();

    CognitoUserPool getUserPool();

    SharedPreferences getAppPreferences();

    // The names ScopedComponent implements and the feature graphs call (beside the ones above).
    void injectFiatWallet(FiatWalletActivity activity);

    void injectMobileMap(MobileBaseMapFragment fragment);

    void injectNewWalletCard(NewWalletCardFragment fragment);

    void injectRegisterUserInfo(RegisterUserInfoFragment fragment);

    void injectVoucher(VoucherFragment fragment);

    void injectOnboarding(OnboardingActivity activity);

    void injectItemSearch(BaseItemSearchFragment fragment);

    void injectVoucherCar(VoucherCarFragment fragment);

    void injectCreditCardInfo(CreditCardInfoFragment fragment);

    void injectCarMap(CarBaseMapFragment fragment);

    ViewModelFactoryHolder getLocalStorage();

    SharedPreferences getSharedPreferences();

    CreditCardRepository getWalletManager();

    UserRepository2 getNotificationRepository();

    InviteCodeCampaignFactory getInviteRepository();

    DeviceTypeProvider getDeviceTypeProvider();

    AppFlags getAppInfo();

    AuthRepository getAuthService();

    // The home graph's names (app.di.modules.CartComponent's providers call these): each is one of
    // the getters above under the name the home graph gives it, typed as its consumers take it.

    default RemoteSubscriptionIdVerifier notificationManager() { return getGarageDataSource(); }

    default RemoteNotificationTokenRepository tokenRepository() { return getBillingSource(); }

    default FirebaseMessaging firebaseMessaging() { return getFirebaseMessaging(); }

    /** The card service the screens pay with. */
    default CreditCardRepository sessionManager() { return getCreditCardRepository(); }

    /** The signed-in user's repository, as the home dashboard takes it. */
    default SecureUserRepository dispatchers() { return UserRepositoryAdapter.of(getNotificationRepository()); }

    /** The user repository, under the name the dealer, card and loyalty graphs call it by. */
    default UserRepository2 getShService() { return getNotificationRepository(); }

    /** The app navigator, under the name the dealer graph's summary screen takes it by. */
    default Navigator getMdService() { return getNavigator(); }

    /** The wallet (balance and cards) repository. */
    default CampaignRepository userManager() { return getCampaignRepository(); }

    default ApiServiceFactory apiFactory() { return getHttpManager(); }

    default AnalyticsContract analytics() { return getLogService(); }

    default Gson gson() { return getGson(); }

    default AuthRepository authRepository() { return getAuthRepository(); }

    default InviteCodeCampaignFactory campaignRepository() { return getInviteCodeCampaignFactory(); }

    /** The device type (mobile, car, automotive) the home cards depend on. */
    default DeviceTypeProvider accountRepository() { return getDeviceTypeProvider(); }

    default Context context() { return getContext(); }

    default CartLocationProvider locationProvider() { return getDeviceLocationService(); }

    default ShoppingCart shoppingCart() { return getShoppingCart(); }

    default SharedPreferences sharedPreferences() { return getSharedPreferences(); }

    /** The food order being followed (resume and order status screens). */
    default CartViewModel orderTracker() { return getCartViewModel(); }

    /** The plain analytics service (invite, wallet, menu detail). */
    default AnalyticsService appConfig() { return getAnalyticsService(); }

    /** The payment authorization the food and toll checkouts go through. */
    default DeviceAuthorizer paymentRepository() { return getDeviceAuthorizer(); }

    /** The wallet API of the checkout repository. */
    default CartRepository restaurantRepository() { return getCartRepository(); }

    /** The subscriptions API of the checkout repository. */
    default SessionStore menuRepository() { return getSessionStore(); }

    /** The fiat wallet API of the checkout repository. */
    default CacheStore orderRepository() { return getCacheStore(); }

    default AddressRepository addressRepository() { return getAddressApi(); }

    /** The feature flags the car connection reads. */
    default AppFlags carConnection() { return getAppFlags(); }

    // Under the names the garage, dealer and home graphs' providers call them by.
    default AnalyticsContract analyticsContract() { return getLogService(); }

    default ApiServiceFactory apiServiceFactory() { return getHttpManager(); }

    default ApiServiceFactory httpManager() { return getHttpManager(); }

    /** The HTTP factory the dealer graph builds its vehicle API with. */
    default ApiServiceFactory getEndpoint() { return getHttpManager(); }

    default Context applicationContext() { return getContext(); }

    default UserRepository2 userRepository() { return getNotificationRepository(); }

    /* Names the benefits graph's provider classes read these services by. */

    default CartLocationProvider cartLocationProvider() { return getDeviceLocationService(); }

    default DeviceAuthorizer deviceAuthorizer() { return getDeviceAuthorizer(); }

    default AnalyticsContract getAnalytics() { return getLogService(); }

    /** The HTTP manager under the name the feature components' providers call. */
    default ApiServiceFactory getHttpClient() { return getHttpManager(); }

    /** The wallet screens' user repository (the addresses and cards of the signed-in user). */
    default UserRepository2 walletInteractor() { return userRepository(); }

    /** The user content the benefits and connectivity screens read: the signed-in user's repository. */
    default UserRepository2 getContentRepository() { return userRepository(); }

    /** The fuel tutorial's "already seen" flag, kept in the app's shared preferences. */
    default preferences.TutorialPreferences getTutorialPreferences() { return new preferences.TutorialPreferences(getSharedPreferences()); }

    /** The benefits subscription screens' card source (their R8 providers read the credit cards through it). */
    default CreditCardRepository getSubscriptionRepository() { return getCreditCardRepository(); }
}
