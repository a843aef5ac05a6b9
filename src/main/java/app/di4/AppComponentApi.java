package app.di4;

import android.content.Context;
import android.content.SharedPreferences;


import app.analytics3.AnalyticsContract;
import app.analytics4.AnalyticsService;
import app.cart.model.CartViewModel;
import app.cart.network.ApiServiceFactory;
import app.media.AudioController;
import app.payment.card.CreditCardRepository;
import app.toggle2.AppFlags;
import authorization.DeviceAuthorizer;
import wallet.CartRepository;
import wallet.api.CacheStore;
import benefits.SessionStore;
import user3.UserRepository2;
import web.CartApi;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.zaldetra.cart.address.data.AddressRepository;
import com.zaldetra.cart.auth.AuthRepository;
import com.zaldetra.cart.invite.data.InviteFriendsRepositoryImpl;
import com.zaldetra.cart.location.CartLocationProvider;
import com.zaldetra.cart.notification.remote.manager.repositories.RemoteNotificationTokenRepository;
import com.zaldetra.cart.notification.remote.manager.verifier.RemoteSubscriptionIdVerifier;
import com.zaldetra.cart.shoppingcart.ShoppingCart;
import com.zaldetra.cart.wallet.main.data.repository.CartWalletRepository;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

/**
 * Bindings a parent component exposes to scoped components. The interface says nothing about
 * reuse. In RootAppComponent some methods return a binding wrapped in Providers.memoize while others
 * construct a new object per call, so callers should not rely on two calls returning the same
 * instance.
 */
public interface AppComponentApi {

   AddressRepository addressRepository();

   FirebaseMessaging firebaseMessaging();

   Context context();

   SharedPreferences sharedPreferences();

   CartWalletRepository cartWalletRepository();

   AnalyticsService analyticsTracker();

   ApiServiceFactory httpManager();

   AnalyticsContract sessionStore();

   CreditCardRepository walletManager();

   UserRepository2 notificationRepository();

   InviteFriendsRepositoryImpl inviteRepository();

   ShoppingCart shoppingCart();

   CartRepository cartRepository();

   DeviceAuthorizer vehicleRepository();

   /**
    * Returns a factory covering a fixed set of view model classes; RootAppComponent builds a new one
    * per call.
    */
   ViewModelFactory viewModelFactory();

   AppFlags storageService();

   AudioController configRepository();

   AuthRepository authRepository();

   Gson gson();

   RemoteNotificationTokenRepository notificationApi();

   CartApi cartApi();

   CartLocationProvider locationTracker();

   SessionStore userRepository();

   CartViewModel geoService();

   CacheStore walletRepository();

   RemoteSubscriptionIdVerifier notificationVerifier();

   CognitoUserPool userPool();

   SharedPreferences encryptedPreferences();
}
