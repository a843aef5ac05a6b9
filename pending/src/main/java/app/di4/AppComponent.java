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

import storage.CacheStore;
import storage.SessionStore;

import cart.CartRepository;

import authorization.DeviceAuthorizer;

import address.AddressApi;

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
import app.garage.data.GarageDataSource;
import billing.api.BillingSource;
import profile.UserDataSource;
import wallet.campaigns.CampaignRepository;

/**
 * Application-level dependency graph. CartComponent, LegalComponentImpl and FuelShellComponent
 * take it as their parent and read shared services through these getters. The inject methods fill
 * fields of the listed screens.
 */
public interface AppComponent {
    AddressApi getAddressApi();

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

    GarageDataSource getGarageDataSource();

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

    BillingSource getBillingSource();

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
}
