package com.zaldetra.cart.legal;

import static com.zaldetra.cart.StartTest.launch;
import static com.zaldetra.cart.StartTest.signIn;
import static com.zaldetra.cart.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import backend.Backend;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zaldetra.cart.R;
import com.zaldetra.cart.legal.aldavo.garage.AldavoGarageFragment;
import com.zaldetra.cart.mobile.HomeActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 51 (vehicle debts) from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class LegalStartTest {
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

    /** Every fragment on screen, the nav hosts' children included. */
    static List<androidx.fragment.app.Fragment> all(androidx.fragment.app.FragmentManager fm) {
        List<androidx.fragment.app.Fragment> out = new ArrayList<>();
        for (androidx.fragment.app.Fragment f : fm.getFragments()) {
            out.add(f);
            out.addAll(all(f.getChildFragmentManager()));
        }
        return out;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        java.util.concurrent.locks.LockSupport.parkNanos(25_000_000L);
    }

    /** Idles until a screen of the type is on; returns it (null if it never comes). */
    static <T> T screen(HomeActivity activity, Class<T> type) {
        for (int i = 0; i < 100; i++) {
            for (androidx.fragment.app.Fragment f : all(activity.getSupportFragmentManager())) if (type.isInstance(f) && f.getView() != null) return type.cast(f);
            idle();
        }
        return null;
    }

    // job 51: a debts notification (cart://legal/garage) is kept by the launcher and followed by the
    // dashboard (a vehicle link) to the debts host, which opens the garage on a first access
    @Test
    public void job51_legalGarageLinkOpensTheDebtsGarage() {
        com.google.gson.JsonObject car = backend.db.find("vehicles", "plate", "RTA1B23").deepCopy();
        car.addProperty("id", "car-1");
        car.addProperty("userId", backend.db.find("users", "email", "ana@example.com").get("id").getAsString());
        car.addProperty("createdAt", "2026-01-02 10:00:00");
        backend.db.all("cars").add(car);
        signIn();
        Intent home = launch(new Intent(Intent.ACTION_MAIN).putExtra("notification_uri", "cart://legal/garage"));
        org.robolectric.android.controller.ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, home);
        HomeActivity activity = controller.create().start().postCreate(null).resume().get();
        List<String> visited = new ArrayList<>();
        activity.getNavController().addOnDestinationChangedListener((nav, destination, arguments) -> visited.add(activity.getResources().getResourceEntryName(destination.getId())));
        controller.visible();
        int at = waitFor(activity, R.id.homeAldavoHost);
        List<String> fragments = new ArrayList<>();
        for (androidx.fragment.app.Fragment f : all(activity.getSupportFragmentManager())) fragments.add(f.getClass().getSimpleName());
        assertEquals("visited " + visited + ", fragments " + fragments + ", started " + shadowOf(activity).peekNextStartedActivity() + ", reported: " + FirebaseCrashlytics.getInstance().exceptions, R.id.homeAldavoHost, at);
        AldavoGarageFragment garage = screen(activity, AldavoGarageFragment.class);
        assertNotNull("reported: " + FirebaseCrashlytics.getInstance().exceptions, garage);
        // not yet: the garage's pages (pending and settled debts) wait on the settled page's view
        // model, whose factory (LoyaltyProviderFactory case 8) casts RenneRenRepositoryImpl to Lookup
    }
}
