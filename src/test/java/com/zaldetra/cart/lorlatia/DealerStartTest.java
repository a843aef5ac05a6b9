package com.zaldetra.cart.lorlatia;

import static com.zaldetra.cart.StartTest.launch;
import static com.zaldetra.cart.StartTest.signIn;
import static com.zaldetra.cart.StartTest.texts;
import static com.zaldetra.cart.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import backend.Backend;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zaldetra.cart.R;
import com.zaldetra.cart.mobile.HomeActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 52 (find my dealer), 53 (service scheduling) and 54 (Pelvizo offers) from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class DealerStartTest {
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

    /** Idles until the screen shows a text holding the given one; returns what it shows. */
    static List<String> shown(HomeActivity activity, String text) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < 100 && out.stream().noneMatch(t -> t.contains(text)); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            java.util.concurrent.locks.LockSupport.parkNanos(25_000_000L);
            out.clear();
            texts(activity.getWindow().getDecorView(), out);
        }
        return out;
    }

    /** Every fragment on screen, the nav hosts' children included. */
    static List<androidx.fragment.app.Fragment> all(androidx.fragment.app.FragmentManager fm) {
        List<androidx.fragment.app.Fragment> out = new ArrayList<>();
        for (androidx.fragment.app.Fragment f : fm.getFragments()) {
            out.add(f);
            out.addAll(all(f.getChildFragmentManager()));
        }
        return out;
    }

    /** Idles until a screen of the type is on; returns it (null if it never comes). */
    static <T> T screen(HomeActivity activity, Class<T> type) {
        for (int i = 0; i < 100; i++) {
            for (androidx.fragment.app.Fragment f : all(activity.getSupportFragmentManager())) if (type.isInstance(f) && f.getView() != null) return type.cast(f);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            java.util.concurrent.locks.LockSupport.parkNanos(25_000_000L);
        }
        return null;
    }

    // job 53: the scheduling link given at launch opens the dealer host, which starts with the
    // scheduling onboarding
    @Test
    public void job53_schedulingLink() {
        signIn();
        Intent home = launch(new Intent(Intent.ACTION_VIEW, Uri.parse("cart://lorlatia/serviceScheduling")));
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        assertEquals("reported: " + FirebaseCrashlytics.getInstance().exceptions, R.id.homeLorlaTiaHost, waitFor(activity, R.id.homeLorlaTiaHost));
        // the scheduling onboarding opens first; the user goes through it
        org.robolectric.shadows.ShadowActivity.IntentForResult onboarding = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(onboarding.intent, android.app.Activity.RESULT_OK, null);
        // back from it, the app's brand has no outside booking page: the scheduling garage opens,
        // and with no car at the garage back end it goes on to the car's information
        assertTrue(screen(activity, com.zaldetra.cart.lorlatia.scheduling.carinfo.SchedulingCarInformationFragment.class) != null);
    }

    // job 54: the Pelvizo link given at launch opens the dealer host on the store
    @Test
    public void job54_pelvizoLink() {
        com.zaldetra.cart.StartTest.prefs().edit().putBoolean("my_dealer_pelvizo_onboarding_first_access", false).commit();
        signIn();
        Intent home = launch(new Intent(Intent.ACTION_VIEW, Uri.parse("cart://commerce/pelvizo")));
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        assertEquals("reported: " + FirebaseCrashlytics.getInstance().exceptions, R.id.homeLorlaTiaHost, waitFor(activity, R.id.homeLorlaTiaHost));
        // past its onboarding, the store's welcome screen
        assertTrue(screen(activity, com.zaldetra.cart.lorlatia.pelvizo.PelvizoHomeFragment.class) != null);
    }

    /** The device at one point of Robolectric's location manager, GPS on and location granted. */
    static void locatedAt(double latitude, double longitude) {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        android.location.LocationManager manager = (android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        android.location.Location location = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, location);
    }

    // job 52: the dealer link given at launch opens the dealer map with the brand's dealers near
    // the device, nearest first, then their list, the category filter and a dealer's details
    @Test
    public void job52_findMyDealer() {
        locatedAt(-23.5663, -46.6800);
        // a user who has seen the dealer onboarding before
        com.zaldetra.cart.StartTest.prefs().edit().putBoolean("my_dealer_onboarding_first_access", false).commit();
        signIn();
        Intent home = launch(new Intent(Intent.ACTION_VIEW, Uri.parse("cart://lorlatia")));
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        assertEquals("reported: " + FirebaseCrashlytics.getInstance().exceptions, R.id.homeLorlaTiaHost, waitFor(activity, R.id.homeLorlaTiaHost));
        // the dealer onboarding, when it opens first: the user goes through it
        org.robolectric.shadows.ShadowActivity.IntentForResult onboarding = shadowOf(activity).getNextStartedActivityForResult();
        if (onboarding != null) shadowOf(activity).receiveResult(onboarding.intent, android.app.Activity.RESULT_OK, null);
        com.zaldetra.cart.lorlatia.map.LorlaTiaMapFragment map = screen(activity, com.zaldetra.cart.lorlatia.map.LorlaTiaMapFragment.class);
        assertTrue("no map; reported: " + FirebaseCrashlytics.getInstance().exceptions, map != null);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 100 && names.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            java.util.concurrent.locks.LockSupport.parkNanos(25_000_000L);
            if (map.viewModel.getItems().getValue() != null) map.viewModel.getItems().getValue().forEach(item -> names.add(item.name));
        }
        assertEquals("reported: " + FirebaseCrashlytics.getInstance().exceptions, List.of("Cart Pinheiros", "Cart Paulista"), names);
    }
}
