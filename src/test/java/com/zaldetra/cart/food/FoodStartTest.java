package com.zaldetra.cart.food;

import static com.zaldetra.cart.StartTest.shown;
import static com.zaldetra.cart.StartTest.find;
import static com.zaldetra.cart.StartTest.launch;
import static com.zaldetra.cart.StartTest.signIn;
import static com.zaldetra.cart.StartTest.texts;
import static com.zaldetra.cart.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import backend.Backend;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zaldetra.cart.R;
import com.zaldetra.cart.mobile.HomeActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Food jobs (7, 22, 39-43) from the app's start: a signed-in user launched into home, then the job's entry. */
@RunWith(RobolectricTestRunner.class)
public class FoodStartTest extends com.zaldetra.cart.WithBackend {
    /** The device at Paulista avenue (GPS on, permission granted), as Robolectric's location manager reports it. */
    public static void locatedAtPaulista() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(-23.5650);
        fix.setLongitude(-46.6520);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    static HomeActivity home(Intent launchIntent) {
        signIn();
        locatedAtPaulista();
        return Robolectric.buildActivity(HomeActivity.class, launch(launchIntent)).setup().get();
    }

    static boolean until(BooleanSupplier done) {
        // at least 200 turns, and at least 20 s of real time for the stand-in's answers on a loaded machine
        long end = System.nanoTime() + 20_000_000_000L;
        for (int i = 0; (i < 200 || System.nanoTime() < end) && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            java.util.concurrent.locks.LockSupport.parkNanos(25_000_000L);
        }
        return done.getAsBoolean();
    }

    static void tap(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    /** The fragments shown under home, innermost last (a nav host's screens included). */
    static List<androidx.fragment.app.Fragment> screens(androidx.fragment.app.FragmentActivity activity) {
        List<androidx.fragment.app.Fragment> out = new ArrayList<>();
        collect(activity.getSupportFragmentManager(), out);
        return out;
    }

    static void collect(androidx.fragment.app.FragmentManager manager, List<androidx.fragment.app.Fragment> out) {
        for (androidx.fragment.app.Fragment f : manager.getFragments()) {
            out.add(f);
            collect(f.getChildFragmentManager(), out);
        }
    }

    static String state(androidx.fragment.app.FragmentActivity activity) {
        List<String> names = new ArrayList<>();
        for (androidx.fragment.app.Fragment f : screens(activity)) names.add(f.getClass().getSimpleName());
        return "screens: " + names + ", shown: " + shown(activity) + ", reported: " + FirebaseCrashlytics.getInstance().exceptions;
    }

    // job 39: the dashboard's food card opens the food host on the restaurants near the user; a tap
    // on one opens its menu's categories from the back end
    @Test
    public void job39_foodCardListsNearbyRestaurantsAndMenu() {
        HomeActivity activity = home(new Intent(Intent.ACTION_MAIN));
        assertTrue(state(activity), until(() -> find(activity.getWindow().getDecorView(), "Pedir comida") != null));
        tap(find(activity.getWindow().getDecorView(), "Pedir comida"));
        assertEquals(state(activity), R.id.homeFoodNavHost, waitFor(activity, R.id.homeFoodNavHost));
        until(() -> shown(activity).contains("Burger Paulista"));
        assertTrue(state(activity), shown(activity).containsAll(List.of("Burger Paulista", "Sushi Consolação")));
        // nearest first: Burger Paulista is a few hundred metres away, Sushi Consolação over a kilometre
        assertTrue(state(activity), shown(activity).indexOf("Burger Paulista") < shown(activity).indexOf("Sushi Consolação"));
        tap(find(activity.getWindow().getDecorView(), "Burger Paulista"));
        // the menu's categories come from the back end
        until(() -> shown(activity).containsAll(List.of("Burgers", "Drinks")));
        assertTrue(state(activity), shown(activity).containsAll(List.of("Burgers", "Drinks")));
        // below its scrolling app bar the menu ends at the screen's bottom edge, where its footer (the
        // cart resume) shows
        View menu = screen(activity, com.zaldetra.cart.food.foodcore.menu.list.mobile.RestaurantMenuFragment.class).requireView();
        View pager = menu.findViewById(R.id.pager);
        assertTrue(state(activity), until(() -> pager.isShown() && pager.getHeight() > 0 && bottom(pager) == bottom(menu)));
    }

    /** Where the view ends in its window. */
    static int bottom(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[1] + v.getHeight();
    }

    // job 22: the orders tab of home lists the user's orders the back end holds
    @Test
    public void job22_ordersTabListsOrders() {
        placeOrder();
        backend.db.find("orders", "id", placeOrder()).addProperty("status", "READY");
        HomeActivity activity = home(new Intent(Intent.ACTION_MAIN));
        until(() -> activity.findViewById(R.id.transactionsPagerFragment) != null);
        activity.findViewById(R.id.transactionsPagerFragment).performClick();
        assertEquals(state(activity), R.id.transactionsPagerFragment, waitFor(activity, R.id.transactionsPagerFragment));
        until(() -> shown(activity).contains("Burger Paulista"));
        assertTrue(state(activity), shown(activity).contains("Burger Paulista"));
        assertTrue(state(activity), shown(activity).stream().anyMatch(t -> t.startsWith("Hoje")));
        // the ready order's card shows its pickup code line (the status the card's code branch means)
        View ready = row(activity.getWindow().getDecorView(), activity.getString(R.string.ready_for_takeout));
        assertTrue(state(activity), ready != null && ready.findViewById(R.id.codeText).isShown());
        // the status colours: the waiting order's "closed" status on its own background, the ready one's on the default
        View closed = row(activity.getWindow().getDecorView(), activity.getString(R.string.status_closed));
        assertEquals(activity.getDrawable(R.drawable.drawable_00f9).getConstantState(), closed.findViewById(R.id.statusText).getBackground().getConstantState());
        assertEquals(activity.getDrawable(R.drawable.drawable_00fa).getConstantState(), ready.findViewById(R.id.statusText).getBackground().getConstantState());
    }

    /** An order of Ana's at Burger Paulista waiting for her arrival, as the back end holds it after checkout. */
    static String placeOrder() {
        com.google.gson.JsonObject order = new com.google.gson.JsonObject();
        order.addProperty("userId", backend.db.find("users", "email", "ana@example.com").get("id").getAsString());
        order.addProperty("restaurantId", "r-1");
        order.addProperty("status", "WAITING_PREPARATION");
        order.addProperty("orderedAt", java.time.LocalDateTime.now().withNano(0).toString());
        order.addProperty("updatedAt", java.time.LocalDateTime.now().withNano(0).toString());
        order.addProperty("paymentAmount", 65.8);
        order.addProperty("totalDiscount", 0.0);
        com.google.gson.JsonObject payment = new com.google.gson.JsonObject();
        payment.addProperty("cardBrand", "VISA");
        payment.addProperty("lastFourDigits", "4242");
        order.add("payment", payment);
        order.add("products", new com.google.gson.JsonArray());
        backend.db.insert("orders", order);
        order.addProperty("displayCode", String.format("%04d", order.get("id").getAsLong()));
        return order.get("id").getAsString();
    }

    /** Play services reports the user entering the restaurant's geofence (request id "checkinId %% storeId"); the app's receiver posts its notification. */
    static android.app.Notification arriveAt(String orderId) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        app.getSystemService(android.app.NotificationManager.class).cancelAll();
        Location at = new Location(LocationManager.GPS_PROVIDER);
        at.setLatitude(-23.5655);
        at.setLongitude(-46.6525);
        app.sendBroadcast(com.google.android.gms.location.GeofencingEvent.toIntent(
                new Intent(app, com.zaldetra.cart.food.foodcore.order.orderhandler.FoodGeofenceReceiver.class),
                com.google.android.gms.location.Geofence.GEOFENCE_TRANSITION_ENTER, at, orderId + " %% r-1"));
        shadowOf(Looper.getMainLooper()).idle();
        android.app.NotificationManager manager = app.getSystemService(android.app.NotificationManager.class);
        List<android.app.Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        return posted.get(0);
    }

    /** The user taps the notification: the activity its intent names opens (a signed-in session ran before). */
    static HomeActivity open(android.app.PendingIntent tapped) {
        signIn();
        launch(new Intent(Intent.ACTION_MAIN));
        Intent intent = shadowOf(tapped).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    }

    static <T extends androidx.fragment.app.Fragment> T screen(androidx.fragment.app.FragmentActivity activity, Class<T> type) {
        until(() -> screens(activity).stream().anyMatch(type::isInstance));
        for (androidx.fragment.app.Fragment f : screens(activity)) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName() + "; " + state(activity));
    }

    // job 7: arriving at the restaurant posts the check-in notification; its tap opens the order's check-in screen
    @Test
    public void job7_arrivalNotificationOpensCheckin() {
        String orderId = placeOrder();
        android.app.Notification notification = arriveAt(orderId);
        HomeActivity activity = open(notification.contentIntent);
        android.os.Bundle args = screen(activity, com.zaldetra.cart.food.foodcore.order.checkin.mobile.OrderCheckinFragment.class).requireArguments();
        assertEquals(orderId, args.getString("orderId"));
        assertEquals("r-1", args.getString("restaurantId"));
        assertTrue(state(activity), until(() -> shown(activity).contains("Fazer check-in")));
    }

    /** Android Auto starts the car service with the intent (a notification's or none); the car home's intent it opens. */
    static Intent carHomeIntent(Intent service) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildService(com.zaldetra.cart.auto.HomeCarService.class, service).create().startCommand(0, 1);
        Intent open = shadowOf(app).getNextStartedActivity();
        while (open != null && !com.zaldetra.cart.mobile.auto.HomeCarActivity.class.getName().equals(open.getComponent().getClassName())) open = shadowOf(app).getNextStartedActivity();
        return open;
    }

    // job 7, car: the arrival's heads-up on the head unit opens that order's car check-in at its
    // restaurant, which loads the order by its id and shows it
    @Test
    public void job7_carNotificationOpensTheOrdersCarCheckin() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        home(new Intent(Intent.ACTION_MAIN));
        String orderId = placeOrder();
        org.robolectric.android.controller.ActivityController<com.zaldetra.cart.mobile.auto.HomeCarActivity> car =
                Robolectric.buildActivity(com.zaldetra.cart.mobile.auto.HomeCarActivity.class, carHomeIntent(new Intent(app, com.zaldetra.cart.auto.HomeCarService.class))).setup();
        // the car home settles first (its user check ends on the restaurants screen), or that check's
        // dashboard replaces the heads-up's check-in
        shownView(car.get(), "Buscar restaurante");
        Intent headsUp = arriveAt(orderId).extras.getBundle("android.car.EXTENSIONS").getParcelable("content_intent");
        car.newIntent(carHomeIntent(headsUp));
        com.zaldetra.cart.food.foodcore.order.checkin.car.CarCheckinFragment checkin = screen(car.get(), com.zaldetra.cart.food.foodcore.order.checkin.car.CarCheckinFragment.class);
        assertEquals(orderId, checkin.requireArguments().getString("orderId"));
        assertEquals("r-1", checkin.requireArguments().getString("restaurantId"));
        assertTrue(state(car.get()), until(() -> shown(car.get()).contains("Burger Paulista")));
    }

    // job 7, car: a heads-up for an order the back end cannot give: the car check-in shows the
    // failed load as an error, not as the order being prepared
    @Test
    public void job7_carCheckinShowsAFailedLoadAsAnError() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        home(new Intent(Intent.ACTION_MAIN));
        org.robolectric.android.controller.ActivityController<com.zaldetra.cart.mobile.auto.HomeCarActivity> car =
                Robolectric.buildActivity(com.zaldetra.cart.mobile.auto.HomeCarActivity.class, carHomeIntent(new Intent(app, com.zaldetra.cart.auto.HomeCarService.class))).setup();
        shownView(car.get(), "Buscar restaurante");
        car.newIntent(carHomeIntent(arriveAt("999999").extras.getBundle("android.car.EXTENSIONS").getParcelable("content_intent")));
        screen(car.get(), com.zaldetra.cart.food.foodcore.order.checkin.car.CarCheckinFragment.class);
        assertTrue(state(car.get()), until(() -> shown(car.get()).contains(app.getString(R.string.food_checkin_error_title))));
        assertTrue(state(car.get()), !shown(car.get()).contains(app.getString(R.string.food_checkin_preparing_title)));
    }

    // job 7: two orders placed one after the other (ids one apart) arrive: the second order's
    // notification opens the second order, not the first one's "prepare order"
    @Test
    public void job7_eachOrdersNotificationOpensItsOwnOrder() {
        String first = placeOrder();
        String second = placeOrder();
        while (first.endsWith("9") || first.length() != second.length()) {
            first = second;
            second = placeOrder();
        }
        arriveAt(first);
        HomeActivity activity = open(arriveAt(second).contentIntent);
        android.os.Bundle args = screen(activity, com.zaldetra.cart.food.foodcore.order.checkin.mobile.OrderCheckinFragment.class).requireArguments();
        assertEquals(second, args.getString("orderId"));
    }

    /** The view showing text, once it shows. */
    static View shownView(androidx.fragment.app.FragmentActivity activity, String text) {
        until(() -> find(activity.getWindow().getDecorView(), text) != null);
        View view = find(activity.getWindow().getDecorView(), text);
        assertTrue(text + "; " + state(activity), view != null);
        return view;
    }

    // job 41: the order's check-in screen (from the arrival notification) shows its status from the
    // back end (waiting for the user: check-in offered); "Fazer check-in" starts its preparation there
    @Test
    public void job41_checkInStartsPreparation() {
        String orderId = placeOrder();
        HomeActivity activity = open(arriveAt(orderId).contentIntent);
        screen(activity, com.zaldetra.cart.food.foodcore.order.checkin.mobile.OrderCheckinFragment.class);
        View checkIn = shownView(activity, "Fazer check-in");
        assertTrue(state(activity), until(checkIn::isEnabled));
        checkIn.performClick();
        assertTrue(state(activity), until(() -> "AUTHORIZED_PREPARATION".equals(backend.db.find("orders", "id", orderId).get("status").getAsString())));
    }

    // job 41's cancel: an order still waiting for the user is cancelled from its check-in screen
    // (the back end takes a cancel only before preparation) and the cancelling screen follows
    @Test
    public void job41_cancelWhileWaiting() {
        String other = placeOrder();
        HomeActivity second = open(arriveAt(other).contentIntent);
        com.zaldetra.cart.food.foodcore.order.checkin.mobile.OrderCheckinFragment checkin =
                screen(second, com.zaldetra.cart.food.foodcore.order.checkin.mobile.OrderCheckinFragment.class);
        assertTrue(state(second), until(() -> checkin.getViewModel().getOrderResume().getValue() != null));
        checkin.requireView().findViewById(R.id.cancel_button).performClick();
        assertTrue(state(second), until(() -> "CANCELED_BY_USER".equals(backend.db.find("orders", "id", other).get("status").getAsString())));
        screen(second, com.zaldetra.cart.food.foodcore.order.canceling.mobile.OrderCancelingFragment.class);
    }

    // job 41: an order being prepared past its time: the check-in screen's polling (its answer
    // comes on an IO thread) ends in the timeout, which the screen shows with a retry
    @Test
    public void job41_pollingTimeoutOffersRetry() {
        String orderId = placeOrder();
        com.google.gson.JsonObject order = backend.db.find("orders", "id", orderId);
        order.addProperty("status", "PREPARING");
        order.addProperty("updatedAt", java.time.LocalDateTime.now().minusHours(2).withNano(0).toString());
        HomeActivity activity = open(arriveAt(orderId).contentIntent);
        View retry = screen(activity, com.zaldetra.cart.food.foodcore.order.checkin.mobile.OrderCheckinFragment.class).requireView().findViewById(R.id.retry_button);
        assertTrue(state(activity), until(retry::isShown));
    }

    /** The row of a list under root that shows text. */
    static View row(View root, String text) {
        View row = find(root, text);
        while (row != null && !(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        return row;
    }

    // job 39's item options: the burger's bread is a required choice ("add" stays off until one is
    // made), its extras are counted within their max (a third cheese is refused); the burger goes
    // to the cart with the chosen cheese, at the code's total
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h1200dp")
    public void job39_itemOptionsWithinMinMax() {
        HomeActivity activity = home(new Intent(Intent.ACTION_MAIN));
        tap(shownView(activity, "Pedir comida"));
        tap(shownView(activity, "Burger Paulista"));
        tap(shownView(activity, "Classic Burger"));
        View details = screen(activity, com.zaldetra.cart.food.foodcore.menu.details.mobile.MenuItemDetailsFragment.class).requireView();
        View add = details.findViewById(R.id.add_to_cart);
        shownView(activity, "Brioche");
        assertTrue(state(activity), until(() -> !add.isEnabled()));
        tap(shownView(activity, "Brioche"));
        assertTrue(state(activity), until(add::isEnabled));
        com.zaldetra.cart.food.foodcore.components.minusplus.MinusPlusView cheese =
                findView(row(details, "Cheese"), com.zaldetra.cart.food.foodcore.components.minusplus.MinusPlusView.class);
        for (int i = 0; i < 3; i++) {
            cheese.binding.plusButton.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, cheese.getCurrentValue());
        assertTrue(state(activity), add.isEnabled());
        add.performClick();
        screen(activity, com.zaldetra.cart.food.foodcore.cart.mobile.FoodCartFragment.class);
        // 29,90 for the burger and 2 x 3,00 for the cheese
        assertTrue(state(activity), until(() -> shown(activity).contains("Classic Burger") && shown(activity).stream().anyMatch(t -> t.endsWith("35,90"))));
        assertTrue(state(activity), shown(activity).stream().anyMatch(t -> t.contains("Cheese")));
    }

    /** A tap on "+" of the cart's (first) row. */
    static void more(androidx.fragment.app.Fragment cart) {
        assertTrue(until(() -> findView(cart.requireView(), com.zaldetra.cart.food.foodcore.components.minusplus.MinusPlusView.class) != null));
        findView(cart.requireView(), com.zaldetra.cart.food.foodcore.components.minusplus.MinusPlusView.class).binding.plusButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The cart's voucher button opens the voucher sheet; the user picks the voucher of that code. */
    static void pickVoucher(HomeActivity activity, androidx.fragment.app.Fragment cart, String code) {
        cart.requireView().findViewById(R.id.voucher_button).performClick();
        com.zaldetra.cart.purchase.voucher.mobile.VoucherFragment sheet = screen(activity, com.zaldetra.cart.purchase.voucher.mobile.VoucherFragment.class);
        assertTrue(state(activity), until(() -> sheet.getView() != null && find(sheet.requireView(), code) != null));
        tap(find(sheet.requireView(), code));
        assertTrue(state(activity), until(() -> !sheet.isAdded()));
    }

    static boolean totalShows(HomeActivity activity, String amount) {
        return until(() -> shown(activity).stream().anyMatch(t -> t.endsWith(amount)));
    }

    // job 40's cart: "+" on the cart's row changes the quantity and the code's total; a food voucher
    // the user holds is refused below its minimum amount (R$ 30,00, the cart must exceed it) and
    // applied above it, its discount taken off the total
    @Test
    public void job40_quantityChangedAndVoucherApplied() {
        com.google.gson.JsonObject held = new com.google.gson.JsonObject();
        held.addProperty("userId", backend.db.find("users", "email", "ana@example.com").get("id").getAsLong());
        held.addProperty("voucherId", "vch-1");
        backend.db.all("heldVouchers").add(held);
        HomeActivity activity = home(new Intent(Intent.ACTION_MAIN));
        com.zaldetra.cart.food.foodcore.cart.mobile.FoodCartFragment cart = cartWith(activity, "Soda");
        assertTrue(state(activity), totalShows(activity, "6,00"));
        more(cart);
        assertTrue(state(activity), totalShows(activity, "12,00"));
        assertEquals(2, ((app.di4.ComponentFactory) RuntimeEnvironment.getApplication()).createComponent().shoppingCart().totalQuantity());
        // below the voucher's minimum: refused with a warning, the total unchanged
        pickVoucher(activity, cart, "BEMVINDO10");
        androidx.fragment.app.DialogFragment warning = screen(activity, com.zaldetra.cart.components.CartWarning.class);
        assertTrue(state(activity), totalShows(activity, "12,00"));
        assertTrue(state(activity), !cart.requireView().findViewById(R.id.voucher_total_container).isShown());
        warning.dismiss();
        for (int i = 0; i < 4; i++) more(cart);
        assertTrue(state(activity), totalShows(activity, "36,00"));
        // above it: R$ 10,00 off
        pickVoucher(activity, cart, "BEMVINDO10");
        assertTrue(state(activity), totalShows(activity, "26,00"));
        assertTrue(state(activity), ((android.widget.TextView) cart.requireView().findViewById(R.id.voucher_discount)).getText().toString().contains("10,00"));
    }

    /** The cart's voucher button opens the voucher sheet; the user types a code and taps "add". */
    static com.zaldetra.cart.purchase.voucher.mobile.VoucherFragment addCode(HomeActivity activity, androidx.fragment.app.Fragment cart, String code) {
        cart.requireView().findViewById(R.id.voucher_button).performClick();
        com.zaldetra.cart.purchase.voucher.mobile.VoucherFragment sheet = screen(activity, com.zaldetra.cart.purchase.voucher.mobile.VoucherFragment.class);
        assertTrue(state(activity), until(() -> sheet.getView() != null));
        ((android.widget.TextView) sheet.requireView().findViewById(R.id.add_voucher_text)).setText(code);
        sheet.requireView().findViewById(R.id.add_voucher_button).performClick();
        return sheet;
    }

    // job 40: a code added in the voucher sheet is applied at once (R$ 10,00 off the cart's
    // R$ 36,00); "Pagar" charges the cart's total, the back end taking the applied voucher off too
    @Test
    public void job40_addedCodeAppliedAndCharged() {
        backend.db.paymentsApproved = true;
        com.threatmetrix.TrustDefender.TMXProfiling.getInstance().answerWith(com.threatmetrix.TrustDefender.TMXStatusCode.THM_OK);
        int before = backend.db.all("orders").size();
        HomeActivity activity = home(new Intent(Intent.ACTION_MAIN));
        com.zaldetra.cart.food.foodcore.cart.mobile.FoodCartFragment cart = cartWith(activity, "Soda");
        for (int i = 0; i < 5; i++) more(cart);
        assertTrue(state(activity), totalShows(activity, "36,00"));
        com.zaldetra.cart.purchase.voucher.mobile.VoucherFragment sheet = addCode(activity, cart, "BEMVINDO10");
        assertTrue(state(activity), until(() -> !sheet.isAdded()));
        assertTrue(state(activity), totalShows(activity, "26,00"));
        shownView(activity, "Pagar").performClick();
        assertTrue(state(activity), until(() -> backend.db.all("orders").size() == before + 1));
        assertEquals(26.0, backend.db.all("orders").get(before).get("paymentAmount").getAsDouble(), 0.001);
    }

    // job 40: the voucher paid with one order is not carried to the next cart, which costs its own total
    @Test
    public void job40_voucherNotCarriedToTheNextCart() {
        backend.db.paymentsApproved = true;
        com.threatmetrix.TrustDefender.TMXProfiling.getInstance().answerWith(com.threatmetrix.TrustDefender.TMXStatusCode.THM_OK);
        HomeActivity activity = home(new Intent(Intent.ACTION_MAIN));
        com.zaldetra.cart.food.foodcore.cart.mobile.FoodCartFragment cart = cartWith(activity, "Soda");
        for (int i = 0; i < 5; i++) more(cart);
        com.zaldetra.cart.purchase.voucher.mobile.VoucherFragment sheet = addCode(activity, cart, "BEMVINDO10");
        assertTrue(state(activity), until(() -> !sheet.isAdded()) && totalShows(activity, "26,00"));
        shownView(activity, "Pagar").performClick();
        screen(activity, com.zaldetra.cart.food.foodcore.order.checkin.mobile.OrderCheckinFragment.class);
        HomeActivity next = home(new Intent(Intent.ACTION_MAIN));
        android.widget.TextView total = cartWith(next, "Soda").requireView().findViewById(R.id.total_amount);
        assertTrue(state(next), until(() -> total.getText().toString().endsWith("6,00")));
    }

    // job 40: a code the back end doesn't know is refused in the sheet: no connection failure is
    // shown, and the code's input stays open for another code
    @Test
    public void job40_unknownCodeRefused() {
        HomeActivity activity = home(new Intent(Intent.ACTION_MAIN));
        com.zaldetra.cart.purchase.voucher.mobile.VoucherFragment sheet = addCode(activity, cartWith(activity, "Soda"), "NAOEXISTE");
        View loading = sheet.requireView().findViewById(R.id.loading_view);
        assertTrue(state(activity), until(() -> !loading.isShown()));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sheet.isAdded());
        assertEquals(null, find(sheet.requireView().getRootView(), activity.getString(R.string.connection_failed)));
        assertTrue(sheet.requireView().findViewById(R.id.add_voucher_text).isEnabled());
    }

    /** From the dashboard's food card to the product's details at Burger Paulista, then "add to cart": the cart opens. */
    static com.zaldetra.cart.food.foodcore.cart.mobile.FoodCartFragment cartWith(HomeActivity activity, String product) {
        tap(shownView(activity, "Pedir comida"));
        assertEquals(state(activity), R.id.homeFoodNavHost, waitFor(activity, R.id.homeFoodNavHost));
        tap(shownView(activity, "Burger Paulista"));
        tap(shownView(activity, product));
        View add = screen(activity, com.zaldetra.cart.food.foodcore.menu.details.mobile.MenuItemDetailsFragment.class).requireView().findViewById(R.id.add_to_cart);
        assertTrue(state(activity), until(add::isEnabled));
        add.performClick();
        return screen(activity, com.zaldetra.cart.food.foodcore.cart.mobile.FoodCartFragment.class);
    }

    // job 40: a product added from the menu is in the cart by name with the code's total and the
    // wallet's favourite card; "Pagar" opens the payment processing, which profiles the device: the
    // bank's decline (no approval set) stores no order and offers a retry
    @Test
    public void job40_declinedPaymentOffersRetry() {
        backend.db.paymentsApproved = false;
        com.threatmetrix.TrustDefender.TMXProfiling.getInstance().answerWith(com.threatmetrix.TrustDefender.TMXStatusCode.THM_OK);
        int before = backend.db.all("orders").size();
        HomeActivity activity = home(new Intent(Intent.ACTION_MAIN));
        com.zaldetra.cart.food.foodcore.cart.mobile.FoodCartFragment cart = cartWith(activity, "Soda");
        shownView(activity, "•••• 1111");
        assertTrue(state(activity), until(() -> shown(activity).containsAll(List.of("Soda", "Burger Paulista")) && shown(activity).stream().anyMatch(t -> t.endsWith("6,00"))));
        // the cart's window drawn once as the phone draws it: its rows' dividers (CartItemDecoration) take their colour from the theme
        androidx.recyclerview.widget.RecyclerView rows = cart.requireView().findViewById(R.id.recycler_view);
        assertTrue(state(activity), until(() -> rows.getChildCount() > 0));
        View root = activity.getWindow().getDecorView();
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(b));
        shownView(activity, "Pagar").performClick();
        View retry = screen(activity, com.zaldetra.cart.food.foodcore.order.checkout.mobile.ProcessingPaymentFragment.class).requireView().findViewById(R.id.payment_retry_button);
        assertTrue(state(activity), until(retry::isShown));
        assertEquals(before, backend.db.all("orders").size());
    }

    // job 40, approved: with the bank's approval and the device's profile, "Pagar" stores the order at
    // the back end and the app goes on to the order's check-in screen, waiting for the user
    @Test
    public void job40_approvedPaymentPlacesOrder() {
        backend.db.paymentsApproved = true;
        com.threatmetrix.TrustDefender.TMXProfiling.getInstance().answerWith(com.threatmetrix.TrustDefender.TMXStatusCode.THM_OK);
        int before = backend.db.all("orders").size();
        HomeActivity activity = home(new Intent(Intent.ACTION_MAIN));
        cartWith(activity, "Soda");
        shownView(activity, "•••• 1111");
        shownView(activity, "Pagar").performClick();
        screen(activity, com.zaldetra.cart.food.foodcore.order.checkout.mobile.ProcessingPaymentFragment.class);
        assertTrue(state(activity), until(() -> backend.db.all("orders").size() == before + 1));
        com.google.gson.JsonObject order = backend.db.all("orders").get(before);
        assertEquals("WAITING_PREPARATION", order.get("status").getAsString());
        assertEquals("r-1", order.get("restaurantId").getAsString());
        com.zaldetra.cart.food.foodcore.order.checkin.mobile.OrderCheckinFragment checkin =
                screen(activity, com.zaldetra.cart.food.foodcore.order.checkin.mobile.OrderCheckinFragment.class);
        assertEquals("r-1", checkin.requireArguments().getString("restaurantId"));
        assertTrue(state(activity), until(() -> shown(activity).contains("Fazer check-in")));
    }

    /** The phone's microphone: the user speaks for a moment, then is silent; the recording holds what was said. */
    @org.robolectric.annotation.Implements(android.media.MediaRecorder.class)
    public static class SpeakingMicrophone extends org.robolectric.shadows.ShadowMediaRecorder {
        int reads;

        @org.robolectric.annotation.Implementation
        protected int getMaxAmplitude() {
            return reads++ < 2 ? 9000 : 0;
        }

        @Override
        @org.robolectric.annotation.Implementation
        protected void stop() {
            super.stop();
            try {
                java.nio.file.Files.write(java.nio.file.Paths.get(getOutputPath()), new byte[2048]);
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        }
    }

    // job 42: on the food card's restaurant list the microphone opens the voice recorder; the spoken
    // order goes to the back end's audio chat, whose answer fills the cart with the chosen
    // restaurant's product, and the list opens that restaurant's menu
    @Test
    @org.robolectric.annotation.Config(shadows = SpeakingMicrophone.class)
    public void job42_voiceOrdering() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(100, 0));
        HomeActivity home = home(new Intent(Intent.ACTION_MAIN));
        tap(shownView(home, "Pedir comida"));
        shownView(home, "Burger Paulista");
        assertTrue(state(home), until(() -> home.findViewById(R.id.microphone_button) != null && home.findViewById(R.id.microphone_button).isShown()));
        home.findViewById(R.id.microphone_button).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(com.zaldetra.cart.audio.ui.AudioRecorderActivity.class.getName(), started.intent.getComponent().getClassName());

        androidx.fragment.app.FragmentActivity recorder = Robolectric.buildActivity(com.zaldetra.cart.audio.ui.AudioRecorderActivity.class, started.intent).setup().get();
        for (int i = 0; i < 400 && !recorder.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            java.util.concurrent.locks.LockSupport.parkNanos(25_000_000L);
        }
        assertEquals(backend.db.all("audioMessages") + " " + state(home), android.app.Activity.RESULT_OK, shadowOf(recorder).getResultCode());
        // the recording reached the back end, which answered with the restaurant and its product
        com.google.gson.JsonObject answer = backend.db.all("audioMessages").get(backend.db.all("audioMessages").size() - 1);
        assertEquals("FINAL", answer.get("sessionStatus").getAsString());
        String restaurantId = answer.get("restaurantId").getAsString();
        List<app.cart.model.CartBoxItem> cart = ((app.di4.ComponentFactory) app).createComponent().shoppingCart().getCartItems().getValue();
        assertEquals(1, cart.size());
        assertEquals(restaurantId, cart.get(0).storeId);

        shadowOf(home).receiveResult(started.intent, android.app.Activity.RESULT_OK, shadowOf(recorder).getResultIntent());
        // the chosen restaurant's menu opens with its categories
        String category = backend.db.find("restaurants", "id", restaurantId).getAsJsonArray("categories").get(0).getAsJsonObject().get("name").getAsString();
        screen(home, com.zaldetra.cart.food.foodcore.menu.list.mobile.RestaurantMenuFragment.class);
        assertTrue(state(home), until(() -> shown(home).contains(category)));
    }

    // job 43: a cart started on the phone at Burger Paulista; Android Auto starts the car home, whose
    // food service opens the car restaurants screen listing the restaurants near the car from the
    // back end; choosing Burger Paulista resumes its cart on the head unit, whose "finish" asks to
    // confirm the order
    @Test
    public void job43_carRestaurantsResumeTheCart() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        HomeActivity phone = home(new Intent(Intent.ACTION_MAIN));
        cartWith(phone, "Soda");
        com.zaldetra.cart.mobile.auto.HomeCarActivity car = Robolectric.buildActivity(com.zaldetra.cart.mobile.auto.HomeCarActivity.class,
                carHomeIntent(new Intent(app, com.zaldetra.cart.auto.HomeCarService.class))).setup().get();
        // with voice ordering on, the car home opens the food service (the restaurants near the car) itself
        screen(car, app.car.order.CarOrderFragment.class);
        assertTrue(state(car), until(() -> shown(car).containsAll(List.of("Burger Paulista", "Sushi Consolação"))));
        assertTrue(state(car), shown(car).indexOf("Burger Paulista") < shown(car).indexOf("Sushi Consolação"));
        tap(shownView(car, "Burger Paulista"));
        tap(shownView(car, car.getString(R.string.shell_select)));
        screen(car, com.zaldetra.cart.food.foodcore.cart.car.CarCartFragment.class);
        com.zaldetra.cart.food.foodcore.cart.car.CarCartFragment cart = screen(car, com.zaldetra.cart.food.foodcore.cart.car.CarCartFragment.class);
        assertTrue(state(car), until(() -> shown(car).containsAll(List.of("Burger Paulista", "1x Soda")) && shown(car).stream().anyMatch(t -> t.endsWith("6,00"))));
        // "Finish" asks to confirm the order at the restaurant
        cart.requireView().findViewById(R.id.primary_button).performClick();
        screen(car, com.zaldetra.cart.components.auto.CarAlertFragment.class);
    }

    // job 43: the car cart's order confirmed, the car checkout's "Pagar" checks the restaurant open
    // and the payment places the order at the back end
    @Test
    public void job43_carCheckoutPlacesTheOrder() {
        backend.db.paymentsApproved = true;
        com.threatmetrix.TrustDefender.TMXProfiling.getInstance().answerWith(com.threatmetrix.TrustDefender.TMXStatusCode.THM_OK);
        int before = backend.db.all("orders").size();
        android.app.Application app = RuntimeEnvironment.getApplication();
        cartWith(home(new Intent(Intent.ACTION_MAIN)), "Soda");
        com.zaldetra.cart.mobile.auto.HomeCarActivity car = Robolectric.buildActivity(com.zaldetra.cart.mobile.auto.HomeCarActivity.class,
                carHomeIntent(new Intent(app, com.zaldetra.cart.auto.HomeCarService.class))).setup().get();
        tap(shownView(car, "Burger Paulista"));
        tap(shownView(car, car.getString(R.string.shell_select)));
        screen(car, com.zaldetra.cart.food.foodcore.cart.car.CarCartFragment.class).requireView().findViewById(R.id.primary_button).performClick();
        screen(car, com.zaldetra.cart.components.auto.CarAlertFragment.class).requireView().findViewById(R.id.primary_button).performClick();
        View pay = screen(car, com.zaldetra.cart.food.foodcore.checkout.car.DalviLioAuthPaymentFragment.class).requireView().findViewById(R.id.btn_pay);
        pay.performClick();
        assertTrue(state(car), until(() -> backend.db.all("orders").size() == before + 1));
        assertEquals("r-1", backend.db.all("orders").get(before).get("restaurantId").getAsString());
    }

    static <T extends View> T findView(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            T found = findView(((android.view.ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }
}
