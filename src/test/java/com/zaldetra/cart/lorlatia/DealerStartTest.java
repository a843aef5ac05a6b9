package com.zaldetra.cart.lorlatia;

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
import android.os.Looper;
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

/** Jobs 52 (find my dealer), 53 (service scheduling) and 54 (Pelvizo offers) from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class DealerStartTest extends com.zaldetra.cart.WithBackend {
    // job 53: the scheduling link given at launch opens the dealer host, which starts with the
    // scheduling onboarding
    @Test
    public void job53_schedulingLink() {
        backend.db.all("cars").removeIf(c -> true);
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
            idle();
            if (map.viewModel.getItems().getValue() != null) map.viewModel.getItems().getValue().forEach(item -> names.add(item.name));
        }
        assertEquals("reported: " + FirebaseCrashlytics.getInstance().exceptions, List.of("Cart Pinheiros", "Cart Paulista"), names);
    }

    // job 52: on the dealer map the user filters by a category (the back end's categories), sees
    // only the dealers offering it, opens their list and a dealer's details page
    @Test
    public void job52_categoryFilterListAndDetails() {
        locatedAt(-23.5663, -46.6800);
        com.zaldetra.cart.StartTest.prefs().edit().putBoolean("my_dealer_onboarding_first_access", false).commit();
        signIn();
        Intent home = launch(new Intent(Intent.ACTION_VIEW, Uri.parse("cart://lorlatia")));
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        assertEquals("reported: " + FirebaseCrashlytics.getInstance().exceptions, R.id.homeLorlaTiaHost, waitFor(activity, R.id.homeLorlaTiaHost));
        com.zaldetra.cart.lorlatia.map.LorlaTiaMapFragment map = screen(activity, com.zaldetra.cart.lorlatia.map.LorlaTiaMapFragment.class);
        assertTrue("no map; reported: " + FirebaseCrashlytics.getInstance().exceptions, map != null);
        // the map's filter icon opens the category filter
        map.requireView().findViewById(R.id.filter_icon).performClick();
        com.zaldetra.cart.lorlatia.filter.LorlaTiaFilterFragment filter = screen(activity, com.zaldetra.cart.lorlatia.filter.LorlaTiaFilterFragment.class);
        assertTrue("reported: " + FirebaseCrashlytics.getInstance().exceptions, shown(activity, "Serviços").contains("Serviços"));
        com.zaldetra.cart.StartTest.find(filter.requireView(), "Serviços").performClick();
        filter.getBinding().applyButton.performClick();
        // back on the map: Cart Pinheiros (sales only) is left out
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 100 && !names.equals(List.of("Cart Paulista")); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            java.util.concurrent.locks.LockSupport.parkNanos(25_000_000L);
            names.clear();
            if (map.getView() != null && map.viewModel.getItems().getValue() != null) map.viewModel.getItems().getValue().forEach(item -> names.add(item.name));
        }
        assertEquals("reported: " + FirebaseCrashlytics.getInstance().exceptions, List.of("Cart Paulista"), names);
        // the list, and the dealer's card opens its details page from the back end
        map.showList();
        assertTrue(screen(activity, com.zaldetra.cart.lorlatia.map.LorlaTiaListFragment.class) != null);
        assertTrue(shown(activity, "Cart Paulista").contains("Cart Paulista"));
        android.view.View card = com.zaldetra.cart.StartTest.find(activity.getWindow().getDecorView(), "Cart Paulista");
        while (!card.hasOnClickListeners()) card = (android.view.View) card.getParent();
        card.performClick();
        assertTrue(screen(activity, com.zaldetra.cart.lorlatia.details.LorlaTiaDetailsFragment.class) != null);
        assertTrue("reported: " + FirebaseCrashlytics.getInstance().exceptions, shown(activity, "Como chegar").contains("Como chegar"));
    }

    // job 52: a first-time user goes through the dealer onboarding once: back from it the map opens,
    // and the next visit opens the map straight away
    @Test
    public void job52_onboardingShownOnce() {
        locatedAt(-23.5663, -46.6800);
        signIn();
        HomeActivity first = Robolectric.buildActivity(HomeActivity.class, launch(new Intent(Intent.ACTION_VIEW, Uri.parse("cart://lorlatia")))).setup().get();
        assertEquals("reported: " + FirebaseCrashlytics.getInstance().exceptions, R.id.homeLorlaTiaHost, waitFor(first, R.id.homeLorlaTiaHost));
        org.robolectric.shadows.ShadowActivity.IntentForResult onboarding = null;
        for (int i = 0; i < 100 && onboarding == null; i++) {
            idle();
            onboarding = shadowOf(first).getNextStartedActivityForResult();
        }
        assertTrue("no onboarding", onboarding != null);
        shadowOf(first).receiveResult(onboarding.intent, android.app.Activity.RESULT_OK, null);
        assertTrue("reported: " + FirebaseCrashlytics.getInstance().exceptions, screen(first, com.zaldetra.cart.lorlatia.map.LorlaTiaMapFragment.class) != null);
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class, launch(new Intent(Intent.ACTION_VIEW, Uri.parse("cart://lorlatia")))).setup().get();
        assertEquals(R.id.homeLorlaTiaHost, waitFor(again, R.id.homeLorlaTiaHost));
        assertTrue("reported: " + FirebaseCrashlytics.getInstance().exceptions, screen(again, com.zaldetra.cart.lorlatia.map.LorlaTiaMapFragment.class) != null);
        for (org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(again).getNextStartedActivityForResult(); started != null;
                started = shadowOf(again).getNextStartedActivityForResult())
            assertTrue(!com.zaldetra.cart.onboarding.ui.OnboardingActivity.class.getName().equals(started.intent.getComponent().getClassName()));
    }

    // job 52: the dealers' search sheet open while the screen is recreated (a rotation) closes, as
    // its dealers and its pick callback are gone; it does not come back empty
    @Test
    public void job52_dealerSearchClosesOnRecreation() {
        locatedAt(-23.5663, -46.6800);
        com.zaldetra.cart.StartTest.prefs().edit().putBoolean("my_dealer_onboarding_first_access", false).commit();
        signIn();
        org.robolectric.android.controller.ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, launch(new Intent(Intent.ACTION_VIEW, Uri.parse("cart://lorlatia")))).setup();
        assertEquals(R.id.homeLorlaTiaHost, waitFor(home.get(), R.id.homeLorlaTiaHost));
        screen(home.get(), com.zaldetra.cart.lorlatia.map.LorlaTiaMapFragment.class).showItemSearch(List.of());
        assertTrue(screen(home.get(), com.zaldetra.cart.search.BaseItemSearchFragment.class) != null);
        HomeActivity activity = home.recreate().get();
        for (int i = 0; i < 5; i++) idle();
        assertTrue(all(activity.getSupportFragmentManager()).toString(),
                all(activity.getSupportFragmentManager()).stream().noneMatch(com.zaldetra.cart.search.BaseItemSearchFragment.class::isInstance));
    }

    // job 52: the dealer list's filter button opens the category filter with the back end's categories;
    // system back from the filter returns to the list, in the dealer host
    @Test
    public void job52_listFilterButtonOpensTheFilter() {
        locatedAt(-23.5663, -46.6800);
        com.zaldetra.cart.StartTest.prefs().edit().putBoolean("my_dealer_onboarding_first_access", false).commit();
        signIn();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, launch(new Intent(Intent.ACTION_VIEW, Uri.parse("cart://lorlatia")))).setup().get();
        assertEquals(R.id.homeLorlaTiaHost, waitFor(activity, R.id.homeLorlaTiaHost));
        com.zaldetra.cart.lorlatia.map.LorlaTiaMapFragment map = screen(activity, com.zaldetra.cart.lorlatia.map.LorlaTiaMapFragment.class);
        assertTrue("no map; reported: " + FirebaseCrashlytics.getInstance().exceptions, map != null);
        map.requireView().findViewById(R.id.action_button).performClick();
        com.zaldetra.cart.lorlatia.map.LorlaTiaListFragment list = screen(activity, com.zaldetra.cart.lorlatia.map.LorlaTiaListFragment.class);
        assertTrue(list != null);
        list.requireView().findViewById(R.id.fab).performClick();
        assertTrue("reported: " + FirebaseCrashlytics.getInstance().exceptions, screen(activity, com.zaldetra.cart.lorlatia.filter.LorlaTiaFilterFragment.class) != null);
        assertTrue(shown(activity, "Serviços").contains("Serviços"));
        activity.getOnBackPressedDispatcher().onBackPressed();
        List<String> back = shown(activity, "Cart Paulista");
        assertTrue(back.toString(), back.contains("Cart Paulista"));
        assertEquals(R.id.homeLorlaTiaHost, activity.getNavController().getCurrentDestination().getId());
    }

    // job 53: the smart-manual link given at launch: its onboarding first, then the manual's page opens
    @Test
    public void job53_smartManualLinkOpensItsPage() {
        signIn();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                launch(new Intent(Intent.ACTION_VIEW, Uri.parse("cart://lorlatia/smartManual?url=https://manual.example/argo")))).setup().get();
        org.robolectric.shadows.ShadowActivity.IntentForResult onboarding = null;
        for (int i = 0; i < 100 && onboarding == null; i++) {
            idle();
            onboarding = shadowOf(activity).getNextStartedActivityForResult();
        }
        assertTrue("no onboarding; reported: " + FirebaseCrashlytics.getInstance().exceptions, onboarding != null);
        assertEquals(com.zaldetra.cart.onboarding.ui.OnboardingActivity.class.getName(), onboarding.intent.getComponent().getClassName());
        // the onboarding answers with the extras it was given
        shadowOf(activity).receiveResult(onboarding.intent, android.app.Activity.RESULT_OK, new Intent().putExtras(onboarding.intent));
        Intent page = null;
        for (int i = 0; i < 100 && page == null; i++) {
            idle();
            page = shadowOf(activity).getNextStartedActivity();
        }
        assertTrue("reported: " + FirebaseCrashlytics.getInstance().exceptions, page != null);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://manual.example/argo", String.valueOf(page.getData()));
    }

    // job 54: a user with a car at the garage back end opens the store link past its onboarding:
    // the store's garage lists the car, the user picks it and goes on to the store, which shows the
    // car model's products and services; an offer opens its details, and its button the offer's site
    @Test
    public void job54_storeOffersForARegisteredCar() {
        HomeActivity activity = toOffer();
        List<String> details = shown(activity, "Troca de óleo, velas e checagem de 50 itens.");
        assertTrue("reported: " + FirebaseCrashlytics.getInstance().exceptions + " " + details, details.contains("Troca de óleo, velas e checagem de 50 itens.") && details.contains("Quero este"));
        // "Quero este" warns that the offer's site is outside the app; "Abrir site" opens it
        com.zaldetra.cart.StartTest.find(activity.getWindow().getDecorView(), "Quero este").performClick();
        com.zaldetra.cart.components.CartWarning leave = screen(activity, com.zaldetra.cart.components.CartWarning.class);
        assertTrue("no sheet; reported: " + FirebaseCrashlytics.getInstance().exceptions, leave != null);
        android.view.View open = com.zaldetra.cart.StartTest.find(leave.requireView(), "Abrir site");
        while (!open.hasOnClickListeners()) open = (android.view.View) open.getParent();
        open.performClick();
        Intent site = shadowOf(activity).getNextStartedActivity();
        assertTrue("no site opened", site != null);
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("https://www.storefront.example/argo/revisao-30k", String.valueOf(site.getData()));
    }

    /**
     * Job 54's path to an offer: a user with a car at the garage back end opens the store link past
     * its onboarding, picks the car and opens the store's "Revisão 30.000 km" offer.
     */
    static HomeActivity toOffer() {
        com.zaldetra.cart.garage.GarageStartTest.carInGarage();
        com.zaldetra.cart.StartTest.prefs().edit().putBoolean("my_dealer_pelvizo_onboarding_first_access", false)
                .putBoolean("my_dealer_onboarding_first_access", false).commit();
        signIn();
        Intent home = launch(new Intent(Intent.ACTION_VIEW, Uri.parse("cart://commerce/pelvizo")));
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        assertEquals("reported: " + FirebaseCrashlytics.getInstance().exceptions, R.id.homeLorlaTiaHost, waitFor(activity, R.id.homeLorlaTiaHost));
        com.zaldetra.cart.lorlatia.garage.GarageFragment garage = screen(activity, com.zaldetra.cart.lorlatia.garage.GarageFragment.class);
        assertTrue("no garage; reported: " + FirebaseCrashlytics.getInstance().exceptions, garage != null);
        List<String> cars = shown(activity, "RTA1B23");
        assertTrue("reported: " + FirebaseCrashlytics.getInstance().exceptions + " " + cars + " " + garage.getGarageViewModel().mutableState.getValue(), cars.contains("RTA1B23"));
        android.view.View row = com.zaldetra.cart.StartTest.find(garage.requireView(), "RTA1B23");
        while (!row.hasOnClickListeners()) row = (android.view.View) row.getParent();
        row.performClick();
        android.view.View next = garage.requireView().findViewById(R.id.secondaryButton);
        assertTrue(next.isEnabled());
        next.performClick();
        // the store for the picked car's model, its products and services
        assertTrue("no store; reported: " + FirebaseCrashlytics.getInstance().exceptions, screen(activity, com.zaldetra.cart.lorlatia.pelvizo.PelvizoHomeFragment.class) != null);
        List<String> store = shown(activity, "Revisão 30.000 km");
        assertTrue("reported: " + FirebaseCrashlytics.getInstance().exceptions + " " + store, store.contains("Revisão 30.000 km") && store.contains("RTA1B23"));
        android.view.View offer = com.zaldetra.cart.StartTest.find(activity.getWindow().getDecorView(), "Revisão 30.000 km");
        while (!offer.hasOnClickListeners()) offer = (android.view.View) offer.getParent();
        offer.performClick();
        assertTrue(screen(activity, com.zaldetra.cart.lorlatia.pelvizo.details.ServiceOrProductDetailsFragment.class) != null);
        return activity;
    }

    // job 54: an offer whose button links into the app (booking a service) stores that link and
    // reopens home to follow it
    @Test
    public void job54_offerLinkIntoTheApp() {
        com.google.gson.JsonObject offer = backend.db.find("pelvizoStores", "name", "3581AA").getAsJsonArray("categories").get(0).getAsJsonObject()
                .getAsJsonArray("items").get(0).getAsJsonObject();
        offer.addProperty("externalUrl", "cart://lorlatia/serviceScheduling");
        HomeActivity activity;
        try {
            activity = toOffer();
        } finally {
            offer.addProperty("externalUrl", "https://www.storefront.example/argo/revisao-30k");
        }
        shown(activity, "Quero este");
        com.zaldetra.cart.StartTest.find(activity.getWindow().getDecorView(), "Quero este").performClick();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertTrue("nothing started; reported: " + FirebaseCrashlytics.getInstance().exceptions, home != null);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("close_after_resolve_deep_link", false));
        com.zaldetra.cart.lorlatia.pelvizo.details.ServiceOrProductDetailsFragment details = screen(activity, com.zaldetra.cart.lorlatia.pelvizo.details.ServiceOrProductDetailsFragment.class);
        assertTrue(details.getViewModel().userRepository.consumeDeepLink() instanceof com.zaldetra.cart.deeplink.ServiceSchedulingDeeplink);
    }

    // job 53: on to the car's information the scheduling garage's view is gone, and its car list no
    // longer holds on to the cars' adapter the garage keeps for its next view
    @Test
    public void job53_carInformationLetsGoOfTheGaragesList() {
        com.zaldetra.cart.garage.GarageStartTest.carInGarage();
        signIn();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, launch(new Intent(Intent.ACTION_VIEW, Uri.parse("cart://lorlatia/serviceScheduling")))).setup().get();
        assertEquals(R.id.homeLorlaTiaHost, waitFor(activity, R.id.homeLorlaTiaHost));
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK, null);
        com.zaldetra.cart.lorlatia.scheduling.garage.SchedulingGarageFragment garage = screen(activity, com.zaldetra.cart.lorlatia.scheduling.garage.SchedulingGarageFragment.class);
        assertTrue("reported: " + FirebaseCrashlytics.getInstance().exceptions, shown(activity, "RTA1B23").contains("RTA1B23"));
        androidx.recyclerview.widget.RecyclerView.Adapter<?> cars = ((androidx.recyclerview.widget.RecyclerView) garage.requireView().findViewById(R.id.carsRecyclerView)).getAdapter();
        android.view.View row = com.zaldetra.cart.StartTest.find(garage.requireView(), "RTA1B23");
        while (!row.hasOnClickListeners()) row = (android.view.View) row.getParent();
        row.performClick();
        garage.requireView().findViewById(R.id.continueButton).performClick();
        assertTrue(screen(activity, com.zaldetra.cart.lorlatia.scheduling.carinfo.SchedulingCarInformationFragment.class) != null && garage.getView() == null);
        assertTrue(!cars.hasObservers());
    }

    // job 53: from the scheduling link, a user with a car at the garage back end picks it, gives the
    // mileage, picks a service (the recall shown apart), a nearby dealer that books on the back
    // end's time slots, a free hour of the first day offered, checks the summary and books: the
    // appointment is stored at the back end
    @Test
    public void job53_bookAServiceAtADealer() {
        // a device in Brazil: the dealer's slots read in its time zone (the hour list knows 08:00 to 17:30)
        java.util.TimeZone deviceZone = java.util.TimeZone.getDefault();
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("America/Sao_Paulo"));
        com.zaldetra.cart.lorlatia.scheduling.schedulingsummary.SchedulingSummaryFragment summary = toSummary(backend);
        summary.requireView().findViewById(R.id.btnScheduleService).performClick();
        for (int i = 0; i < 100 && backend.db.all("appointments").isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            java.util.concurrent.locks.LockSupport.parkNanos(25_000_000L);
        }
        assertEquals("reported: " + FirebaseCrashlytics.getInstance().exceptions, 1, backend.db.all("appointments").size());
        com.google.gson.JsonObject booked = backend.db.all("appointments").get(0);
        assertEquals("CART-SP-01", booked.get("dealerCode").getAsString());
        assertEquals("RTA1B23", booked.get("plateNumber").getAsString());
        // the booking's confirmation
        com.zaldetra.cart.components.CartWarning confirmation = screen((HomeActivity) summary.requireActivity(), com.zaldetra.cart.components.CartWarning.class);
        assertTrue("no confirmation; reported: " + FirebaseCrashlytics.getInstance().exceptions, confirmation != null);
        List<String> confirmed = new ArrayList<>();
        texts(confirmation.requireView(), confirmed);
        assertTrue(confirmed.toString(), confirmed.contains(summary.getString(2132020024)));
        java.util.TimeZone.setDefault(deviceZone);
    }

    /**
     * Job 53's path from the scheduling link to the summary: a user with a car at the garage back
     * end picks it, gives the mileage, picks a service, the nearest dealer and the first free hour.
     */
    static com.zaldetra.cart.lorlatia.scheduling.schedulingsummary.SchedulingSummaryFragment toSummary(Backend backend) {
        locatedAt(-23.5663, -46.6800);
        backend.db.all("cars").removeIf(c -> true);
        backend.db.all("appointments").clear();
        com.google.gson.JsonObject car = backend.db.find("vehicles", "plate", "RTA1B23").deepCopy();
        car.addProperty("id", "car-1");
        car.addProperty("userId", backend.db.find("users", "email", "ana@example.com").get("id").getAsString());
        car.addProperty("createdAt", "2026-01-02 10:00:00");
        backend.db.all("cars").add(car);
        signIn();
        Intent home = launch(new Intent(Intent.ACTION_VIEW, Uri.parse("cart://lorlatia/serviceScheduling")));
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        assertEquals("reported: " + FirebaseCrashlytics.getInstance().exceptions, R.id.homeLorlaTiaHost, waitFor(activity, R.id.homeLorlaTiaHost));
        org.robolectric.shadows.ShadowActivity.IntentForResult onboarding = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(onboarding.intent, android.app.Activity.RESULT_OK, null);
        // the garage: the user's car, then continue
        com.zaldetra.cart.lorlatia.scheduling.garage.SchedulingGarageFragment garage = screen(activity, com.zaldetra.cart.lorlatia.scheduling.garage.SchedulingGarageFragment.class);
        assertTrue("no garage; reported: " + FirebaseCrashlytics.getInstance().exceptions, garage != null);
        List<String> cars = shown(activity, "RTA1B23");
        assertTrue("reported: " + FirebaseCrashlytics.getInstance().exceptions + " " + cars + " " + garage.viewModelDelegate.getValue().getUiState().getValue(), cars.contains("RTA1B23"));
        android.view.View row = com.zaldetra.cart.StartTest.find(garage.requireView(), "RTA1B23");
        while (!row.hasOnClickListeners()) row = (android.view.View) row.getParent();
        row.performClick();
        garage.requireView().findViewById(R.id.continueButton).performClick();
        // the car's mileage
        com.zaldetra.cart.lorlatia.scheduling.carinfo.SchedulingCarInformationFragment info = screen(activity, com.zaldetra.cart.lorlatia.scheduling.carinfo.SchedulingCarInformationFragment.class);
        assertTrue("no car info; reported: " + FirebaseCrashlytics.getInstance().exceptions, info != null);
        // the garage car is not sent to registration again: no error sheet
        for (int i = 0; i < 20; i++) idle();
        assertTrue(all(activity.getSupportFragmentManager()).stream().noneMatch(f -> f instanceof com.zaldetra.cart.components.CartWarning));
        assertEquals(1, backend.db.all("cars").size());
        ((android.widget.EditText) info.requireView().findViewById(R.id.kmInput)).setText("20000");
        android.view.View next = info.requireView().findViewById(R.id.continueButton);
        assertTrue(next.isEnabled());
        next.performClick();
        // the brand's active services of a known type from the back end
        com.zaldetra.cart.lorlatia.scheduling.services.SchedulingCarServicesFragment services = screen(activity, com.zaldetra.cart.lorlatia.scheduling.services.SchedulingCarServicesFragment.class);
        assertTrue("no services; reported: " + FirebaseCrashlytics.getInstance().exceptions, services != null);
        List<String> offered = shown(activity, "Revisão programada");
        assertTrue("reported: " + FirebaseCrashlytics.getInstance().exceptions + " " + offered, offered.contains("Troca de óleo e filtros") && !offered.contains("Alinhamento e balanceamento") && !offered.contains("Lavagem"));
        android.view.View service = com.zaldetra.cart.StartTest.find(services.requireView(), "Revisão programada");
        while (!service.hasOnClickListeners()) service = (android.view.View) service.getParent();
        service.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        services.requireView().findViewById(R.id.continueButton).performClick();
        // the dealers near the user that offer the service; the user takes the nearest
        com.zaldetra.cart.lorlatia.map.LorlaTiaMapFragment map = screen(activity, com.zaldetra.cart.lorlatia.map.LorlaTiaMapFragment.class);
        assertTrue("no map; reported: " + FirebaseCrashlytics.getInstance().exceptions, map != null);
        for (int i = 0; i < 100 && (map.viewModel.getItems().getValue() == null || map.viewModel.getItems().getValue().isEmpty()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            java.util.concurrent.locks.LockSupport.parkNanos(25_000_000L);
        }
        com.zaldetra.cart.map.domain.models.BaseItem dealer = map.viewModel.getItems().getValue().get(0);
        assertEquals("Cart Paulista", dealer.name);
        map.onInfoCardClicked(dealer);
        // the calendar opens on the first weekday and offers its free hours
        com.zaldetra.cart.lorlatia.scheduling.schedulecalendar.mobile.SchedulingServiceFragment calendar = screen(activity, com.zaldetra.cart.lorlatia.scheduling.schedulecalendar.mobile.SchedulingServiceFragment.class);
        assertTrue("no calendar; reported: " + FirebaseCrashlytics.getInstance().exceptions, calendar != null);
        com.zaldetra.cart.components.dropdown.DropdownBottomSheet hours = screen(activity, com.zaldetra.cart.components.dropdown.DropdownBottomSheet.class);
        assertTrue("no hours; reported: " + FirebaseCrashlytics.getInstance().exceptions, hours != null);
        List<String> hourTexts = new ArrayList<>();
        for (int i = 0; i < 100 && hourTexts.stream().noneMatch(t -> t.matches("\\d\\d:\\d\\d")); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            hourTexts.clear();
            texts(hours.requireView(), hourTexts);
        }
        String hour = hourTexts.stream().filter(t -> t.matches("\\d\\d:\\d\\d")).findFirst().orElseThrow(() -> new AssertionError("no hour offered: " + hourTexts));
        android.view.View hourRow = com.zaldetra.cart.StartTest.find(hours.requireView(), hour);
        while (!hourRow.hasOnClickListeners()) hourRow = (android.view.View) hourRow.getParent();
        hourRow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(calendar.getBinding().confirmButton.isEnabled());
        calendar.getBinding().confirmButton.performClick();
        // the summary: the dealer, the hour; the user books
        com.zaldetra.cart.lorlatia.scheduling.schedulingsummary.SchedulingSummaryFragment summary = screen(activity, com.zaldetra.cart.lorlatia.scheduling.schedulingsummary.SchedulingSummaryFragment.class);
        assertTrue("no summary; reported: " + FirebaseCrashlytics.getInstance().exceptions, summary != null);
        List<String> summaryTexts = shown(activity, "Cart Paulista");
        assertTrue(summaryTexts.toString(), summaryTexts.contains(hour) && summaryTexts.stream().anyMatch(t -> t.startsWith("Cart Paulista")));
        return summary;
    }

    // job 53: the hour the user picked is taken at the back end before the user books: the booking
    // is refused (409), no second appointment is stored and the summary shows the failure alert
    @Test
    public void job53_aTakenSlotIsRefused() {
        java.util.TimeZone deviceZone = java.util.TimeZone.getDefault();
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("America/Sao_Paulo"));
        com.zaldetra.cart.lorlatia.scheduling.schedulingsummary.SchedulingSummaryFragment summary = toSummary(backend);
        // another customer takes the same hour at the same dealer meanwhile
        com.zaldetra.cart.lorlatia.model.DealerUiModel picked = app.ralreto.SchedulingSummaryFragmentArgs.fromBundle(summary.requireArguments()).dealerUiModel;
        java.util.Calendar at = (java.util.Calendar) picked.date.clone();
        at.set(java.util.Calendar.HOUR_OF_DAY, Integer.parseInt(picked.hour.split(":")[0]));
        at.set(java.util.Calendar.MINUTE, Integer.parseInt(picked.hour.split(":")[1]));
        at.set(java.util.Calendar.SECOND, 0);
        at.set(java.util.Calendar.MILLISECOND, 0);
        com.google.gson.JsonObject taken = new com.google.gson.JsonObject();
        taken.addProperty("scheduledTime", at.getTimeInMillis());
        taken.addProperty("dealerCode", "CART-SP-01");
        taken.addProperty("plateNumber", "QWE4R56");
        backend.db.insert("appointments", taken);
        summary.requireView().findViewById(R.id.btnScheduleService).performClick();
        com.zaldetra.cart.components.CartWarning alert = screen((HomeActivity) summary.requireActivity(), com.zaldetra.cart.components.CartWarning.class);
        assertTrue("no alert; reported: " + FirebaseCrashlytics.getInstance().exceptions, alert != null);
        List<String> alertTexts = new ArrayList<>();
        texts(alert.requireView(), alertTexts);
        assertTrue(alertTexts.toString(), alertTexts.contains(summary.getString(com.zaldetra.cart.lorlatia.R.string.scheduling_service_failed_title)));
        assertEquals(1, backend.db.all("appointments").size());
        assertEquals("QWE4R56", backend.db.all("appointments").get(0).get("plateNumber").getAsString());
        java.util.TimeZone.setDefault(deviceZone);
    }
}
