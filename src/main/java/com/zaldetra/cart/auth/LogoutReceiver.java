/*
 * Handles a logout broadcast. It takes its dependencies from the application's AppComponent and
 * clears the logged-in user's data. It then wipes the "default" secure preferences, falling back
 * to the package-named plain preferences if that fails, and resets analytics. Finally it starts
 * the activity whose class name is a string resource, passing along the incoming extras, and
 * optionally opens a URL in the browser. The nested LogoutBroadcaster sends the "cart_logout"
 * local broadcast with those extras. Each field is filled on every receive before use, and the
 * preferences and analytics are cleared before the new activity starts.
 */
package com.zaldetra.cart.auth;


import security.SecurePreferences;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import androidx.security.crypto.EncryptedSharedPreferences;

import app.analytics4.AnalyticsService;
import app.di4.AppComponent;
import app.ui.ContextUtils;

import com.zaldetra.cart.shoppingcart.ShoppingCart;
import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.jvm.internal.Intrinsics;

import user3.UserRepository2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LogoutReceiver extends BroadcastReceiver {
    /**
     * This is always 0.
     */
    public static final int defaultFlags;
    public AuthRepository authController;
    public UserRepository2 cartStore;
    public AnalyticsService analyticsService;
    public FirebaseMessaging messaging;
    public SharedPreferences sharedPreferences;
    public ShoppingCart shoppingCart;

    static {
        int i = 0;
        defaultFlags = i;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // With a null context, or a null application context, the broadcast is ignored and nothing
        // is cleared.
        if (context != null) {
            Context applicationContext = context.getApplicationContext();
            if (applicationContext != null) {
                AppComponent coreFeatureInjector = ContextUtils.getCoreFeatureInjector(applicationContext);
                this.authController = coreFeatureInjector.getAuthService();
                this.sharedPreferences = SecurePreferences.create(context, "default");
                this.messaging = coreFeatureInjector.getFirebaseMessaging();
                this.analyticsService = coreFeatureInjector.getAnalyticsService();
                this.shoppingCart = coreFeatureInjector.getShoppingCart();
                this.cartStore = coreFeatureInjector.getNotificationRepository();
                // User data is cleared before the preferences are wiped, while the services just
                // fetched are still in hand.
                LogoutCleanup.clearLoggedUserData(this.authController, this.messaging, this.shoppingCart, this.cartStore);
                try {
                    SharedPreferences encryptedSharedPreferences = this.sharedPreferences;
                    // This is null only if create returned null. The throw below is inside the
                    // try, so that case also takes the plain-preferences fallback.
                    if (encryptedSharedPreferences != null) {
                        SharedPreferences.Editor editor = encryptedSharedPreferences.edit();
                        editor.clear();
                        // commit writes synchronously, so the preferences are empty before the
                        // next activity is launched.
                        editor.commit();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        throw null;
                    }
                } catch (Exception unused) {
                    // Fall back to clearing the plain preferences when the encrypted ones fail
                    SharedPreferences sharedPreferences2 = context.getSharedPreferences(context.getPackageName(), 0);
                    // Mode 0 is Context.MODE_PRIVATE. The file name is the app's package name.
                    Intrinsics.checkNotNull(sharedPreferences2);
                    SharedPreferences.Editor edit = sharedPreferences2.edit();
                    edit.clear();
                    edit.commit();
                }
                AnalyticsService analyticsService2 = this.analyticsService;
                if (analyticsService2 != null) {
                    // Analytics is reset before the next activity starts.
                    analyticsService2.reset();
                    String stringExtra = null;
                    if (intent != null) {
                        stringExtra = intent.getStringExtra("open_url_after_logout");
                    }
                    // A missing extra, an empty string, or whitespace such as "  " all end as
                    // null, so no browser is opened for them.
                    if (stringExtra == null) {
                        stringExtra = "";
                    }
                    if (StringsKt.isBlank(stringExtra)) {
                        stringExtra = null;
                    }
                    // The target activity's class name comes from a string resource. If no class
                    // has that name, Class.forName throws ClassNotFoundException, which is
                    // rethrown unchecked.
                    String string = applicationContext.getResources().getString(2132019513);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    Intent intent3;
                    try {
                        intent3 = new Intent(applicationContext, Class.forName(string));
                    } catch (ClassNotFoundException e) {
                        throw sneakyThrow(e);
                    }
                    if (intent != null) {
                        Bundle extras = intent.getExtras();
                        if (extras != null) {
                            // Every incoming extra is copied, including should_skip_home_screen
                            // and open_url_after_logout, so the launched activity can read them.
                            intent3.putExtras(extras);
                        }
                    }
                    // 268468224 is 0x10008000, which is FLAG_ACTIVITY_NEW_TASK (0x10000000)
                    // combined with FLAG_ACTIVITY_CLEAR_TASK (0x8000). NEW_TASK is required when
                    // starting from the application context, and CLEAR_TASK drops the existing
                    // back stack.
                    intent3.setFlags(268468224);
                    applicationContext.startActivity(intent3, (Bundle) null);
                    if (stringExtra != null) {
                        // The browser is opened after the activity start, so the URL view comes on
                        // top of the freshly launched task.
                        ContextUtils.openUrlInBrowser(applicationContext, Uri.parse(stringExtra));
                    }
                } else {
                    // This is reached only if getAnalyticsService returned null, and it aborts
                    // before any activity is started.
                    Intrinsics.throwUninitializedPropertyAccessException("analyticsService");
                    throw null;
                }
            }
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T is unchecked at runtime, so a checked exception
        // escapes without being declared. The RuntimeException return type lets callers write
        // throw sneakyThrow(e).
        throw (T) thrown;
    }

    public static final class LogoutBroadcaster {
        /**
         * Bit 2 of i defaults z to false and bit 4 defaults str to an empty string. For example, i
         * = 6 applies both defaults, and i = 0 keeps both arguments.
         */
        public static void sendLogoutBroadcast$default(Context context, boolean z, String str, int i) {
            if ((i & 2) != 0) {
                z = false;
            }
            if ((i & 4) != 0) {
                str = "";
            }
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(str, "urlToOpenAfterLogout");
            Intent intent = new Intent("cart_logout");
            intent.putExtra("should_skip_home_screen", z);
            intent.putExtra("open_url_after_logout", str);
            // LocalBroadcastManager delivers the intent only to receivers registered with it
            // inside this app's process.
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context.getApplicationContext()).sendBroadcast(intent);
        }
    }
}
