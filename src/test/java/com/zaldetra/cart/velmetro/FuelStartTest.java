package com.zaldetra.cart.velmetro;

import static com.zaldetra.cart.StartTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The fuel jobs (8, 9, 34-38) reached from the app's start, against the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FuelStartTest extends com.zaldetra.cart.WithBackend {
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

    /** Home's fuel card, the fuel intro tapped through (first visit), then the station map the fuel host opens. */
    static com.zaldetra.cart.velmetro.shell.fuel.map.mobile.FuelStationMapFragment stationMap(HomeActivity[] home) {
        HomeActivity activity = fuelFromHome();
        home[0] = activity;
        throughIntro(activity);
        // the CPF is on file and the wallet answers: the partner stations' map
        return await(activity, com.zaldetra.cart.velmetro.shell.fuel.map.mobile.FuelStationMapFragment.class);
    }

    /** The fuel host's first visit: it opens the fuel intro, which the user taps through. */
    static void throughIntro(HomeActivity activity) {
        // the fuel intro's button continuing into the feature (as the food intro's does)
        com.google.gson.JsonObject button = backend.db.find("aem", "path", "/content/dam/cart/br/pt/cart/fuel/onboarding/default/jcr:content/data/master/content.infinity.json")
                .getAsJsonObject("value").getAsJsonObject("button");
        if (button.has("action")) button.remove("action");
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
    }

    /** Waits until the screen shows all of these texts, and returns what it shows. */
    static List<String> shows(HomeActivity activity, String... wanted) {
        List<String> shown = texts(activity);
        for (int i = 0; i < 100 && !shown.containsAll(List.of(wanted)); i++) {
            idle();
            shown = texts(activity);
        }
        assertTrue("shown: " + shown, shown.containsAll(List.of(wanted)));
        return shown;
    }

    /** Taps the row (the nearest clickable parent) showing that text. */
    static void tap(HomeActivity activity, String text) {
        android.view.View view = StartTest.find(activity.getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners()) view = (android.view.View) view.getParent();
        view.performClick();
    }

    // job 34: home's fuel card opens the fuel host, which (CPF on file) goes on to the station map
    // and its list with the partner stations the back end holds near the device
    @Test
    public void job34_fuelStationsFromHome() {
        // in Pinheiros
        locatedAt(-23.5663, -46.6800);
        HomeActivity[] home = new HomeActivity[1];
        com.zaldetra.cart.velmetro.shell.fuel.map.mobile.FuelStationMapFragment map = stationMap(home);
        HomeActivity activity = home[0];
        // nearest first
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
        shows(activity, "Posto Pinheiros", "Posto Paulista");
    }

    // job 34: the location-service alert's help button on the station map opens the support chat
    @Test
    public void job34_locationAlertHelpOpensTheChat() {
        locatedAt(-23.5663, -46.6800);
        com.zaldetra.cart.velmetro.shell.fuel.map.mobile.FuelStationMapFragment map = stationMap(new HomeActivity[1]);
        Object before = com.salesforce.android.chat.ui.ChatUIClient.lastStarted();
        com.salesforce.android.chat.core.ChatCore.setAgentsAvailable(true);
        try {
            map.showLocationAlert();
            idle();
            fragment(map.getChildFragmentManager(), com.zaldetra.cart.components.CartWarning.class).requireView().findViewById(R.id.btnTertiary).performClick();
            idle();
            assertNotSame(before, com.salesforce.android.chat.ui.ChatUIClient.lastStarted());
        } finally {
            com.salesforce.android.chat.core.ChatCore.setAgentsAvailable(false);
        }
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
        assertEquals("Posto parceiro por perto", String.valueOf(posted.get(0).extras.getCharSequence(android.app.Notification.EXTRA_TITLE)));
        // its first action opens home marked as the fuel-station notification: (location on) home opens fuel
        Intent open = shadowOf(posted.get(0).actions[0].actionIntent).getSavedIntent();
        assertTrue(open.getBooleanExtra("IS_FUEL_STATION_NOTIFICATION", false));
        assertEquals(HomeActivity.class.getName(), open.getComponent().getClassName());
        locatedAt(-23.5663, -46.6800);
        StartTest.launch(new Intent(Intent.ACTION_MAIN));
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, open).setup().get();
        assertEquals(R.id.homeFuelHost, StartTest.waitFor(activity, R.id.homeFuelHost));
        // "Fuel now" (the dashboard's FUEL_MAP): through the intro to the partner stations' map
        throughIntro(activity);
        await(activity, com.zaldetra.cart.velmetro.shell.fuel.map.mobile.FuelStationMapFragment.class);
        // its second action, the dismiss, broadcasts to the manifest's NotificationCancelReceiver, which cancels it
        try {
            posted.get(0).actions[1].actionIntent.send();
        } catch (android.app.PendingIntent.CanceledException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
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
        // the gasoline price still empty: the button is off and a tap compares nothing
        idle();
        android.view.View compare = comparison.requireView().findViewById(R.id.actionButton);
        assertFalse(compare.isEnabled());
        compare.performClick();
        idle();
        assertEquals(null, fragment(activity.getSupportFragmentManager(), com.zaldetra.cart.velmetro.shell.calculator.mobile.alcohol.result.AlcoholResultFragment.class));
        ((com.zaldetra.cart.velmetro.shell.calculator.mobile.alcohol.comparison.AlcoholPriceInputView) comparison.requireView().findViewById(R.id.gasolineInput)).getEdtPrice().setText("5,00");
        idle();
        assertTrue(compare.isEnabled());
        compare.performClick();
        await(activity, com.zaldetra.cart.velmetro.shell.calculator.mobile.alcohol.result.AlcoholResultFragment.class);
        // 3.40 is 68% of 5.00: ethanol pays off
        List<String> shown = texts(activity);
        assertTrue("shown: " + shown, shown.contains("0,68") && shown.contains(activity.getString(com.zaldetra.cart.velmetro.shell.R.string.alcohol_result_ethanol)));
        // the total's tap opens the tips on the ethanol relation
        Fragment result = fragment(activity.getSupportFragmentManager(), com.zaldetra.cart.velmetro.shell.calculator.mobile.alcohol.result.AlcoholResultFragment.class);
        result.requireView().findViewById(R.id.totalValue).performClick();
        Fragment tips = await(activity, com.zaldetra.cart.velmetro.shell.calculator.mobile.alcohol.result.UnderstandEthanolRelationBottomSheet.class);
        // a bottom sheet over the result
        assertTrue(((androidx.fragment.app.DialogFragment) tips).getDialog().isShowing());
        assertTrue(StartTest.find(tips.requireView(), activity.getString(com.zaldetra.cart.velmetro.shell.R.string.alcohol_description_one)) != null);
    }

    // job 38: the link cart://fuel/electricChargeStations lands home, whose dashboard (location on)
    // opens the EV host: the chargers on the map nearest first, their list from its search, and a
    // charger's details
    @Test
    public void job38_evChargersFromTheLink() {
        // by the Eldorado mall
        locatedAt(-23.5727, -46.6950);
        StartTest.signIn();
        Intent home = StartTest.launch(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("cart://fuel/electricChargeStations")));
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        assertEquals("reported: " + com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().exceptions,
                R.id.homeSybeVelHost, StartTest.waitFor(activity, R.id.homeSybeVelHost));
        com.zaldetra.cart.velmetro.sybevel.map.mobile.ElectricChargeMapFragment map =
                await(activity, com.zaldetra.cart.velmetro.sybevel.map.mobile.ElectricChargeMapFragment.class);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 100 && names.isEmpty(); i++) {
            idle();
            if (map.getViewModel().getItems().getValue() != null) map.getViewModel().getItems().getValue().forEach(item -> names.add(item.name));
        }
        // its charger first; Santos is beyond reach
        assertEquals("names: " + names, "Eletroposto Shopping Eldorado", names.get(0));
        assertFalse(names.contains("Eletroposto Santos"));
        // the search bar opens their list; a row opens that charger's details
        map.getBinding().searchInput.performClick();
        await(activity, com.zaldetra.cart.velmetro.sybevel.stationlist.mobile.ElectricStationListFragment.class);
        shows(activity, "Eletroposto Shopping Eldorado", "Carregador Condomínio Jardins");
        tap(activity, "Carregador Condomínio Jardins");
        await(activity, com.zaldetra.cart.velmetro.sybevel.stationdetails.mobile.ElectricStationDetails.class);
        shows(activity, "Carregador Condomínio Jardins", "Rua Augusta, 2000, São Paulo", "+551130000003");
    }

    // job 38: after a search on the chargers' list (the clear icon), the refresh button is offered again
    @Test
    public void job38_theChargersListCanBeRefreshedAfterASearch() {
        locatedAt(-23.5727, -46.6950);
        StartTest.signIn();
        Intent home = StartTest.launch(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("cart://fuel/electricChargeStations")));
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        await(activity, com.zaldetra.cart.velmetro.sybevel.map.mobile.ElectricChargeMapFragment.class).getBinding().searchInput.performClick();
        Fragment list = await(activity, com.zaldetra.cart.velmetro.sybevel.stationlist.mobile.ElectricStationListFragment.class);
        shows(activity, "Eletroposto Shopping Eldorado");
        list.requireView().findViewById(R.id.icon).performClick();
        idle();
        assertTrue(list.requireView().findViewById(R.id.action_button).isShown());
    }

    // job 9: the pump-proximity service, started as Android starts a manifest service with the
    // target pump's location; a GPS fix 100 m away posts nothing, one within 30 m posts the notice
    @Test
    public void job9_pumpProximityNotice() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        locatedAt(-23.5656, -46.6521);
        try {
            // the manifest declares it
            app.getPackageManager().getServiceInfo(new android.content.ComponentName(app, com.zaldetra.cart.velmetro.shell.location.LocationService.class), 0);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
        Location pump = new Location(LocationManager.GPS_PROVIDER);
        pump.setLatitude(-23.5647);
        pump.setLongitude(-46.6521);
        Intent start = new Intent(app, com.zaldetra.cart.velmetro.shell.location.LocationService.class)
                .putExtra(com.zaldetra.cart.velmetro.shell.location.LocationService.TARGET_LOCATION_KEY, pump);
        Robolectric.buildService(com.zaldetra.cart.velmetro.shell.location.LocationService.class, start).create().startCommand(0, 1);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        android.app.NotificationManager notifications = app.getSystemService(android.app.NotificationManager.class);
        // the notice reads its title as title and its text as text
        String title = app.getString(com.zaldetra.cart.velmetro.shell.R.string.pump_notification_incorrect_nozzle);
        String text = app.getString(com.zaldetra.cart.velmetro.shell.R.string.pump_notification_account_to_link);
        java.util.function.LongSupplier notices = () -> shadowOf(notifications).getAllNotifications().stream()
                .filter(n -> title.equals(String.valueOf(n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)))
                        && text.equals(String.valueOf(n.extras.getCharSequence(android.app.Notification.EXTRA_TEXT)))).count();
        Location far = at(-23.5656, -46.6521);
        far.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        shadowOf(manager).simulateLocation(far);
        idle();
        assertEquals(0, notices.getAsLong());
        // 11 m from the pump, a while later
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(11));
        Location near = at(-23.5648, -46.6521);
        near.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        shadowOf(manager).simulateLocation(near);
        idle();
        assertEquals(1, notices.getAsLong());
    }

    static Location at(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    // job 36: the station list's history button opens the user's past fuel-ups, newest first
    @Test
    public void job36_fuelHistoryFromTheStationList() {
        locatedAt(-23.5663, -46.6800);
        HomeActivity[] home = new HomeActivity[1];
        stationMap(home).getBinding().searchInput.performClick();
        HomeActivity activity = home[0];
        Fragment list = await(activity, com.zaldetra.cart.velmetro.shell.fuel.fuellist.mobile.FuelStationsListFragment.class);
        list.requireView().findViewById(R.id.fab).performClick();
        Fragment history = await(activity, com.zaldetra.cart.velmetro.shell.fuel.history.mobile.HistoryFragment.class);
        // the newest on top; both fuel-ups listed
        shows(activity, "Posto Pinheiros");
        androidx.recyclerview.widget.RecyclerView rows = history.requireView().findViewById(R.id.fuelRecycler);
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    /** Taps the row (the nearest clickable parent) showing that text inside that view. */
    static void tapIn(android.view.View root, String text) {
        android.view.View view = null;
        for (int i = 0; i < 100 && (view = StartTest.find(root, text)) == null; i++) idle();
        while (!view.hasOnClickListeners()) view = (android.view.View) view.getParent();
        view.performClick();
        idle();
    }

    // job 36: once the first page is in, the history's loading overlay gives way to the list
    @Test
    public void job36_historyLoadingEndsWithTheList() {
        locatedAt(-23.5663, -46.6800);
        HomeActivity[] home = new HomeActivity[1];
        stationMap(home).getBinding().searchInput.performClick();
        Fragment list = await(home[0], com.zaldetra.cart.velmetro.shell.fuel.fuellist.mobile.FuelStationsListFragment.class);
        list.requireView().findViewById(R.id.fab).performClick();
        Fragment history = await(home[0], com.zaldetra.cart.velmetro.shell.fuel.history.mobile.HistoryFragment.class);
        shows(home[0], "Posto Pinheiros");
        assertFalse(history.requireView().findViewById(R.id.loadingLayout).getVisibility() == android.view.View.VISIBLE);
    }

    // job 35: the link to a partner's stations (cart://fuel/fuelStations?partnerType=GASH) lands
    // home and opens fuel on that partner's stations; at Posto Santos the user types the pump code
    // (an unknown one is refused); the pump's code reserves it, the hose and R$ 50 authorize it and
    // the payment screen opens
    @Test
    public void job35_payAtThePumpFromAPartnersStations() {
        // at Posto Santos
        locatedAt(-23.9660, -46.3330);
        StartTest.signIn();
        Intent home = StartTest.launch(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("cart://fuel/fuelStations?partnerType=GASH")));
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        assertEquals(R.id.homeFuelHost, StartTest.waitFor(activity, R.id.homeFuelHost));
        throughIntro(activity);
        com.zaldetra.cart.velmetro.shell.fuel.map.mobile.FuelStationMapFragment map =
                await(activity, com.zaldetra.cart.velmetro.shell.fuel.map.mobile.FuelStationMapFragment.class);
        map.getBinding().searchInput.performClick();
        await(activity, com.zaldetra.cart.velmetro.shell.fuel.fuellist.mobile.FuelStationsListFragment.class);
        shows(activity, "Posto Santos");
        tap(activity, "Posto Santos");
        com.zaldetra.cart.velmetro.shell.fuel.pumpcode.mobile.PumpCodeFragment pumpCode =
                await(activity, com.zaldetra.cart.velmetro.shell.fuel.pumpcode.mobile.PumpCodeFragment.class);
        // a code the station's pumps don't have is refused, and nothing is reserved
        pumpCode.getBinding().pumpCodeInputView.setText("999999");
        idle();
        pumpCode.getBinding().beginButton.performClick();
        for (int i = 0; i < 100 && pumpCode.getBinding().warningText.getVisibility() != android.view.View.VISIBLE; i++) idle();
        assertTrue(pumpCode.getBinding().warningText.getText().toString(), pumpCode.getBinding().warningText.getText().toString().contains("FO-101"));
        assertEquals(null, backend.db.find("fuelings", "stationId", 103L));
        // the pump's code reserves it; the fuel screen offers its hoses
        pumpCode.getBinding().pumpCodeInputView.setText("246810");
        idle();
        pumpCode.getBinding().beginButton.performClick();
        com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.mobile.TypeOfFuelFragment fuel =
                await(activity, com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.mobile.TypeOfFuelFragment.class);
        com.google.gson.JsonObject fueling = backend.db.find("fuelings", "stationId", 103L);
        assertEquals("RESERVED", fueling.get("status").getAsString());
        // the hose sheet lists the pump's hoses; ethanol, then R$ 50
        fuel.getViewBinding().fuelTypeInput.performClick();
        Fragment hoses = await(activity, com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.mobile.listtypeoffuels.ListTypeOfFuelBottomSheet.class);
        tapIn(hoses.requireView(), "Etanol");
        assertEquals("Etanol", fuel.getViewBinding().fuelTypeInput.getText().toString());
        tapIn(fuel.requireView(), "R$ 50");
        // or typed: with its digits deleted the field reads R$ 0,00, then each digit is a cent
        android.widget.EditText amountInput = fuel.getViewBinding().amountInput;
        amountInput.setText("5000");
        amountInput.getText().delete(3, amountInput.length());
        assertEquals("0,00", amountInput.getText().toString().replaceAll("[^0-9,]", ""));
        for (char digit : "5000".toCharArray()) amountInput.append(String.valueOf(digit));
        assertEquals("R$50,00", amountInput.getText().toString().replaceAll("[^0-9,R$]", ""));
        assertTrue(fuel.getViewBinding().authorizeButton.isEnabled());
        fuel.getViewBinding().authorizeButton.performClick();
        com.zaldetra.cart.velmetro.shell.fuel.payment.mobile.PaymentFragment payment =
                await(activity, com.zaldetra.cart.velmetro.shell.fuel.payment.mobile.PaymentFragment.class);
        // authorized: R$ 50 of ethanol
        assertEquals(2, fueling.get("hoseNumber").getAsInt());
        assertEquals(50.0, fueling.get("total").getAsDouble(), 0.001);
        // the payment screen shows the litres and the amount authorized
        assertEquals(activity.getString(com.zaldetra.cart.velmetro.shell.R.string.subtitle_payment, fueling.get("volume").getAsFloat()),
                payment.getBinding().tvPaymentTitle.getText().toString());
        assertTrue(payment.getBinding().tvPixTotal.getText().toString().endsWith("50,00"));
        // paid with the benefit balance (Posto Santos takes WALLET): the back end debits the balance and
        // the app goes on to the payment's result, the success/fail screen
        com.google.gson.JsonObject wallet = backend.db.find("wallets", "userId", 1L);
        double balance = wallet.get("currentBalance").getAsDouble();
        for (int i = 0; i < 100 && !payment.getBinding().tvWalletPayment.isShown(); i++) idle();
        payment.getBinding().tvWalletPayment.performClick();
        androidx.navigation.NavController fuelNav = androidx.navigation.fragment.NavHostFragment.findNavController(payment);
        for (int i = 0; i < 100 && fuelNav.getCurrentDestination().getId() != R.id.successFailFragment; i++) idle();
        assertEquals("PAID", fueling.get("status").getAsString());
        assertEquals(balance - 50.0, wallet.get("currentBalance").getAsDouble(), 0.001);
        assertEquals(R.id.successFailFragment, fuelNav.getCurrentDestination().getId());
        // the success screen's CO2 line: the brand compensates a fueling paid with its balance
        shows(activity, activity.getString(com.zaldetra.cart.velmetro.shell.R.string.string_0bc6, com.zaldetra.cart.model.Brand.getCurrentBrandName()));
    }

    // job 35, its CPF rule: a user with no CPF on file is asked for one before the stations; a CPF
    // linked to another account is refused, a free one is saved at the back end and leads on to the
    // stations' map
    @Test
    public void job35_aCpfIsRequiredFirst() {
        com.google.gson.JsonObject ana = backend.db.find("users", "email", "ana@example.com");
        ana.addProperty("cpf", "");
        try {
            locatedAt(-23.5663, -46.6800);
            HomeActivity activity = fuelFromHome();
            // before the intro and the stations
            Fragment register = await(activity, com.zaldetra.cart.velmetro.shell.register.RegisterCpfFragment.class);
            android.widget.EditText cpf = register.requireView().findViewById(R.id.cpfInput);
            // Bruno's CPF: linked to his account
            cpf.setText("111.444.777-35");
            idle();
            register.requireView().findViewById(R.id.validateButton).performClick();
            com.google.android.material.textfield.TextInputLayout layout = register.requireView().findViewById(R.id.cpfLayout);
            for (int i = 0; i < 100 && layout.getError() == null; i++) idle();
            assertEquals(activity.getString(com.zaldetra.cart.velmetro.shell.R.string.velmetro_registration_cpf_linked_error), String.valueOf(layout.getError()));
            assertEquals("", ana.get("cpf").getAsString());
            // a free one is saved
            cpf.setText("390.533.447-05");
            idle();
            register.requireView().findViewById(R.id.validateButton).performClick();
            for (int i = 0; i < 100 && ana.get("cpf").getAsString().isEmpty(); i++) idle();
            assertEquals("39053344705", ana.get("cpf").getAsString());
            // the saved CPF is confirmed, and the sheet's button goes on to the partner stations' map
            com.zaldetra.cart.components.CartWarning saved = null;
            for (int i = 0; i < 100 && (saved == null || saved.getView() == null); i++) {
                idle();
                saved = fragment(register.getChildFragmentManager(), com.zaldetra.cart.components.CartWarning.class);
            }
            assertTrue("shown: " + texts(activity), saved != null && saved.getView() != null);
            assertEquals(activity.getString(R.string.string_0ac8), ((android.widget.TextView) saved.requireView().findViewById(R.id.tvTitle)).getText().toString());
            saved.requireView().findViewById(R.id.btnPrimary).performClick();
            await(activity, com.zaldetra.cart.velmetro.shell.fuel.map.mobile.FuelStationMapFragment.class);
        } finally {
            ana.addProperty("cpf", "52998224725");
        }
    }

    /**
     * The phone app started and signed in (the car screens use its session), then the car: HomeCarService
     * opens the car home, and the fuel-station notification's car intent (IS_FUEL_STATION_NOTIFICATION,
     * as the geofence receiver builds it) reaches it through HomeCarService, which opens the car's fuel
     * flow on the partner stations' map.
     */
    static com.zaldetra.cart.mobile.auto.HomeCarActivity carFuelMap() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        org.robolectric.android.controller.ActivityController<com.zaldetra.cart.mobile.auto.HomeCarActivity> controller = carHome();
        com.zaldetra.cart.mobile.auto.HomeCarActivity car = controller.get();
        StartTest.screen(car, com.zaldetra.cart.mobile.auto.container.HomeCarNavHostFragment.class);
        Intent notice = new Intent(app, com.zaldetra.cart.auto.HomeCarService.class).putExtra("IS_FUEL_STATION_NOTIFICATION", true);
        Robolectric.buildService(com.zaldetra.cart.auto.HomeCarService.class, notice).create().startCommand(0, 2);
        Intent next = shadowOf(app).getNextStartedActivity();
        while (next != null && !com.zaldetra.cart.mobile.auto.HomeCarActivity.class.getName().equals(next.getComponent().getClassName())) next = shadowOf(app).getNextStartedActivity();
        controller.newIntent(next);
        carScreen(car, com.zaldetra.cart.velmetro.shell.fuel.map.car.FuelStationCarMapFragment.class);
        return car;
    }

    /** The phone app started and signed in (the car screens use its session), then HomeCarService opens the car home. */
    static org.robolectric.android.controller.ActivityController<com.zaldetra.cart.mobile.auto.HomeCarActivity> carHome() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        StartTest.signIn();
        Robolectric.buildActivity(HomeActivity.class, StartTest.launch(new Intent(Intent.ACTION_MAIN))).setup();
        Robolectric.buildService(com.zaldetra.cart.auto.HomeCarService.class, new Intent(app, com.zaldetra.cart.auto.HomeCarService.class)).create().startCommand(0, 1);
        Intent open = shadowOf(app).getNextStartedActivity();
        while (open != null && !com.zaldetra.cart.mobile.auto.HomeCarActivity.class.getName().equals(open.getComponent().getClassName())) open = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(com.zaldetra.cart.mobile.auto.HomeCarActivity.class, open).setup();
    }

    /** Idles (in real time too: the fueling polls run every 5 s on IO threads) until a car screen of the type is on. */
    static <T> T carScreen(androidx.fragment.app.FragmentActivity car, Class<T> type) {
        for (int i = 0; i < 800; i++) {
            for (Fragment f : StartTest.all(car.getSupportFragmentManager())) if (type.isInstance(f) && f.getView() != null) return type.cast(f);
            idle();
        }
        throw new AssertionError("no " + type.getSimpleName() + ": " + carState(car) + " reported: " + com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().exceptions);
    }

    // job 34 on the car: the car's fuel map lists the partner stations near the car, nearest first
    @Test
    public void job34_fuelStationsOnTheCarMap() {
        // at Posto Paulista
        locatedAt(-23.5647, -46.6521);
        com.zaldetra.cart.mobile.auto.HomeCarActivity car = carFuelMap();
        List<String> shown = StartTest.shown(car, out -> out.contains("Posto Pinheiros"));
        com.zaldetra.cart.velmetro.shell.fuel.map.car.FuelStationCarMapFragment map = StartTest.screen(car, com.zaldetra.cart.velmetro.shell.fuel.map.car.FuelStationCarMapFragment.class);
        assertTrue(carState(car) + " items " + map.viewModel.getItems().getValue() + " rows " + map.getViewBinding().stationsPager.getAdapter().getItemCount()
                + " reported: " + com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().exceptions,
                shown.contains("Posto Paulista") && shown.contains("Posto Pinheiros"));
        assertTrue(shown.toString(), shown.indexOf("Posto Paulista") < shown.indexOf("Posto Pinheiros"));
        // Santos (55 km) is beyond the widest radius
        assertFalse(shown.contains("Posto Santos"));
    }

    // job 36 on the car: the car fuel map's header opens the user's past fuel-ups
    @Test
    public void job36_fuelHistoryOnTheCar() {
        locatedAt(-23.5647, -46.6521);
        com.zaldetra.cart.mobile.auto.HomeCarActivity car = carFuelMap();
        com.zaldetra.cart.velmetro.shell.fuel.map.car.FuelStationCarMapFragment map =
                StartTest.screen(car, com.zaldetra.cart.velmetro.shell.fuel.map.car.FuelStationCarMapFragment.class);
        map.getViewBinding().refuelHeaderContainer.performClick();
        carScreen(car, com.zaldetra.cart.velmetro.shell.fuel.history.car.HistoryCarFragment.class);
        // the newest fuel-up, and the CO2 the user's ethanol kept out of the air
        List<String> shown = StartTest.shown(car, "Posto Pinheiros");
        assertTrue(carState(car), shown.contains("Posto Pinheiros") && shown.contains("51 kg de CO2"));
    }

    // job 37 on the car: an ethanol user (her fuel-ups ethanol and gasoline, paid by card and PIX) who has
    // seen the fuel tutorial opens "Abastecer" from the car menu: the ethanol tips, the calculator with the
    // prices typed on its keyboard, the result, and "Concluir" on to the car's stations map (a Brazilian head unit)
    @Test
    @org.robolectric.annotation.Config(qualifiers = "pt-rBR")
    public void job37_ethanolCalculatorOnTheCar() {
        locatedAt(-23.5647, -46.6521);
        StartTest.prefs().edit().putBoolean("isTutorialSeen", true).commit();
        // voice ordering off on the head unit: on (its default) the car home opens the food service instead
        StartTest.remote("CART_ANDROID_VOICE_CHAT_HEADUNIT_ACTIVE", "false");
        com.zaldetra.cart.mobile.auto.HomeCarActivity car = carHome().get();
        StartTest.shown(car, "Ana");
        // her fuel preferences come from the back end after the greeting; "Abastecer" opens what they choose
        com.zaldetra.cart.mobile.auto.container.HomeCarNavHostFragment host = carScreen(car, com.zaldetra.cart.mobile.auto.container.HomeCarNavHostFragment.class);
        for (int i = 0; i < 120 && host.getInitialScreen() != com.zaldetra.cart.velmetro.shell.VelmetroInitialScreen.ETHANOL_BANNER; i++) idle();
        carsdk.BaseCarActivity.MenuControl menu = car.getCarUi().getMenuControl();
        assertEquals("Abastecer", ((app.cart.actions.CarMenuAdapter) menu.getRootMenuAdapter()).getItem(1).getTitle().toString());
        menu.getCallbacks().onItemClicked(1);
        StartTest.shown(car, "Compare etanol e gasolina");
        tapIn(car.getWindow().getDecorView(), "Descubra");
        Fragment calculator = carScreen(car, com.zaldetra.cart.velmetro.shell.calculator.car.ethanolCalculator.EthanolCalculatorFragment.class);
        typeOnKeyboard(calculator, R.id.ethanol, "340");
        // the gasoline price still empty: a tap compares nothing and the calculator stays
        tapIn(calculator.requireView(), "Comparar");
        assertTrue(carState(car), calculator.isResumed() && StartTest.shown(car).contains("3,40"));
        typeOnKeyboard(calculator, R.id.gasoline, "500");
        assertTrue(carState(car), StartTest.shown(car).containsAll(List.of("3,40", "5,00")));
        // the typed gasoline enables Comparar again
        assertTrue(calculator.requireView().findViewById(R.id.btnCompare).isEnabled());
        tapIn(calculator.requireView(), "Comparar");
        // 3,40 is 68% of 5,00
        assertTrue(carState(car), StartTest.shown(car, "0,68").contains("0,68"));
        tapIn(car.getWindow().getDecorView(), "Concluir");
        String title = car.getString(com.zaldetra.cart.velmetro.shell.R.string.fuel_map_title);
        assertTrue(carState(car), StartTest.shown(car, title).contains(title));
    }

    /** Focuses the calculator's price field and taps the digits on its keyboard. */
    static void typeOnKeyboard(Fragment calculator, int field, String digits) {
        ((com.zaldetra.cart.components.auto.CarPriceInputView) calculator.requireView().findViewById(field)).getEdtPrice().requestFocus();
        for (char digit : digits.toCharArray()) tapIn(calculator.requireView().findViewById(R.id.keyboard), String.valueOf(digit));
    }

    // job 35 on the car: at Posto Paulista (a SHELL station: the pump is released on authorization and
    // paid after the fueling) the station's "pay here" opens the pump code; an unknown code is refused,
    // the pump's code reserves it, the ethanol hose and R$ 50 authorize it, the fueling is followed to
    // its end, then paid by PIX (the station takes card and PIX; the payments approved), and the
    // success screen shows the CO2 the fueling emitted
    @Test
    public void job35_payAtThePumpFromTheCar() {
        locatedAt(-23.5647, -46.6521);
        com.zaldetra.cart.mobile.auto.HomeCarActivity car = carFuelMap();
        StartTest.shown(car, out -> out.contains("Posto Paulista"));
        tapIn(car.getWindow().getDecorView(), "Posto Paulista");
        tapIn(car.getWindow().getDecorView(), car.getString(com.zaldetra.cart.velmetro.shell.R.string.fuel_car_map_pay_here));
        com.zaldetra.cart.velmetro.shell.fuel.pumpcode.car.PumpCodeCarFragment pumpCode =
                carScreen(car, com.zaldetra.cart.velmetro.shell.fuel.pumpcode.car.PumpCodeCarFragment.class);
        android.widget.EditText pin = pumpCode.requireView().findViewById(R.id.pinField);
        int fuelings = backend.db.all("fuelings").size();
        // a code the station's pumps don't have: refused, nothing reserved
        pin.setText("9999");
        pumpCode.requireView().findViewById(R.id.okButton).performClick();
        carScreen(car, com.zaldetra.cart.components.auto.CarAlertFragment.class);
        assertEquals(fuelings, backend.db.all("fuelings").size());
        // the pump's code reserves it; its hoses are offered
        pin.setText("1234");
        pumpCode.requireView().findViewById(R.id.okButton).performClick();
        Fragment hoses = carScreen(car, com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.car.TypeOfFuelCarFragment.class);
        com.google.gson.JsonObject fueling = backend.db.all("fuelings").get(fuelings);
        assertEquals("RESERVED", fueling.get("status").getAsString());
        assertEquals(101L, fueling.get("stationId").getAsLong());
        tapIn(hoses.requireView(), "Etanol");
        // R$ 50 typed on the car keyboard, then authorize
        Fragment amount = carScreen(car, com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.car.FuelAmountCarFragment.class);
        ((android.widget.EditText) amount.requireView().findViewById(R.id.amountField)).setText("5000");
        idle();
        amount.requireView().findViewById(R.id.authorizeButton).performClick();
        carScreen(car, com.zaldetra.cart.velmetro.shell.fuel.supply.car.SupplyCarFragment.class);
        assertEquals(2, fueling.get("hoseNumber").getAsInt());
        assertEquals(50.0, fueling.get("total").getAsDouble(), 0.001);
        // the pump fuels; once finished the payment opens on PIX (the station has no benefit balance)
        backend.db.paymentsApproved = true;
        try {
            carScreen(car, com.zaldetra.cart.velmetro.shell.fuel.successfail.CarSuccessFailFragment.class);
        } finally {
            backend.db.paymentsApproved = false;
        }
        assertEquals("FINISHED", fueling.get("status").getAsString());
        assertEquals("PIX", fueling.get("paymentMethodType").getAsString());
        assertFalse(fueling.has("unpaid"));
        // 12.53 l of ethanol: 5 kg of CO2
        List<String> shown = StartTest.shown(car, "kg de CO2");
        assertTrue(carState(car), shown.contains("Este abastecimento emitiu 5 kg de CO2"));
        assertTrue(shown.contains(car.getString(com.zaldetra.cart.velmetro.shell.R.string.success_fail_congratulations)));
    }

    static String carState(androidx.fragment.app.FragmentActivity car) {
        List<String> names = new ArrayList<>();
        for (Fragment f : StartTest.all(car.getSupportFragmentManager())) names.add(f.getClass().getSimpleName());
        return names + " " + StartTest.shown(car);
    }
}
