package com.zaldetra.cart.garage;

import static com.zaldetra.cart.StartTest.shown;
import static com.zaldetra.cart.StartTest.all;
import static com.zaldetra.cart.StartTest.screen;
import static com.zaldetra.cart.StartTest.idle;
import static com.zaldetra.cart.StartTest.launch;
import static com.zaldetra.cart.StartTest.signIn;
import static com.zaldetra.cart.StartTest.texts;
import static com.zaldetra.cart.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import backend.Backend;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zaldetra.cart.R;
import com.zaldetra.cart.mobile.HomeActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 50 (my garage) and 57 (connected services) from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class GarageStartTest extends com.zaldetra.cart.WithBackend {
    /**
     * The user has granted location, GPS on: the dashboard the garage link passes through otherwise asks for
     * it (a CartWarning sheet, once the back end's cards answer), which the tests' alerts would find instead.
     */
    @org.junit.Before
    public void locationGranted() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.location.LocationManager.class))
                .setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
    }

    // job 50: a garage notification (cart://garage) opens home's garage host, which lists the
    // user's cars held by the back end
    @Test
    public void job50_garageLinkShowsTheUsersCars() {
        carInGarage();
        signIn();
        Intent home = launch(new Intent(Intent.ACTION_MAIN).putExtra("notification_uri", "cart://garage"));
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        assertEquals("reported: " + FirebaseCrashlytics.getInstance().exceptions, R.id.homeGarageHost, waitFor(activity, R.id.homeGarageHost));
        // the garage home's car carousel holds the user's one car
        com.zaldetra.cart.garage.home.GarageHomeFragment garage = screen(activity, com.zaldetra.cart.garage.home.GarageHomeFragment.class);
        androidx.recyclerview.widget.RecyclerView.Adapter<?> cars = (androidx.recyclerview.widget.RecyclerView.Adapter<?>) garage.getCarsAdapter();
        for (int i = 0; i < 100 && cars.getItemCount() == 0; i++) idle();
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

    /** The garage home's add button (shown once the home knows there's no car) to the registration form. */
    static com.zaldetra.cart.garage.register.RegisterNewVehicleFragment addCarForm(HomeActivity activity, com.zaldetra.cart.garage.home.GarageHomeFragment garage) {
        for (int i = 0; i < 100 && !garage.getBinding().secondButton.isShown(); i++) idle();
        garage.getBinding().secondButton.performClick();
        return screen(activity, com.zaldetra.cart.garage.register.RegisterNewVehicleFragment.class);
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
        com.zaldetra.cart.garage.register.RegisterNewVehicleFragment register = addCarForm(activity, garage);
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
        List<String> alertTexts = new ArrayList<>();
        texts(alert.getView(), alertTexts);
        assertTrue(alertTexts + " " + FirebaseCrashlytics.getInstance().exceptions, com.zaldetra.cart.StartTest.find(alert.getView(), activity.getString(0x7f140037)) != null);
        // its button dismisses the alert and goes back to a fresh garage home, which lists the new car
        tapAlert(activity, activity.getString(0x7f140037));
        com.zaldetra.cart.garage.home.GarageHomeFragment home = null;
        for (int i = 0; i < 100 && (home == null || home == garage); i++) { idle(); home = screen(activity, com.zaldetra.cart.garage.home.GarageHomeFragment.class); }
        assertTrue("reported: " + FirebaseCrashlytics.getInstance().exceptions, home != null && home != garage);
        androidx.recyclerview.widget.RecyclerView.Adapter<?> list = (androidx.recyclerview.widget.RecyclerView.Adapter<?>) home.getCarsAdapter();
        for (int i = 0; i < 100 && list.getItemCount() == 0; i++) idle();
        assertEquals(1, list.getItemCount());
    }

    // job 50: the added car's alert is still up when the screen is rotated: the activity is stopped,
    // its state saved and it is destroyed, and the alert's own destroy doesn't end the app
    @Test
    public void job50_addedCarsAlertOpenWhileTheScreenIsRotated() {
        backend.db.all("cars").removeIf(c -> true);
        signIn();
        Intent home = launch(new Intent(Intent.ACTION_MAIN).putExtra("notification_uri", "cart://garage"));
        org.robolectric.android.controller.ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, home).setup();
        HomeActivity activity = controller.get();
        assertEquals("reported: " + FirebaseCrashlytics.getInstance().exceptions, R.id.homeGarageHost, waitFor(activity, R.id.homeGarageHost));
        com.zaldetra.cart.garage.register.RegisterNewVehicleFragment register = addCarForm(activity, screen(activity, com.zaldetra.cart.garage.home.GarageHomeFragment.class));
        register.getBinding().plateText.setText("RTA1B23");
        for (int i = 0; i < 100 && register.vin.isEmpty(); i++) idle();
        register.getBinding().button.performClick();
        assertTrue("no alert; reported: " + FirebaseCrashlytics.getInstance().exceptions, screen(activity, com.zaldetra.cart.components.CartWarning.class) != null);
        controller.pause().stop().saveInstanceState(new android.os.Bundle()).destroy();
    }

    // job 50: a malformed plate is refused at the plate field, and no VIN is looked up for it
    @Test
    public void job50_malformedPlateIsRefused() {
        HomeActivity[] a = new HomeActivity[1];
        com.zaldetra.cart.garage.home.GarageHomeFragment garage = garageHome(a);
        HomeActivity activity = a[0];
        com.zaldetra.cart.garage.register.RegisterNewVehicleFragment register = addCarForm(activity, garage);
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
        // the lead names the signed-in user (no plan is recorded at the back end: the plan's page takes it on)
        android.os.Bundle lead = events.stream().filter(e -> e.getKey().equals(com.zaldetra.cart.log.firebase.FirebaseEvents.CONNECTIVITY_LEAD.getEventName())).findFirst().get().getValue();
        assertEquals(String.valueOf(lead.keySet()), backend.db.find("users", "email", "ana@example.com").get("id").getAsString(), String.valueOf(lead.get("UserId")));
        Intent opened = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertTrue("nothing started", opened != null);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://www.storefront.example/plans/plus/subscribe", String.valueOf(opened.getData()));
    }

    /** The user's car (RTA1B23, with an open recall) at the garage back end, as a registration stores it. */
    public static void carInGarage() {
        backend.db.all("cars").removeIf(c -> true);
        com.google.gson.JsonObject car = backend.db.find("vehicles", "plate", "RTA1B23").deepCopy();
        car.addProperty("id", "car-1");
        car.addProperty("userId", backend.db.find("users", "email", "ana@example.com").get("id").getAsString());
        car.addProperty("createdAt", "2026-01-02 10:00:00");
        backend.db.all("cars").add(car);
    }

    /** The garage home's carousel once it shows the user's one car. */
    static androidx.recyclerview.widget.RecyclerView carousel(com.zaldetra.cart.garage.home.GarageHomeFragment garage) {
        androidx.recyclerview.widget.RecyclerView list = garage.getBinding().recyclerView;
        for (int i = 0; i < 100 && list.getChildCount() == 0; i++) idle();
        assertEquals("reported: " + FirebaseCrashlytics.getInstance().exceptions, 1, list.getChildCount());
        return list;
    }

    /** Taps the clickable row holding the text. */
    static void tap(HomeActivity activity, String text) {
        shown(activity, text);
        android.view.View view = com.zaldetra.cart.StartTest.find(activity.getWindow().getDecorView(), text);
        assertTrue("no " + text + " in " + shown(activity, text), view != null);
        while (!view.hasOnClickListeners() && view.getParent() instanceof android.view.View) view = (android.view.View) view.getParent();
        view.performClick();
        idle();
    }

    // job 50: from the garage home the user taps the car's card (its plate) and sees its details as
    // the back end holds them, with its status (one open recall), whose row opens the car's recalls
    @Test
    public void job50_carDetailsAndStatus() {
        carInGarage();
        HomeActivity[] a = new HomeActivity[1];
        com.zaldetra.cart.garage.home.GarageHomeFragment garage = garageHome(a);
        HomeActivity activity = a[0];
        carousel(garage);
        tap(activity, "RTA1B23");
        com.zaldetra.cart.garage.details.GarageCarDetailsFragment details = screen(activity, com.zaldetra.cart.garage.details.GarageCarDetailsFragment.class);
        assertTrue("reported: " + FirebaseCrashlytics.getInstance().exceptions, details != null);
        // the car's card and its status first, the details' rows below: the user scrolls down
        List<String> top = shown(activity, "9BWZZZ377VT004251");
        assertTrue(top.toString(), top.containsAll(List.of("ARGO", "9BWZZZ377VT004251", "1")));
        androidx.recyclerview.widget.RecyclerView rows = details.requireView().findViewById(com.zaldetra.cart.garage.R.id.recyclerView);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        idle();
        List<String> page = shown(activity, "Drive 1.3");
        assertTrue(page + " " + all(activity.getSupportFragmentManager()) + " " + FirebaseCrashlytics.getInstance().exceptions, page.containsAll(List.of("Modelo", "Cart Argo Drive", "Versão", "Drive 1.3", "Renavam", "01234567890")));
        // the open recalls' count leads to the car's recalls
        rows.scrollToPosition(0);
        idle();
        shown(activity, "9BWZZZ377VT004251");
        android.view.View count = com.zaldetra.cart.StartTest.find(activity.getWindow().getDecorView(), "1");
        while (!count.hasOnClickListeners() && count.getParent() instanceof android.view.View) count = (android.view.View) count.getParent();
        count.performClick();
        assertTrue("reported: " + FirebaseCrashlytics.getInstance().exceptions, screen(activity, com.zaldetra.cart.garage.recall.list.RecallListFragment.class) != null);
    }

    // job 50: system back from a car's details returns to the garage home (the garage's inner host
    // is the default nav host), not to the dashboard
    @Test
    public void job50_backFromCarDetailsReturnsToTheGarageHome() {
        carInGarage();
        HomeActivity[] a = new HomeActivity[1];
        carousel(garageHome(a));
        tap(a[0], "RTA1B23");
        assertTrue(screen(a[0], com.zaldetra.cart.garage.details.GarageCarDetailsFragment.class) != null);
        a[0].getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(R.id.homeGarageHost, waitFor(a[0], R.id.homeGarageHost));
        androidx.navigation.NavController garage = screen(a[0], com.zaldetra.cart.garage.host.GarageNavHostFragment.class).getNavHostFragment().getNavController();
        assertEquals(garage.getGraph().getStartDestinationId(), garage.getCurrentDestination().getId());
    }

    // job 50: while a car's details are open the garage home's view is gone, and its carousel no
    // longer holds on to the cars' adapter the home keeps for its next view
    @Test
    public void job50_carDetailsLetGoOfTheHomesCarousel() {
        carInGarage();
        HomeActivity[] a = new HomeActivity[1];
        com.zaldetra.cart.garage.home.GarageHomeFragment garage = garageHome(a);
        carousel(garage);
        tap(a[0], "RTA1B23");
        assertTrue(screen(a[0], com.zaldetra.cart.garage.details.GarageCarDetailsFragment.class) != null && garage.getView() == null);
        assertTrue(!((androidx.recyclerview.widget.RecyclerView.Adapter<?>) garage.getCarsAdapter()).hasObservers());
    }

    // job 50: the car card's recall banner opens the car's recall campaigns (the open and the
    // completed one of the back end), with the brand's contacts: phone dials, WhatsApp opens the chat
    @Test
    public void job50_recallsAndContacts() {
        carInGarage();
        HomeActivity[] a = new HomeActivity[1];
        com.zaldetra.cart.garage.home.GarageHomeFragment garage = garageHome(a);
        HomeActivity activity = a[0];
        carousel(garage).getChildAt(0).findViewById(com.zaldetra.cart.garage.R.id.recallSecondBannerView).performClick();
        com.zaldetra.cart.garage.recall.list.RecallListFragment recalls = screen(activity, com.zaldetra.cart.garage.recall.list.RecallListFragment.class);
        assertTrue("reported: " + FirebaseCrashlytics.getInstance().exceptions, recalls != null);
        // the contacts close the list: the user scrolls down to them
        shown(activity, "Recall do airbag do motorista");
        androidx.recyclerview.widget.RecyclerView rows = recalls.requireView().findViewById(com.zaldetra.cart.garage.R.id.recyclerView);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        idle();
        String phone = activity.getString(com.zaldetra.cart.garage.R.string.information_car_recall_contact_via_phone, "08007071000");
        String whatsapp = activity.getString(com.zaldetra.cart.garage.R.string.information_car_recall_contact_via_whatsapp, ui.support.CartBrandFinder.findCartBrand().getBrandName());
        List<String> page = shown(activity, phone);
        assertTrue(page.toString(), page.contains(whatsapp));
        while (shadowOf(activity.getApplication()).getNextStartedActivity() != null) { }
        tap(activity, phone);
        Intent dial = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertTrue("nothing started; shown: " + page, dial != null);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:08007071000", String.valueOf(dial.getData()));
        tap(activity, whatsapp);
        Intent chat = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertTrue("nothing started", chat != null);
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("https://wa.me/5511999990000", String.valueOf(chat.getData()));
    }

    // job 50: on a device with no dialer (a tablet), the recall list's phone contact leaves the list open
    @Test
    public void job50_phoneContactWithoutADialer() {
        carInGarage();
        HomeActivity[] a = new HomeActivity[1];
        carousel(garageHome(a)).getChildAt(0).findViewById(com.zaldetra.cart.garage.R.id.recallSecondBannerView).performClick();
        com.zaldetra.cart.garage.recall.list.RecallListFragment recalls = screen(a[0], com.zaldetra.cart.garage.recall.list.RecallListFragment.class);
        shown(a[0], "Recall do airbag do motorista");
        androidx.recyclerview.widget.RecyclerView rows = recalls.requireView().findViewById(com.zaldetra.cart.garage.R.id.recyclerView);
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        idle();
        shadowOf(a[0].getApplication()).checkActivities(true);
        tap(a[0], a[0].getString(com.zaldetra.cart.garage.R.string.information_car_recall_contact_via_phone, "08007071000"));
        assertTrue("reported: " + FirebaseCrashlytics.getInstance().exceptions, recalls.isResumed());
    }

    // job 50: the garage home's car card shows the car's model and, below it, its plate
    @Test
    public void job50_carCardShowsModelAndPlate() {
        carInGarage();
        HomeActivity[] a = new HomeActivity[1];
        android.view.View card = carousel(garageHome(a)).getChildAt(0);
        assertEquals("RTA1B23", ((android.widget.TextView) card.findViewById(R.id.id_0abb)).getText().toString());
        assertEquals("ARGO", ((android.widget.TextView) card.findViewById(R.id.id_0aba)).getText().toString());
    }

    // job 50: an open recall campaign of the list opens its page (the AEM recall page)
    @Test
    public void job50_recallCampaignDetails() {
        carInGarage();
        HomeActivity[] a = new HomeActivity[1];
        com.zaldetra.cart.garage.home.GarageHomeFragment garage = garageHome(a);
        HomeActivity activity = a[0];
        carousel(garage).getChildAt(0).findViewById(com.zaldetra.cart.garage.R.id.recallSecondBannerView).performClick();
        List<String> list = shown(activity, "do airbag do motorista");
        String campaign = list.stream().filter(t -> t.contains("do airbag do motorista")).findFirst().orElse(null);
        assertTrue(list.toString(), campaign != null);
        tap(activity, campaign);
        assertTrue("reported: " + FirebaseCrashlytics.getInstance().exceptions, screen(activity, com.zaldetra.cart.garage.recall.details.RecallDetailsFragment.class) != null);
        List<String> page = shown(activity, "módulo do airbag");
        assertTrue(page.toString(), page.stream().anyMatch(t -> t.contains("O módulo do airbag do motorista pode não abrir")));
    }

    // job 50: the home's delete button opens the car's delete screen; deleting removes the car at
    // the back end, and the success alert's button goes back to the garage home
    @Test
    public void job50_deleteCar() {
        carInGarage();
        HomeActivity[] a = new HomeActivity[1];
        com.zaldetra.cart.garage.home.GarageHomeFragment garage = garageHome(a);
        HomeActivity activity = a[0];
        carousel(garage);
        // the carousel's card in view is the selected car (after the scroll settles, 100 ms)
        for (int i = 0; i < 100 && garage.getViewModel().selectedIndex != 0; i++) idle();
        garage.getBinding().thirdButton.performClick();
        com.zaldetra.cart.garage.delete.GarageDeleteCarFragment delete = screen(activity, com.zaldetra.cart.garage.delete.GarageDeleteCarFragment.class);
        assertTrue("reported: " + FirebaseCrashlytics.getInstance().exceptions, delete != null);
        assertTrue(shown(activity, "ARGO").contains("ARGO"));
        delete.requireView().findViewById(com.zaldetra.cart.garage.R.id.secondaryButton).performClick();
        for (int i = 0; i < 100 && !cars().isEmpty(); i++) idle();
        assertTrue("reported: " + FirebaseCrashlytics.getInstance().exceptions, cars().isEmpty());
        tapAlert(activity, activity.getString(com.zaldetra.cart.garage.R.string.garage_car_deleted_success_alert_button));
        com.zaldetra.cart.garage.home.GarageHomeFragment home = screen(activity, com.zaldetra.cart.garage.home.GarageHomeFragment.class);
        assertTrue("reported: " + FirebaseCrashlytics.getInstance().exceptions, home != null);
        // the garage home loads the cars again and no longer lists the car
        androidx.recyclerview.widget.RecyclerView list = home.requireView().findViewById(com.zaldetra.cart.garage.R.id.recyclerView);
        for (int i = 0; i < 100 && list.getVisibility() == android.view.View.VISIBLE && list.getAdapter().getItemCount() > 0; i++) idle();
        assertTrue("reported: " + FirebaseCrashlytics.getInstance().exceptions, list.getVisibility() != android.view.View.VISIBLE || list.getAdapter().getItemCount() == 0);
    }

    // job 50: a plate the vehicle registry doesn't know gets no VIN, so the VIN field opens; the car
    // added with the typed VIN is the registry's car of that chassis, stored under the typed plate
    @Test
    public void job50_addCarByVin() {
        backend.db.all("cars").removeIf(c -> true);
        HomeActivity[] a = new HomeActivity[1];
        com.zaldetra.cart.garage.home.GarageHomeFragment garage = garageHome(a);
        HomeActivity activity = a[0];
        com.zaldetra.cart.garage.register.RegisterNewVehicleFragment register = addCarForm(activity, garage);
        register.getBinding().plateText.setText("XYZ1A23");
        for (int i = 0; i < 100 && !register.getBinding().vinLayout.isShown(); i++) idle();
        assertTrue("reported: " + FirebaseCrashlytics.getInstance().exceptions, register.getBinding().vinText.isEnabled() && register.getBinding().vinLayout.isShown());
        register.getBinding().vinText.setText("9BD17164G85123456");
        register.getBinding().button.performClick();
        for (int i = 0; i < 100 && cars().isEmpty(); i++) idle();
        assertEquals("reported: " + FirebaseCrashlytics.getInstance().exceptions, 1, cars().size());
        assertEquals("XYZ1A23", cars().get(0).get("plate").getAsString());
        assertEquals("Cart Toro Volcano", cars().get(0).get("name").getAsString());
        assertTrue(screen(activity, com.zaldetra.cart.components.CartWarning.class) != null);
    }
}
