package com.zaldetra.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import app.di4.AppConfig;
import backend.Backend;
import com.zaldetra.cart.location.manager.LocationWorker;
import com.zaldetra.cart.login.view.LoginActivity;
import com.zaldetra.cart.login.view.socialLogin.SocialLoginActivity;
import com.zaldetra.cart.mobile.HomeActivity;
import com.zaldetra.cart.splash.SplashScreen;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start chain (jobs 1, 2, 6, 20) through the app's own classes, against the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    static Backend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = Backend.start(0);
        System.setProperty("cart.backend", backend.url());
    }

    @AfterClass
    public static void stopBackend() {
        backend.close();
    }

    /**
     * The device is online (the launcher checks for an internet connection first), with the
     * default FirebaseApp the merged manifest's FirebaseInitProvider starts on a device.
     */
    static void online() {
        if (com.google.firebase.FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            com.google.firebase.FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        }
        android.net.ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities internet = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(internet).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
    }

    /** Runs the launcher as Android does and returns the activity it starts next. */
    static Intent launch(Intent intent) {
        online();
        Robolectric.buildActivity(SplashScreen.class, intent).setup();
        for (int i = 0; i < 100 && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) {
            // what the app reported on the way (its log tree sends errors to the crash reports)
            throw new AssertionError("the launcher started nothing; reported: " + com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().exceptions);
        }
        return next;
    }

    static void signIn() {
        signIn("ana@example.com:Secret-123");
    }

    /** Stores a signed-in user's credentials as the login does (credentialsKey). */
    static void signIn(String emailPassword) {
        String basic = "Basic " + android.util.Base64.encodeToString(emailPassword.getBytes(), android.util.Base64.NO_WRAP);
        prefs().edit().putString("credentialsKey", basic).commit();
    }

    static android.content.SharedPreferences prefs() {
        return android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    // job 1: the process starts: MarketplaceApp from the manifest injects its WorkManager factory
    @Test
    public void job1_bootstrap() {
        MarketplaceApp app = (MarketplaceApp) RuntimeEnvironment.getApplication();
        assertTrue(app.getCartWorkerFactory() instanceof AppConfig);
        assertEquals(app.getCartWorkerFactory(), app.getWorkManagerConfiguration().getWorkerFactory());
    }

    // job 2: a fresh install lands on login; stored credentials and a link land on home with the link
    @Test
    public void job2_launchRouting() {
        String next = launch(new Intent(Intent.ACTION_MAIN)).getComponent().getClassName();
        assertTrue(next, next.equals(LoginActivity.class.getName()) || next.equals(SocialLoginActivity.class.getName()));
        signIn();
        Intent home = launch(new Intent(Intent.ACTION_VIEW, Uri.parse("cart://fuel")));
        assertEquals("reported: " + com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().exceptions, HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("isJustLogin", false));
        // the link is kept for home to follow, and the stored credentials were traded for an
        // access token at the back end
        MarketplaceApp app = (MarketplaceApp) RuntimeEnvironment.getApplication();
        assertEquals(com.zaldetra.cart.deeplink.FuelDeeplink.instance, app.getCartComponent().notificationRepository().consumeDeepLink());
        assertTrue(prefs().getString("accessTokenKey", ""), prefs().getString("accessTokenKey", "").startsWith("Bearer "));
    }

    // job 6: the dashboard schedules LocationWorker, created by the app's LocationWorkerFactory
    @Test
    public void job6_locationWorker() throws Exception {
        signIn();
        Robolectric.buildActivity(HomeActivity.class, launch(new Intent(Intent.ACTION_MAIN))).setup();
        shadowOf(Looper.getMainLooper()).idle();
        List<WorkInfo> work = WorkManager.getInstance(RuntimeEnvironment.getApplication())
                .getWorkInfosForUniqueWork(LocationWorker.WORK_NAME).get();
        assertEquals(1, work.size());
    }

    // job 20: home shows the user's name and the service cards from the back end
    @Test
    public void job20_homeDashboard() {
        signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launch(new Intent(Intent.ACTION_MAIN))).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        TextView greeting = home.findViewById(com.zaldetra.cart.mobile.R.id.greeting_text);
        assertEquals("Olá, Ana!", greeting.getText().toString());
        RecyclerView cards = home.findViewById(com.zaldetra.cart.mobile.R.id.services_list);
        assertTrue(cards.getAdapter().getItemCount() > 0);
    }
}
