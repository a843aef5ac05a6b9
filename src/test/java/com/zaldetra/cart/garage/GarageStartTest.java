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
        backend.db.all("cars").removeIf(c -> true);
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

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        java.util.concurrent.locks.LockSupport.parkNanos(25_000_000L);
    }

    /** Signed in (with no car yet), through the launcher into the garage link's home. */
    static com.zaldetra.cart.garage.home.GarageHomeFragment garageHome(HomeActivity[] out) {
        signIn();
        Intent home = launch(new Intent(Intent.ACTION_MAIN).putExtra("notification_uri", "cart://garage"));
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        out[0] = activity;
        assertEquals("reported: " + FirebaseCrashlytics.getInstance().exceptions, R.id.homeGarageHost, waitFor(activity, R.id.homeGarageHost));
        return screen(activity, com.zaldetra.cart.garage.home.GarageHomeFragment.class);
    }

    /** The user's cars held by the back end. */
    static List<com.google.gson.JsonObject> cars() {
        String userId = backend.db.find("users", "email", "ana@example.com").get("id").getAsString();
        return backend.db.all("cars").stream().filter(c -> c.get("userId").getAsString().equals(userId)).toList();
    }

    /** Taps the given button of the bottom-sheet alert on screen. */
    static void tapAlert(HomeActivity activity, String button) {
        com.zaldetra.cart.components.CartWarning alert = screen(activity, com.zaldetra.cart.components.CartWarning.class);
        assertTrue("no alert; reported: " + FirebaseCrashlytics.getInstance().exceptions, alert != null);
        android.view.View view = com.zaldetra.cart.StartTest.find(alert.getView(), button);
        assertTrue("no " + button + " in the alert", view != null);
        view.performClick();
        idle();
    }

    // job 50: from the garage link, the user adds a car by its plate: the VIN comes from the back
    // end, the car is stored there, the success alert's button goes back to a fresh garage home
    // that lists the new car
    @Test
    public void job50_addCarByPlate() {
        backend.db.all("cars").removeIf(c -> true);
        HomeActivity[] a = new HomeActivity[1];
        com.zaldetra.cart.garage.home.GarageHomeFragment garage = garageHome(a);
        HomeActivity activity = a[0];
        // no car yet: the add button
        for (int i = 0; i < 100 && !garage.getBinding().secondButton.isShown(); i++) idle();
        garage.getBinding().secondButton.performClick();
        com.zaldetra.cart.garage.register.RegisterNewVehicleFragment register = screen(activity, com.zaldetra.cart.garage.register.RegisterNewVehicleFragment.class);
        assertTrue("reported: " + FirebaseCrashlytics.getInstance().exceptions, register != null);
        register.getBinding().plateText.setText("RTA1B23");
        for (int i = 0; i < 100 && register.vin.isEmpty(); i++) idle();
        assertEquals("9BWZZZ377VT004251", register.getBinding().vinText.getText().toString());
        register.getBinding().button.performClick();
        for (int i = 0; i < 100 && cars().isEmpty(); i++) idle();
        assertEquals("Cart Argo Drive", cars().get(0).get("name").getAsString());
        // the back end's success answer: the green alert with its button
        com.zaldetra.cart.components.CartWarning alert = screen(activity, com.zaldetra.cart.components.CartWarning.class);
        assertTrue("no alert; reported: " + FirebaseCrashlytics.getInstance().exceptions, alert != null);
        assertTrue(com.zaldetra.cart.StartTest.find(alert.getView(), activity.getString(0x7f140037)) != null);
        // its button dismisses the alert and goes back to a fresh garage home, which lists the new car
        tapAlert(activity, activity.getString(0x7f140037));
        com.zaldetra.cart.garage.home.GarageHomeFragment home = null;
        for (int i = 0; i < 100 && (home == null || home == garage); i++) { idle(); home = screen(activity, com.zaldetra.cart.garage.home.GarageHomeFragment.class); }
        assertTrue("reported: " + FirebaseCrashlytics.getInstance().exceptions, home != null && home != garage);
        androidx.recyclerview.widget.RecyclerView.Adapter<?> list = (androidx.recyclerview.widget.RecyclerView.Adapter<?>) home.getCarsAdapter();
        for (int i = 0; i < 100 && list.getItemCount() == 0; i++) idle();
        assertEquals(1, list.getItemCount());
    }

    // job 50: a malformed plate is refused at the plate field, and no VIN is looked up for it
    @Test
    public void job50_malformedPlateIsRefused() {
        HomeActivity[] a = new HomeActivity[1];
        com.zaldetra.cart.garage.home.GarageHomeFragment garage = garageHome(a);
        HomeActivity activity = a[0];
        for (int i = 0; i < 100 && !garage.getBinding().secondButton.isShown(); i++) idle();
        garage.getBinding().secondButton.performClick();
        com.zaldetra.cart.garage.register.RegisterNewVehicleFragment register = screen(activity, com.zaldetra.cart.garage.register.RegisterNewVehicleFragment.class);
        register.getBinding().plateText.setText("1234ABC");
        idle();
        assertEquals(activity.getString(0x7f140033), String.valueOf(register.getBinding().plateLayout.getError()));
        assertEquals("", register.vin);
    }

    // job 57: in the store's plans page the user opens a plan's details, as the back end's store
    // holds them; its button logs the lead and opens the plan's page
    @Test
    public void job57_planDetails() {
        signIn();
        Intent home = launch(new Intent(Intent.ACTION_VIEW, Uri.parse("cart://commerce/connectivity")));
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        assertEquals("reported: " + FirebaseCrashlytics.getInstance().exceptions, R.id.homeConnectivityHost, waitFor(activity, R.id.homeConnectivityHost));
        shown(activity, "Conectado Plus");
        android.view.View plan = com.zaldetra.cart.StartTest.find(activity.getWindow().getDecorView(), "Conectado Plus");
        assertTrue("plans shown: " + shown(activity, "Conectado Plus"), plan != null);
        while (!plan.hasOnClickListeners() && plan.getParent() instanceof android.view.View) plan = (android.view.View) plan.getParent();
        plan.performClick();
        com.zaldetra.cart.connectivity.details.ConnectivityDetailsFragment details = screen(activity, com.zaldetra.cart.connectivity.details.ConnectivityDetailsFragment.class);
        assertTrue("reported: " + FirebaseCrashlytics.getInstance().exceptions, details != null);
        List<String> page = shown(activity, "Tranque, destranque");
        assertTrue(page.toString(), page.contains("Conectado Plus") && page.contains("Tranque, destranque e ligue o ar a distância."));
        // its button logs the lead and, once the user confirms leaving the app, opens the plan's page
        java.util.List<java.util.Map.Entry<String, android.os.Bundle>> events = com.google.firebase.analytics.FirebaseAnalytics.getInstance(activity).events;
        events.clear();
        while (shadowOf(activity.getApplication()).getNextStartedActivity() != null) { }
        details.requireView().findViewById(com.zaldetra.cart.connectivity.R.id.primaryButton).performClick();
        idle();
        tapAlert(activity, activity.getString(com.zaldetra.cart.R.string.general_info_open));
        for (int i = 0; i < 100 && events.stream().noneMatch(e -> e.getKey().equals(com.zaldetra.cart.log.firebase.FirebaseEvents.CONNECTIVITY_LEAD.getEventName())); i++) idle();
        assertTrue(events.toString(), events.stream().anyMatch(e -> e.getKey().equals(com.zaldetra.cart.log.firebase.FirebaseEvents.CONNECTIVITY_LEAD.getEventName())));
        Intent opened = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertTrue("nothing started", opened != null);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://www.storefront.example/plans/plus/subscribe", String.valueOf(opened.getData()));
    }
}
