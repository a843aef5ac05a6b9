package com.zaldetra.cart.velmetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import backend.Backend;
import com.zaldetra.cart.R;
import com.zaldetra.cart.StartTest;
import com.zaldetra.cart.mobile.HomeActivity;
import com.zaldetra.cart.velmetro.shell.FuelNavHostFragment;
import java.util.ArrayList;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The fuel part's jobs (8, 9, 34-38) reached from the app's start, against the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FuelStartTest {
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

    /** The device at one point of Robolectric's location manager, GPS on and fine location granted. */
    static void locatedAt(double latitude, double longitude) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    /** Signed in, through the launcher to home, then a tap on the dashboard's fuel card. */
    static HomeActivity fuelFromHome() {
        StartTest.signIn();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, StartTest.launch(new Intent(Intent.ACTION_MAIN))).setup().get();
        android.view.View card = null;
        for (int i = 0; i < 100 && card == null; i++) {
            idle();
            card = StartTest.find(activity.getWindow().getDecorView(), "Abastecer");
        }
        while (!card.hasOnClickListeners()) card = (android.view.View) card.getParent();
        card.performClick();
        assertEquals(R.id.homeFuelHost, StartTest.waitFor(activity, R.id.homeFuelHost));
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        java.util.concurrent.locks.LockSupport.parkNanos(25_000_000L);
    }

    static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = fragment(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    static void dump(FragmentManager m, String indent) {
        for (Fragment f : m.getFragments()) {
            System.out.println(indent + f + " view " + (f.getView() != null && f.getView().isShown()));
            dump(f.getChildFragmentManager(), indent + "  ");
        }
    }

    static List<String> texts(HomeActivity activity) {
        List<String> texts = new ArrayList<>();
        StartTest.texts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    // job 34: home's fuel card opens the fuel host, which (CPF on file) goes on to the station map
    // and its list with the partner stations the back end holds near the device
    @Test
    public void job34_fuelStationsFromHome() {
        // in Pinheiros, with the fuel intro's button continuing into the feature (as the food intro's does)
        locatedAt(-23.5663, -46.6800);
        backend.db.find("aem", "path", "/content/dam/cart/br/pt/cart/fuel/onboarding/default/jcr:content/data/master/content.infinity.json")
                .getAsJsonObject("value").getAsJsonObject("button").remove("action");
        HomeActivity activity = fuelFromHome();
        // first visit: the fuel host opens its intro; the user taps through it
        Intent intro = null;
        for (int i = 0; i < 100 && intro == null; i++) {
            idle();
            intro = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(com.zaldetra.cart.onboarding.ui.OnboardingActivity.class.getName(), intro.getComponent().getClassName());
        androidx.fragment.app.FragmentActivity onboarding = (androidx.fragment.app.FragmentActivity) Robolectric.buildActivity(
                (Class) com.zaldetra.cart.onboarding.ui.OnboardingActivity.class, intro).setup().get();
        for (int i = 0; i < 100 && StartTest.find(onboarding.getWindow().getDecorView(), "Ver postos") == null; i++) idle();
        StartTest.find(onboarding.getWindow().getDecorView(), "Ver postos").performClick();
        shadowOf(activity).receiveResult(intro, shadowOf(onboarding).getResultCode(), shadowOf(onboarding).getResultIntent());
        // the CPF is on file and the wallet answers: the partner stations' map, nearest first
        com.zaldetra.cart.velmetro.shell.fuel.map.mobile.FuelStationMapFragment map =
                await(activity, com.zaldetra.cart.velmetro.shell.fuel.map.mobile.FuelStationMapFragment.class);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 100 && names.isEmpty(); i++) {
            idle();
            if (map.getViewModel().getItems().getValue() != null) map.getViewModel().getItems().getValue().forEach(item -> names.add(item.name));
        }
        assertEquals(List.of("Posto Pinheiros", "Posto Paulista"), names);
        assertTrue(texts(activity).contains(activity.getString(com.zaldetra.cart.velmetro.shell.R.string.fuel_map_title)));
        // the search bar opens the list of those stations
        map.getBinding().searchInput.performClick();
        await(activity, com.zaldetra.cart.velmetro.shell.fuel.fuellist.mobile.FuelStationsListFragment.class);
        List<String> shown = texts(activity);
        for (int i = 0; i < 100 && !shown.contains("Posto Paulista"); i++) {
            idle();
            shown = texts(activity);
        }
        assertTrue("shown: " + shown, shown.containsAll(List.of("Posto Pinheiros", "Posto Paulista")));
    }

    // job 8: Play services' geofence broadcast for a partner station reaches the manifest's
    // FuelStationGeofenceReceiver, which posts the fuel notification; its action opens the app
    @Test
    public void job8_stationGeofenceNotifies() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        StartTest.signIn();
        Intent entered = com.google.android.gms.location.GeofencingEvent.toIntent(
                new Intent().setPackage(app.getPackageName()).setClassName(app, "com.zaldetra.cart.velmetro.shell.services.FuelStationGeofenceReceiver"),
                com.google.android.gms.location.Geofence.GEOFENCE_TRANSITION_ENTER, null, "101");
        app.sendBroadcast(entered);
        shadowOf(Looper.getMainLooper()).idle();
        android.app.NotificationManager manager = app.getSystemService(android.app.NotificationManager.class);
        List<android.app.Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Partner station nearby", String.valueOf(posted.get(0).extras.getCharSequence(android.app.Notification.EXTRA_TITLE)));
        // its first action opens the app's launcher marked as the fuel-station notification, which goes home
        Intent open = shadowOf(posted.get(0).actions[0].actionIntent).getSavedIntent();
        assertTrue(open.getBooleanExtra("IS_FUEL_STATION_NOTIFICATION", false));
        assertEquals(HomeActivity.class.getName(), StartTest.launch(open).getComponent().getClassName());
    }

    /** Signed in, through the launcher to home, then a tap on the dashboard card with that title. */
    static HomeActivity cardFromHome(String title) {
        StartTest.signIn();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, StartTest.launch(new Intent(Intent.ACTION_MAIN))).setup().get();
        android.view.View card = null;
        for (int i = 0; i < 100 && card == null; i++) {
            idle();
            card = StartTest.find(activity.getWindow().getDecorView(), title);
        }
        while (!card.hasOnClickListeners()) card = (android.view.View) card.getParent();
        card.performClick();
        return activity;
    }

    static <T extends Fragment> T await(HomeActivity activity, Class<T> type) {
        T found = null;
        for (int i = 0; i < 100 && (found == null || !found.isResumed()); i++) {
            idle();
            found = fragment(activity.getSupportFragmentManager(), type);
        }
        if (found == null) {
            dump(activity.getSupportFragmentManager(), "");
            throw new AssertionError("no " + type.getSimpleName() + "; shown: " + texts(activity) + ", reported: "
                    + com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().exceptions);
        }
        return found;
    }

    // job 37: home's "Etanol ou gasolina?" card opens the calculator (location on); the user reads
    // the intro, enters both prices and sees which fuel pays off
    @Test
    public void job37_ethanolCalculatorFromHome() {
        locatedAt(-23.5663, -46.6800);
        HomeActivity activity = cardFromHome("Etanol ou gasolina?");
        Fragment intro = await(activity, com.zaldetra.cart.velmetro.shell.calculator.mobile.alcohol.onboarding.AlcoholOnboardingFragment.class);
        intro.requireView().findViewById(R.id.actionButton).performClick();
        Fragment comparison = await(activity, com.zaldetra.cart.velmetro.shell.calculator.mobile.alcohol.comparison.AlcoholComparisonFragment.class);
        ((com.zaldetra.cart.velmetro.shell.calculator.mobile.alcohol.comparison.AlcoholPriceInputView) comparison.requireView().findViewById(R.id.ethanolInput)).getEdtPrice().setText("3,40");
        ((com.zaldetra.cart.velmetro.shell.calculator.mobile.alcohol.comparison.AlcoholPriceInputView) comparison.requireView().findViewById(R.id.gasolineInput)).getEdtPrice().setText("5,00");
        idle();
        comparison.requireView().findViewById(R.id.actionButton).performClick();
        await(activity, com.zaldetra.cart.velmetro.shell.calculator.mobile.alcohol.result.AlcoholResultFragment.class);
        // 3.40 is 68% of 5.00: ethanol pays off
        List<String> shown = texts(activity);
        assertTrue("shown: " + shown, shown.contains("0,68") && shown.contains(activity.getString(com.zaldetra.cart.velmetro.shell.R.string.alcohol_result_ethanol)));
    }
}
