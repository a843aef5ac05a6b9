package com.zaldetra.cart.toll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import backend.Backend;
import com.zaldetra.cart.R;
import com.zaldetra.cart.StartTest;
import com.zaldetra.cart.mobile.HomeActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The toll jobs (44-49) reached as a user reaches them: signed in, launched through the splash into home. */
@RunWith(RobolectricTestRunner.class)
public class TollStartTest {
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

    static void idle(int times) {
        for (int i = 0; i < times; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            java.util.concurrent.locks.LockSupport.parkNanos(25_000_000L);
        }
    }

    static List<String> shown(HomeActivity activity) {
        List<String> texts = new ArrayList<>();
        StartTest.texts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    static String reported() {
        return String.valueOf(com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().exceptions);
    }

    /** The destinations of the nested hosts, outermost first. */
    static List<String> where(androidx.fragment.app.FragmentManager fm, List<String> out) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof NavHostFragment && ((NavHostFragment) f).getNavController().getCurrentDestination() != null) {
                out.add(String.valueOf(((NavHostFragment) f).getNavController().getCurrentDestination().getLabel()) + "#" + f.getResources().getResourceEntryName(((NavHostFragment) f).getNavController().getCurrentDestination().getId()));
            } else out.add(f.getClass().getSimpleName());
            where(f.getChildFragmentManager(), out);
        }
        return out;
    }

    /** A signed-in user launched through the splash (with a link, or none) into home. */
    static HomeActivity home(String user, String link) {
        StartTest.signIn(user);
        Intent intent = link == null ? new Intent(Intent.ACTION_MAIN) : new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        return Robolectric.buildActivity(HomeActivity.class, StartTest.launch(intent)).setup().get();
    }

    /** Idles until the text is shown (or 5 s pass); the view showing it, or null. */
    static View await(HomeActivity activity, String text) {
        View found = null;
        for (int i = 0; i < 100 && (found == null || !found.isShown()); i++) {
            idle(1);
            found = StartTest.find(activity.getWindow().getDecorView(), text);
        }
        return found;
    }

    static String state(HomeActivity activity) {
        return "where " + where(activity.getSupportFragmentManager(), new ArrayList<>()) + ", shown " + shown(activity) + ", reported " + reported();
    }

    /** The home dashboard's toll card, tapped. */
    static void tapTollCard(HomeActivity activity) {
        View card = await(activity, "Tag de pedágio");
        while (!card.hasOnClickListeners()) card = (View) card.getParent();
        card.performClick();
    }

    static void located(double latitude, double longitude) {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        android.location.LocationManager manager = (android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, fix);
    }

    /** Where the toll host's own graph is (the destination id), once its route is shown; -1 without the host. */
    static int tollDestination(HomeActivity activity, int expected) {
        int at = -1;
        for (int i = 0; i < 100 && at != expected; i++) {
            idle(1);
            at = -1;
            for (Fragment f : activity.getSupportFragmentManager().getFragments())
                for (Fragment child : f.getChildFragmentManager().getFragments())
                    if (child instanceof com.zaldetra.cart.toll.bravolio.main.BravoLioNavHostFragment) {
                        androidx.navigation.NavDestination d = ((com.zaldetra.cart.toll.bravolio.main.BravoLioNavHostFragment) child).getNavHostFragment().getNavController().getCurrentDestination();
                        if (d != null) at = d.getId();
                    }
        }
        return at;
    }

    // job 47: Ana (a toll account and tags at the back end) taps the toll card on home: the toll
    // host's route check sends her to the toll dashboard
    @Test
    public void job47_tollCardOpensTheDashboard() {
        HomeActivity activity = home("ana@example.com:Secret-123", null);
        tapTollCard(activity);
        assertEquals(R.id.homeBravoLioHost, StartTest.waitFor(activity, R.id.homeBravoLioHost));
        assertEquals(state(activity), R.id.bravoLioDashboardFragment, tollDestination(activity, R.id.bravoLioDashboardFragment));
    }

    // job 44: Bruno has no toll account at the back end (the mapping answers 404): the toll card
    // takes him to the tag sign-up form
    @Test
    public void job44_userWithoutTollAccountGoesToSignup() {
        HomeActivity activity = home("bruno@example.com:Secret-456", null);
        tapTollCard(activity);
        assertEquals(state(activity), R.id.bravoLioSignupFragment, tollDestination(activity, R.id.bravoLioSignupFragment));
    }

    // job 49: the partner plans link given at launch: home opens the partner host, which first
    // shows the feature's onboarding; once it is done the landing page shows the CMS content
    @Test
    public void job49_partnerPlansLinkShowsTheLandingPage() {
        HomeActivity activity = home("ana@example.com:Secret-123", "cart://toll/quaderen");
        Intent onboarding = null;
        for (int i = 0; i < 100 && onboarding == null; i++) {
            idle(1);
            onboarding = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(state(activity), com.zaldetra.cart.onboarding.ui.OnboardingActivity.class.getName(), onboarding.getComponent().getClassName());
        shadowOf(activity).receiveResult(onboarding, android.app.Activity.RESULT_OK, null);
        assertTrue(state(activity), await(activity, "Planos de tag parceiros") != null);
    }
}
