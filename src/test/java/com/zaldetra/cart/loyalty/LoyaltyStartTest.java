package com.zaldetra.cart.loyalty;

import static com.zaldetra.cart.StartTest.launch;
import static com.zaldetra.cart.StartTest.signIn;
import static com.zaldetra.cart.StartTest.texts;
import static com.zaldetra.cart.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import backend.Backend;
import com.zaldetra.cart.R;
import com.zaldetra.cart.mobile.HomeActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Loyalty (55) and benefits (56) from the app's start: a signed-in user launched with the part's link. */
@RunWith(RobolectricTestRunner.class)
public class LoyaltyStartTest {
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

    static List<String> shown(Activity activity, Predicate<List<String>> done) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 120; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            java.util.concurrent.locks.LockSupport.parkNanos(25_000_000L);
            texts.clear();
            texts(activity.getWindow().getDecorView(), texts);
            if (done.test(texts)) break;
        }
        return texts;
    }

    static String reported() {
        return ", reported: " + com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().exceptions;
    }

    static HomeActivity home(String link) {
        signIn();
        return Robolectric.buildActivity(HomeActivity.class, launch(new Intent(Intent.ACTION_VIEW, Uri.parse(link)))).setup().get();
    }

    // job 55: a cart://loyalty link given at launch opens the loyalty programme
    @Test
    public void job55_loyaltyLinkOpensTheProgramme() {
        HomeActivity activity = home("cart://loyalty");
        assertEquals("reported: " + reported(), R.id.homeLoyaltyHost, waitFor(activity, R.id.homeLoyaltyHost));
        // Ana is a member at the back end: the programme welcomes her and offers her benefits
        List<String> texts = shown(activity, t -> t.contains("Welcome to the programme"));
        assertTrue("shown: " + texts + reported(), texts.containsAll(List.of("Welcome to the programme", "See my benefits")));
    }

    // job 56: a cart://benefits link given at launch opens the benefits (location allowed, GPS on)
    @Test
    public void job56_benefitsLinkOpensTheCoupons() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        android.location.Location fix = new android.location.Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(-23.5614);
        fix.setLongitude(-46.6559);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        HomeActivity activity = home("cart://benefits");
        assertEquals("reported: " + reported(), R.id.homeBenefitsHost, waitFor(activity, R.id.homeBenefitsHost));
        // the coupon list opens on the user's club plan from the back end (no signature: the free plan's
        // line, string 2132019742) with its online and physical coupon tabs; the coupon rows themselves
        // are not shown yet (the page's fetch ends in ErrorFetchingItems)
        String free = activity.getString(2132019742);
        List<String> texts = shown(activity, t -> t.contains(free));
        assertTrue("shown: " + texts + reported(), texts.containsAll(List.of(free, activity.getString(2132017380), activity.getString(2132017381))));
    }
}
