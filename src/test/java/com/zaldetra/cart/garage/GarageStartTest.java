package com.zaldetra.cart.garage;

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

/** Jobs 50 (my garage) and 57 (connected services) from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class GarageStartTest {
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

    // job 50: a garage notification (cart://garage) opens home's garage host, which lists the
    // user's cars held by the back end
    @Test
    public void job50_garageLinkShowsTheUsersCars() {
        // the user's car at the garage back end (as a registration stores it)
        com.google.gson.JsonObject car = backend.db.find("vehicles", "plate", "RTA1B23").deepCopy();
        car.addProperty("id", "car-1");
        car.addProperty("userId", backend.db.find("users", "email", "ana@example.com").get("id").getAsString());
        car.addProperty("createdAt", "2026-01-02 10:00:00");
        backend.db.all("cars").add(car);
        signIn();
        Intent home = launch(new Intent(Intent.ACTION_MAIN).putExtra("notification_uri", "cart://garage"));
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        assertEquals("reported: " + FirebaseCrashlytics.getInstance().exceptions, R.id.homeGarageHost, waitFor(activity, R.id.homeGarageHost));
        // the garage home's car carousel holds the user's one car
        com.zaldetra.cart.garage.home.GarageHomeFragment garage = screen(activity, com.zaldetra.cart.garage.home.GarageHomeFragment.class);
        androidx.recyclerview.widget.RecyclerView.Adapter<?> cars = (androidx.recyclerview.widget.RecyclerView.Adapter<?>) garage.getCarsAdapter();
        for (int i = 0; i < 100 && cars.getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            java.util.concurrent.locks.LockSupport.parkNanos(25_000_000L);
        }
        assertEquals(1, cars.getItemCount());
    }

    // job 57: the connected-services link given at launch opens the store, which shows the plans
    // of the back end's store
    @Test
    public void job57_connectivityLinkShowsTheStorePlans() {
        signIn();
        Intent home = launch(new Intent(Intent.ACTION_VIEW, Uri.parse("cart://commerce/connectivity")));
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        assertEquals("reported: " + FirebaseCrashlytics.getInstance().exceptions, R.id.homeConnectivityHost, waitFor(activity, R.id.homeConnectivityHost));
        // the store opens on its category page, which holds the plans of the back end's store
        com.zaldetra.cart.connectivity.home.ConnectivityHomePageFragment page = screen(activity, com.zaldetra.cart.connectivity.home.ConnectivityHomePageFragment.class);
        com.zaldetra.cart.connectivity.model.Category category = (com.zaldetra.cart.connectivity.model.Category) page.requireArguments().get("category");
        List<String> plans = new ArrayList<>();
        for (com.zaldetra.cart.connectivity.model.Item item : category.items) plans.add(item.name);
        assertEquals(List.of("Conectado Básico", "Conectado Plus"), plans);
    }
}
