package com.zaldetra.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import app.di4.AppConfig;
import backend.Backend;
import com.zaldetra.cart.login.view.LoginActivity;
import com.zaldetra.cart.mobile.HomeActivity;
import com.zaldetra.cart.splash.SplashScreen;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start chain (jobs 1 and 2) through the app's own classes, against the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends WithBackend {
    /** The device is online (the launcher checks for an internet connection first). */
    public static void online() {
        android.net.ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities internet = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(internet).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
    }

    /** Runs the launcher as Android does and returns the activity it starts next. */
    public static Intent launch(Intent intent) {
        online();
        Robolectric.buildActivity(SplashScreen.class, intent).setup();
        // the launcher's checks run on IO threads against the stand-in: wait in real time too
        for (int i = 0; i < 200 && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            java.util.concurrent.locks.LockSupport.parkNanos(25_000_000L);
        }
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) {
            // what the app reported on the way (its log tree sends errors to the crash reports)
            throw new AssertionError("the launcher started nothing; reported: " + com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().exceptions);
        }
        return next;
    }

    public static void signIn() {
        signIn("ana@example.com:Secret-123");
    }

    /** Stores a signed-in user's credentials as the login does (credentialsKey). */
    public static void signIn(String emailPassword) {
        String basic = "Basic " + android.util.Base64.encodeToString(emailPassword.getBytes(), android.util.Base64.NO_WRAP);
        prefs().edit().putString("credentialsKey", basic).commit();
    }

    public static android.content.SharedPreferences prefs() {
        return android.preference.PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    // job 1: the process starts: MarketplaceApp from the manifest sets the root graph and injects
    // its WorkManager factory
    @Test
    public void job1_bootstrap() {
        MarketplaceApp app = (MarketplaceApp) RuntimeEnvironment.getApplication();
        assertNotNull(jobs.DependencyInjector.appInjector);
        assertSame(jobs.DependencyInjector.appInjector, app.getCartComponent());
        assertTrue(app.getCartWorkerFactory() instanceof AppConfig);
        assertEquals(app.getCartWorkerFactory(), app.getWorkManagerConfiguration().getWorkerFactory());
        // the flags service was reset on start: the launcher's update check reads the bundled minimum
        assertEquals("3.07.0", com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().getString("CART_VERSION_ANDROID"));
    }

    // job 2: a fresh install lands on login; stored credentials and a link land on home with the link
    @Test
    public void job2_launchRouting() {
        // the new login hub is off by default (Remote Config's bundled defaults)
        assertEquals(LoginActivity.class.getName(), launch(new Intent(Intent.ACTION_MAIN)).getComponent().getClassName());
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

    // job 2: a build below the minimum version set in Remote Config goes to the mandatory update
    @Test
    public void job2_mandatoryUpdate() {
        remote("CART_VERSION_ANDROID", "3.10.0");
        try {
            assertEquals(com.zaldetra.cart.update.UpdateActivity.class.getName(), launch(new Intent(Intent.ACTION_MAIN)).getComponent().getClassName());
        } finally {
            remote(null, null);
            com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().activate();
        }
    }

    // job 20: a signed-in user lands on the home dashboard, which greets them by the name the back
    // end holds and lists the service cards
    @Test
    public void job20_homeDashboard() {
        signIn();
        Intent home = launch(new Intent(Intent.ACTION_MAIN));
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        java.util.List<String> texts = new java.util.ArrayList<>();
        for (int i = 0; i < 100 && !(texts.contains("Olá, Ana!") && prefs().contains("DEFAULT_CREDIT_CARD")); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            java.util.concurrent.locks.LockSupport.parkNanos(25_000_000L);
            texts.clear();
            texts(activity.getWindow().getDecorView(), texts);
        }
        assertTrue("shown: " + texts + ", reported: " + com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().exceptions, texts.contains("Olá, Ana!"));
        // the service cards of the back end's home content: fuel, food, toll
        assertTrue("shown: " + texts, texts.containsAll(java.util.List.of("Abastecer", "Pedir comida", "Tag de pedágio")));
        // the default-card status: the user's favourite card at the wallet back end is kept as the default
        assertTrue(prefs().getString("DEFAULT_CREDIT_CARD", ""), prefs().getString("DEFAULT_CREDIT_CARD", "").contains("1111"));
        // the bottom navigation shows its four tabs on home
        com.google.android.material.bottomnavigation.BottomNavigationView bar = activity.findViewById(R.id.bottom_nav);
        assertTrue("bottom bar hidden", bar.isShown());
        assertEquals(java.util.List.of(R.id.homeFragment, R.id.transactionsPagerFragment, R.id.walletFragment, R.id.profileMenuFragment),
                java.util.List.of(bar.getMenu().getItem(0).getItemId(), bar.getMenu().getItem(1).getItemId(), bar.getMenu().getItem(2).getItemId(), bar.getMenu().getItem(3).getItemId()));
        // a tap on the fuel card opens the fuel host
        android.view.View card = find(activity.getWindow().getDecorView(), "Abastecer");
        while (!card.hasOnClickListeners()) card = (android.view.View) card.getParent();
        card.performClick();
        assertEquals(R.id.homeFuelHost, waitFor(activity, R.id.homeFuelHost));
    }

    // job 20: a link given at launch (cart://fuel) is followed once home opens
    @Test
    public void job20_deepLinkFollowed() {
        signIn();
        Intent home = launch(new Intent(Intent.ACTION_VIEW, Uri.parse("cart://fuel")));
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        assertEquals("reported: " + com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().exceptions,
                R.id.homeFuelHost, waitFor(activity, R.id.homeFuelHost));
    }

    // job 6: with location collection switched on, the home dashboard schedules the location worker
    @Test
    public void job6_dashboardSchedulesLocationWorker() throws Exception {
        MarketplaceApp app = (MarketplaceApp) RuntimeEnvironment.getApplication();
        androidx.work.Configuration configuration = app.getWorkManagerConfiguration();
        androidx.work.impl.WorkManagerImpl workManager = androidx.work.impl.WorkManagerImplExtKt.createTestWorkManager(app, configuration,
                new androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor(configuration.getTaskExecutor()));
        androidx.work.impl.WorkManagerImpl.setDelegate(workManager);
        remote("CART_LOCATION_COLLECTION_ACTIVE", "true");
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().activate();
        try {
            signIn();
            Robolectric.buildActivity(HomeActivity.class, launch(new Intent(Intent.ACTION_MAIN))).setup();
            java.util.List<androidx.work.WorkInfo> work = java.util.List.of();
            for (int i = 0; i < 100 && work.isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
                java.util.concurrent.locks.LockSupport.parkNanos(25_000_000L);
                work = workManager.getWorkInfosForUniqueWork(com.zaldetra.cart.location.manager.LocationWorker.WORK_NAME).get();
            }
            assertEquals(1, work.size());
        } finally {
            remote(null, null);
            com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().activate();
            androidx.work.impl.WorkManagerImpl.setDelegate(null);
            androidx.work.impl.WorkManagerImplExtKt.close(workManager);
        }
    }

    /** Idles until home's graph reaches the destination; returns where it is. */
    public static int waitFor(HomeActivity activity, int destination) {
        for (int i = 0; i < 100 && activity.getNavController().getCurrentDestination().getId() != destination; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            java.util.concurrent.locks.LockSupport.parkNanos(25_000_000L);
        }
        return activity.getNavController().getCurrentDestination().getId();
    }

    public static android.view.View find(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.view.View found = find(((android.view.ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    public static void texts(android.view.View v, java.util.List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().length() > 0) out.add(((android.widget.TextView) v).getText().toString());
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) texts(((android.view.ViewGroup) v).getChildAt(i), out);
    }

    /** What the activity shows now. */
    public static java.util.List<String> shown(android.app.Activity activity) {
        java.util.List<String> out = new java.util.ArrayList<>();
        texts(activity.getWindow().getDecorView(), out);
        return out;
    }

    /** Idles until what the activity shows passes the check (or a while goes by); returns it. */
    public static java.util.List<String> shown(android.app.Activity activity, java.util.function.Predicate<java.util.List<String>> done) {
        java.util.List<String> out = shown(activity);
        for (int i = 0; i < 120 && !done.test(out); i++) {
            idle();
            out = shown(activity);
        }
        return out;
    }

    /** Idles until the screen shows a text holding the given one; returns what it shows. */
    public static java.util.List<String> shown(android.app.Activity activity, String text) {
        return shown(activity, out -> out.stream().anyMatch(t -> t.contains(text)));
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        java.util.concurrent.locks.LockSupport.parkNanos(25_000_000L);
    }

    /** Every fragment on screen, the nav hosts' children included. */
    public static java.util.List<androidx.fragment.app.Fragment> all(androidx.fragment.app.FragmentManager fm) {
        java.util.List<androidx.fragment.app.Fragment> out = new java.util.ArrayList<>();
        for (androidx.fragment.app.Fragment f : fm.getFragments()) {
            out.add(f);
            out.addAll(all(f.getChildFragmentManager()));
        }
        return out;
    }

    /** Idles until a screen of the type is on; returns it (null if it never comes). */
    public static <T> T screen(androidx.fragment.app.FragmentActivity activity, Class<T> type) {
        for (int i = 0; i < 100; i++) {
            for (androidx.fragment.app.Fragment f : all(activity.getSupportFragmentManager())) if (type.isInstance(f) && f.getView() != null) return type.cast(f);
            idle();
        }
        return null;
    }

    /** What a developer sets on the device (the Remote Config stand-in's local setting); read on the next fetch. */
    public static void remote(String key, String value) {
        android.content.SharedPreferences local = com.google.firebase.FirebaseApp.getInstance().getApplicationContext()
                .getSharedPreferences(com.google.firebase.remoteconfig.FirebaseRemoteConfig.LOCAL_SETTINGS, android.content.Context.MODE_PRIVATE);
        android.content.SharedPreferences.Editor edit = local.edit().clear();
        if (key != null) edit.putString(key, value);
        edit.commit();
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().fetch(0);
    }
}
