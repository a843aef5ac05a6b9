package com.zaldetra.cart.toll;

import static com.zaldetra.cart.StartTest.shown;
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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The toll jobs (44-49) reached as a user reaches them: signed in, launched through the splash into home. */
@RunWith(RobolectricTestRunner.class)
public class TollStartTest extends com.zaldetra.cart.WithBackend {
    @org.junit.Before
    public void seeded() {
        backend.db.reset();
    }

    static void idle(int times) {
        for (int i = 0; i < times; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            java.util.concurrent.locks.LockSupport.parkNanos(25_000_000L);
        }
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

    /** Idles until a shown text holds the given one (or 5 s pass); the view showing it, or null. */
    static View awaitContaining(HomeActivity activity, String text) {
        for (int i = 0; i < 100; i++) {
            idle(1);
            View found = containing(activity.getWindow().getDecorView(), text);
            if (found != null) return found;
        }
        return null;
    }

    static View containing(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View found = containing(((android.view.ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Idles until a view of a shown fragment (sheets and warnings included) has the text (or 5 s pass); that view, or null. */
    static View inSheets(HomeActivity activity, String text) {
        for (int i = 0; i < 100; i++) {
            idle(1);
            for (Fragment f : StartTest.all(activity.getSupportFragmentManager())) {
                View found = f.getView() == null ? null : StartTest.find(f.getView(), text);
                if (found != null && found.isShown()) return found;
            }
        }
        return null;
    }

    /** The first fragment of that type anywhere under the manager (dialogs included), or null. */
    static <T extends Fragment> T fragment(androidx.fragment.app.FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = fragment(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** Idles until a fragment of that type is resumed with its view (or 5 s pass). */
    static <T extends Fragment> T awaitFragment(HomeActivity activity, Class<T> type) {
        T found = null;
        for (int i = 0; i < 100 && (found == null || found.getView() == null || !found.isResumed()); i++) {
            idle(1);
            found = fragment(activity.getSupportFragmentManager(), type);
        }
        return found;
    }

    // job 47: the dashboard shows Ana's tags and, on its statements tab, her bills from the back
    // end (newest first)
    @Test
    public void job47_dashboardShowsTheTagsAndBillsFromTheBackEnd() {
        HomeActivity activity = home("ana@example.com:Secret-123", null);
        tapTollCard(activity);
        assertEquals(state(activity), R.id.bravoLioDashboardFragment, tollDestination(activity, R.id.bravoLioDashboardFragment));
        View row = await(activity, "ABC1D23");
        assertTrue(state(activity), row != null);
        // the tags list has the pager's height (the tabs, message and buttons keep theirs): the user
        // scrolls it down to the second tag
        while (!(row instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        ((androidx.recyclerview.widget.RecyclerView) row).scrollToPosition(((androidx.recyclerview.widget.RecyclerView) row).getAdapter().getItemCount() - 1);
        assertTrue(state(activity), await(activity, "XYZ9K88") != null);
        assertTrue(state(activity), awaitContaining(activity, "Rodovia dos Bandeirantes km 39") != null);
        List<String> shown = shown(activity);
        assertTrue(state(activity), shown.indexOf("Rodovia dos Bandeirantes km 39") < shown.indexOf("Rodovia Anhanguera km 26"));
        assertTrue(state(activity), !shown.contains("Via Dutra km 210"));
    }

    // job 47: a tag order at the back end (as job 45 stores it) is a row of the dashboard, its
    // status text in the theme's accent colour
    @Test
    public void job47_dashboardShowsATagOrder() {
        com.google.gson.JsonObject order = com.google.gson.JsonParser.parseString("{\"email\":\"ana@example.com\",\"items\":[],\"deliveryAddress\":{},"
                + "\"registrationDate\":\"2026-01-05T10:00:00\",\"stateSubscription\":\"PENDING\",\"dordaRelStatus\":\"REQUESTED\",\"trackingCode\":100001}").getAsJsonObject();
        backend.db.insert("tagRequests", order);
        HomeActivity activity = home("ana@example.com:Secret-123", null);
        tapTollCard(activity);
        assertEquals(state(activity), R.id.bravoLioDashboardFragment, tollDestination(activity, R.id.bravoLioDashboardFragment));
        // the order follows the tags: the user scrolls the list down to it
        View row = await(activity, "ABC1D23");
        while (!(row instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        ((androidx.recyclerview.widget.RecyclerView) row).scrollToPosition(((androidx.recyclerview.widget.RecyclerView) row).getAdapter().getItemCount() - 1);
        assertTrue(state(activity), await(activity, activity.getString(R.string.tag_request_delivered)) != null);
    }

    static void type(View root, int id, String text) {
        ((android.widget.TextView) root.findViewById(id)).setText(text);
    }

    // job 44: Bruno (no toll account) fills the sign-up form; without a card he first confirms his
    // identity on the policy sheet, then the form goes on to his addresses
    @Test
    public void job44_signupFormGoesOnToTheAddresses() {
        toAddresses(home("bruno@example.com:Secret-456", null));
    }

    /** Bruno's sign-up form filled and sent (the policy sheet confirmed): his addresses. */
    static void toAddresses(HomeActivity activity) {
        tapTollCard(activity);
        assertEquals(state(activity), R.id.bravoLioSignupFragment, tollDestination(activity, R.id.bravoLioSignupFragment));
        Fragment form = awaitFragment(activity, com.zaldetra.cart.toll.bravolio.signup.signup.mobile.BravoLioSignupFragment.class);
        View v = form.requireView();
        View submit = v.findViewById(R.id.submitButton);
        type(v, R.id.rgInput, "123456789");
        // typed a key at a time, as the date mask formats it (01/02/1990)
        for (char c : "01021990".toCharArray()) ((android.widget.TextView) v.findViewById(R.id.birthdayText)).append(String.valueOf(c));
        type(v, R.id.genderInput, activity.getString(R.string.conect_car_gender_masculine));
        type(v, R.id.motherNameInput, "Maria Lima");
        idle(5);
        // the terms not accepted: the form can't be sent
        assertTrue(state(activity), !submit.isEnabled());
        ((android.widget.CompoundButton) v.findViewById(R.id.termsCheckBox)).setChecked(true);
        idle(5);
        assertTrue(state(activity), submit.isEnabled());
        submit.performClick();
        idle(5);
        // no default card: the identity is confirmed on the policy sheet first
        com.zaldetra.cart.toll.bravolio.signup.legacy.CreditCardPolicyBottomSheet policy =
                fragment(activity.getSupportFragmentManager(), com.zaldetra.cart.toll.bravolio.signup.legacy.CreditCardPolicyBottomSheet.class);
        assertTrue(state(activity), policy != null && policy.getView() != null);
        policy.requireView().findViewById(R.id.firstButton).performClick();
        idle(5);
        submit.performClick();
        assertEquals(state(activity), R.id.userAddressListFragment, tollDestination(activity, R.id.userAddressListFragment));
    }

    // job 44: without a saved address Bruno adds one: its postal code is looked up, and the form's
    // submit registers him as a toll user at the back end with it, then goes on to the route choice
    @Test
    public void job44_newUserIsRegisteredWithTheNewAddress() {
        HomeActivity activity = home("bruno@example.com:Secret-456", null);
        toAddresses(activity);
        awaitFragment(activity, com.zaldetra.cart.toll.bravolio.signup.addresslist.mobile.UserAddressListFragment.class)
                .requireView().findViewById(R.id.newAddressButton).performClick();
        assertEquals(state(activity), R.id.bravoLioAddressFragment, tollDestination(activity, R.id.bravoLioAddressFragment));
        View form = awaitFragment(activity, com.zaldetra.cart.toll.bravolio.signup.userAddress.mobile.BravoLioAddressFragment.class).requireView();
        type(form, R.id.postalCodeInput, "01310100");
        for (int i = 0; i < 100 && !"Avenida Paulista".contentEquals(((android.widget.TextView) form.findViewById(R.id.streetInput)).getText()); i++) idle(1);
        type(form, R.id.numberInput, "1000");
        idle(5);
        form.findViewById(R.id.submitButton).performClick();
        assertEquals(state(activity), R.id.routeSelectorFragment, tollDestination(activity, R.id.routeSelectorFragment));
        com.google.gson.JsonObject account = backend.db.find("bravolioUsers", "email", "bruno@example.com");
        assertTrue(backend.db.all("bravolioUsers").toString(), account != null);
        String sent = account.toString();
        assertTrue(sent, sent.contains("Avenida Paulista") && sent.contains("3550308") && sent.contains("123456789") && sent.contains("1990-02-01"));
    }

    /** The options of the tag row showing that plate (its row's button). */
    static Fragment tagOptions(HomeActivity activity, String plateNumber) {
        View row = await(activity, plateNumber);
        assertTrue(state(activity), row != null);
        while (row.findViewById(R.id.deleteButton) == null) row = (View) row.getParent();
        row.findViewById(R.id.deleteButton).performClick();
        idle(5);
        Fragment options = fragment(activity.getSupportFragmentManager(), com.zaldetra.cart.toll.bravolio.main.home.dashboard.mobile.bottomSheet.EditPlateSelectorBottomSheet.class);
        assertTrue(state(activity), options != null && options.getView() != null);
        return options;
    }

    // job 47: a tag's options offer disabling it; once confirmed on the warning the back end stores it
    @Test
    public void job47_disableATag() {
        HomeActivity activity = home("ana@example.com:Secret-123", null);
        tapTollCard(activity);
        tagOptions(activity, "ABC1D23").requireView().findViewById(R.id.secondText).performClick();
        idle(5);
        // the confirmation warning (the dashboard may hold another one)
        View confirm = null;
        for (int i = 0; i < 40 && confirm == null; i++) {
            idle(1);
            for (Fragment f : activity.getSupportFragmentManager().getFragments())
                if (f instanceof com.zaldetra.cart.components.CartWarning && f.getView() != null && confirm == null)
                    confirm = StartTest.find(f.getView(), activity.getString(2132018014));
        }
        assertTrue(state(activity), confirm != null);
        confirm.performClick();
        for (int i = 0; i < 100 && !"DISABLED".equals(backend.db.find("tags", "serialNumber", "0011223344").get("status").getAsString()); i++) idle(1);
        assertEquals(state(activity), "DISABLED", backend.db.find("tags", "serialNumber", "0011223344").get("status").getAsString());
    }

    // job 45: the tag-order link given at launch: home's dashboard hands it to the toll host, whose
    // route check (Ana has a toll account) follows it to the tag order's delivery addresses
    @Test
    public void job45_tagRequestLinkOpensTheTagOrder() {
        HomeActivity activity = home("ana@example.com:Secret-123", "cart://toll/bravolio/tagRequest");
        assertEquals(state(activity), R.id.userAddressListFragment, tollDestination(activity, R.id.userAddressListFragment));
        // her delivery address from the back end, to pick for the order
        assertTrue(state(activity), awaitContaining(activity, "Avenida Paulista") != null);
    }

    // job 44: the sign-up's user-data link given at launch: the toll host follows it too, and its
    // route check (Ana has a toll account) takes her on to order a tag
    @Test
    public void job44_userDataLinkIsFollowedByTheTollHost() {
        HomeActivity activity = home("ana@example.com:Secret-123", "cart://toll/bravolio/register/userData");
        assertEquals(state(activity), R.id.userAddressListFragment, tollDestination(activity, R.id.userAddressListFragment));
    }

    // job 48: the parking link given at launch: the toll host skips the route check and opens the
    // parking map
    @Test
    public void job48_parkingSpotsLinkOpensTheParkingMap() {
        located(-23.5614, -46.6559);
        HomeActivity activity = home("ana@example.com:Secret-123", "cart://toll/bravolio/parkingSpots");
        assertEquals(state(activity), R.id.bravoLioMapFragment, tollDestination(activity, R.id.bravoLioMapFragment));
        // the map holds the back end's partner lots around her, nearest first
        com.zaldetra.cart.toll.bravolio.map.mobile.MapFragment map = awaitFragment(activity, com.zaldetra.cart.toll.bravolio.map.mobile.MapFragment.class);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 100 && names.isEmpty(); i++) {
            idle(1);
            List<com.zaldetra.cart.map.domain.models.BaseItem> items = map.viewModel.getItems().getValue();
            if (items != null) for (com.zaldetra.cart.map.domain.models.BaseItem item : items) names.add(item.name);
        }
        assertEquals(state(activity), java.util.Arrays.asList("Estacionamento Paulista", "Park Shopping Center"), names);
    }
    /** From the tag-order link: Ana picks her saved address, confirms it, and on the order's details
     *  (her default card shown) goes on to the payment. */
    static HomeActivity orderATag() {
        HomeActivity activity = home("ana@example.com:Secret-123", "cart://toll/bravolio/tagRequest");
        assertEquals(state(activity), R.id.userAddressListFragment, tollDestination(activity, R.id.userAddressListFragment));
        awaitContaining(activity, "Avenida Paulista").performClick();
        assertEquals(state(activity), R.id.userAddressOptionsFragment, tollDestination(activity, R.id.userAddressOptionsFragment));
        awaitFragment(activity, com.zaldetra.cart.toll.bravolio.signup.addressoptions.mobile.UserAddressOptionsFragment.class)
                .requireView().findViewById(R.id.confirmButton).performClick();
        assertEquals(state(activity), R.id.dordaRelDetailsFragment, tollDestination(activity, R.id.dordaRelDetailsFragment));
        // the delivery address and the card the order is charged to
        assertTrue(state(activity), awaitContaining(activity, "Avenida Paulista, 1000") != null);
        View go = null;
        for (int i = 0; i < 100 && (go == null || !go.isEnabled()); i++) {
            idle(1);
            go = activity.findViewById(R.id.continueButton);
        }
        assertTrue(state(activity), go.isEnabled());
        go.performClick();
        return activity;
    }

    // job 45: the tag order from its link through the payment: the back end stores the order with
    // her address and the success screen shows the card it was charged to
    @Test
    public void job45_tagOrderIsPaidAndStored() {
        backend.db.paymentsApproved = true;
        HomeActivity activity = orderATag();
        assertEquals(state(activity), R.id.dordaRelPaymentSuccessFragment, tollDestination(activity, R.id.dordaRelPaymentSuccessFragment));
        List<com.google.gson.JsonObject> orders = new ArrayList<>();
        for (com.google.gson.JsonObject row : backend.db.all("tagRequests"))
            if ("ana@example.com".equals(row.get("email").getAsString()) && row.has("addressId")) orders.add(row);
        assertEquals(backend.db.all("tagRequests").toString(), 1, orders.size());
        assertEquals(1, orders.get(0).get("addressId").getAsInt());
        assertEquals("REQUESTED", orders.get(0).get("dordaRelStatus").getAsString());
        // the picked address keeps its city and city code in their fields
        com.google.gson.JsonObject delivery = orders.get(0).getAsJsonObject("deliveryAddress");
        assertEquals(delivery.toString(), "São Paulo", delivery.get("city").getAsString());
        assertEquals(delivery.toString(), "3550308", delivery.get("cityCode").getAsString());
    }

    // job 45: on the tag order her saved address's edit option opens the address form holding it,
    // its state and city in their fields
    @Test
    public void job45_editTheDeliveryAddress() {
        HomeActivity activity = home("ana@example.com:Secret-123", "cart://toll/bravolio/tagRequest");
        assertEquals(state(activity), R.id.userAddressListFragment, tollDestination(activity, R.id.userAddressListFragment));
        awaitContaining(activity, "Avenida Paulista").performClick();
        assertEquals(state(activity), R.id.userAddressOptionsFragment, tollDestination(activity, R.id.userAddressOptionsFragment));
        awaitFragment(activity, com.zaldetra.cart.toll.bravolio.signup.addressoptions.mobile.UserAddressOptionsFragment.class)
                .requireView().findViewById(R.id.editButton).performClick();
        assertEquals(state(activity), R.id.bravoLioAddressFragment, tollDestination(activity, R.id.bravoLioAddressFragment));
        View form = awaitFragment(activity, com.zaldetra.cart.toll.bravolio.signup.userAddress.mobile.BravoLioAddressFragment.class).requireView();
        assertEquals("São Paulo", ((android.widget.TextView) form.findViewById(R.id.cityInput)).getText().toString());
        assertEquals("São Paulo", ((android.widget.TextView) form.findViewById(R.id.stateInput)).getText().toString());
        assertEquals("1000", ((android.widget.TextView) form.findViewById(R.id.numberInput)).getText().toString());
    }

    // job 45: the edited address is refused by the back end (it was removed meanwhile): the warning
    // tells her the save failed, to try again
    @Test
    public void job45_refusedAddressEditShowsTheFailure() {
        HomeActivity activity = home("ana@example.com:Secret-123", "cart://toll/bravolio/tagRequest");
        awaitContaining(activity, "Avenida Paulista").performClick();
        awaitFragment(activity, com.zaldetra.cart.toll.bravolio.signup.addressoptions.mobile.UserAddressOptionsFragment.class)
                .requireView().findViewById(R.id.editButton).performClick();
        View form = awaitFragment(activity, com.zaldetra.cart.toll.bravolio.signup.userAddress.mobile.BravoLioAddressFragment.class).requireView();
        backend.db.all("addresses").clear();
        form.findViewById(R.id.saveButton).performClick();
        assertTrue(state(activity), inSheets(activity, activity.getString(R.string.bravolio_general_error_try_again)) != null);
    }

    // job 45: the card refused (the billing rule): the failure screen offers the bank slip and no
    // order is stored
    @Test
    public void job45_refusedCardOffersTheBankSlip() {
        int before = backend.db.all("tagRequests").size();
        HomeActivity activity = orderATag();
        assertEquals(state(activity), R.id.dordaRelPaymentFailureFragment, tollDestination(activity, R.id.dordaRelPaymentFailureFragment));
        assertTrue(state(activity), await(activity, activity.getString(R.string.bravolio_tag_delivery_failed_boleto)) != null);
        assertEquals(before, backend.db.all("tagRequests").size());
        // her other choice leaves the order for the toll dashboard
        awaitFragment(activity, com.zaldetra.cart.toll.bravolio.dordarel.payment.failure.mobile.DordaRelPaymentFailureFragment.class)
                .requireView().findViewById(R.id.secondaryButton).performClick();
        assertEquals(state(activity), R.id.bravoLioDashboardFragment, tollDestination(activity, R.id.bravoLioDashboardFragment));
    }

    // job 45: the card refused, her retry takes her back to the order's details
    @Test
    public void job45_retryAfterRefusedCardGoesBackToTheOrder() {
        HomeActivity activity = orderATag();
        assertEquals(state(activity), R.id.dordaRelPaymentFailureFragment, tollDestination(activity, R.id.dordaRelPaymentFailureFragment));
        awaitFragment(activity, com.zaldetra.cart.toll.bravolio.dordarel.payment.failure.mobile.DordaRelPaymentFailureFragment.class)
                .requireView().findViewById(R.id.buttonRetry).performClick();
        assertEquals(state(activity), R.id.dordaRelDetailsFragment, tollDestination(activity, R.id.dordaRelDetailsFragment));
    }

    // job 45: the tag order's details show her default card, the one the order is charged to
    @Test
    public void job45_orderDetailsShowTheDefaultCard() {
        HomeActivity activity = home("ana@example.com:Secret-123", "cart://toll/bravolio/tagRequest");
        assertEquals(state(activity), R.id.userAddressListFragment, tollDestination(activity, R.id.userAddressListFragment));
        awaitContaining(activity, "Avenida Paulista").performClick();
        awaitFragment(activity, com.zaldetra.cart.toll.bravolio.signup.addressoptions.mobile.UserAddressOptionsFragment.class)
                .requireView().findViewById(R.id.confirmButton).performClick();
        assertEquals(state(activity), R.id.dordaRelDetailsFragment, tollDestination(activity, R.id.dordaRelDetailsFragment));
        assertTrue(state(activity), awaitContaining(activity, "1111") != null);
    }
    // job 48: the parking map's search opens the list of partner lots around her, nearest first;
    // typing a name narrows it to the lots the back end finds by that name
    @Test
    public void job48_parkingListFromTheMap() {
        located(-23.5614, -46.6559);
        HomeActivity activity = home("ana@example.com:Secret-123", "cart://toll/bravolio/parkingSpots");
        assertEquals(state(activity), R.id.bravoLioMapFragment, tollDestination(activity, R.id.bravoLioMapFragment));
        awaitFragment(activity, com.zaldetra.cart.toll.bravolio.map.mobile.MapFragment.class).requireView().findViewById(R.id.search_input).performClick();
        assertEquals(state(activity), R.id.parkingLotListFragment, tollDestination(activity, R.id.parkingLotListFragment));
        assertTrue(state(activity), await(activity, "Park Shopping Center") != null);
        List<String> shown = shown(activity);
        assertTrue(state(activity), shown.indexOf("Estacionamento Paulista") >= 0 && shown.indexOf("Estacionamento Paulista") < shown.indexOf("Park Shopping Center"));
        Fragment list = awaitFragment(activity, com.zaldetra.cart.toll.bravolio.parkinglot.mobile.ParkingLotListFragment.class);
        type(list.requireView(), R.id.searchInput, "shopping");
        for (int i = 0; i < 100 && (shown(activity).contains("Estacionamento Paulista") || !shown(activity).contains("Park Shopping Center")); i++) idle(1);
        assertTrue(state(activity), !shown(activity).contains("Estacionamento Paulista") && shown(activity).contains("Park Shopping Center"));
    }
    /** The tag's payment as the toll host's component makes it (TagPaymentFragment's view model), its state once answered. */
    static Object payTag(HomeActivity activity, String plate, String serial) throws Exception {
        com.zaldetra.cart.toll.bravolio.main.BravoLioNavHostFragment host =
                fragment(activity.getSupportFragmentManager(), com.zaldetra.cart.toll.bravolio.main.BravoLioNavHostFragment.class);
        com.zaldetra.cart.toll.bravolio.payment.tagPayment.TagPaymentViewModel payment = ((app.di3.BravoLioComponent) host.getInjector())
                .getViewModelFactory().create(com.zaldetra.cart.toll.bravolio.payment.tagPayment.TagPaymentViewModel.class);
        kotlinx.coroutines.BuildersKt.<Object>runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, done) -> payment.enableTag(plate, serial, (kotlin.coroutines.Continuation) done));
        Object[] answered = new Object[1];
        payment.getResult().observeForever(value -> answered[0] = value);
        for (int i = 0; i < 100 && answered[0] == null; i++) idle(1);
        return answered[0];
    }

    // job 47: paying a tag's balance (the tag payment screen's view model from the toll host's
    // component, on its TagPaymentApi) is charged to her default card per the billing rule: refused
    // until payments are approved, then stored at the back end with the tag enabled
    @Test
    public void job47_tagPaymentFollowsTheBillingRule() throws Exception {
        HomeActivity activity = home("ana@example.com:Secret-123", null);
        tapTollCard(activity);
        assertEquals(state(activity), R.id.bravoLioDashboardFragment, tollDestination(activity, R.id.bravoLioDashboardFragment));
        Object refused = payTag(activity, "ABC1D23", "0011223344");
        assertEquals(state(activity), new payment.PaymentState.BadRequestErrorState("1"), refused);
        assertTrue(backend.db.all("tagPayments").isEmpty());
        backend.db.paymentsApproved = true;
        Object paid = payTag(activity, "ABC1D23", "0011223344");
        assertTrue(state(activity) + " " + paid, paid instanceof payment.PaymentState.TagPaymentEnabledState);
        assertEquals(1, backend.db.all("tagPayments").size());
        assertEquals("1111", backend.db.all("tagPayments").get(0).getAsJsonObject("paymentInstrument").get("lastFourDigits").getAsString());
        assertEquals("ENABLED", backend.db.find("tags", "serialNumber", "0011223344").get("status").getAsString());
    }
    // job 47: a tag's options offer editing its plate; the typed plate is checked (the car is
    // registered and known to be of the brand) and the back end moves the tag to it
    @Test
    public void job47_editATagsPlate() {
        HomeActivity activity = home("ana@example.com:Secret-123", null);
        tapTollCard(activity);
        tagOptions(activity, "ABC1D23").requireView().findViewById(R.id.firstText).performClick();
        assertEquals(state(activity), R.id.licensePlateEditFragment, tollDestination(activity, R.id.licensePlateEditFragment));
        View edit = awaitFragment(activity, com.zaldetra.cart.toll.bravolio.signup.licensePlate.mobile.LicensePlateEditFragment.class).requireView();
        type(edit, R.id.plateEditText, "RTA1B23");
        idle(5);
        edit.findViewById(R.id.confirmButton).performClick();
        for (int i = 0; i < 100 && !"RTA1B23".equals(backend.db.find("tags", "serialNumber", "0011223344").get("plate").getAsString()); i++) idle(1);
        assertEquals(state(activity), "RTA1B23", backend.db.find("tags", "serialNumber", "0011223344").get("plate").getAsString());
    }

    // job 47: a plate whose car the back end doesn't know (its brand pending) is held back with the
    // car's status, leaving her on the edit screen; the corrected plate (a car of the brand) is sent
    // and the back end moves the tag to it
    @Test
    public void job47_refusedPlateThenCorrected() {
        HomeActivity activity = home("ana@example.com:Secret-123", null);
        tapTollCard(activity);
        tagOptions(activity, "ABC1D23").requireView().findViewById(R.id.firstText).performClick();
        assertEquals(state(activity), R.id.licensePlateEditFragment, tollDestination(activity, R.id.licensePlateEditFragment));
        View edit = awaitFragment(activity, com.zaldetra.cart.toll.bravolio.signup.licensePlate.mobile.LicensePlateEditFragment.class).requireView();
        type(edit, R.id.plateEditText, "XYZ9K88");
        idle(5);
        edit.findViewById(R.id.confirmButton).performClick();
        assertTrue(state(activity), inSheets(activity, activity.getString(R.string.bravolio_order_status_move_title)) != null);
        inSheets(activity, activity.getString(R.string.bravolio_order_status_edit_button)).performClick();
        idle(5);
        // confirmed again, the check (a registration of the car, now in her garage) is refused: the
        // try-again warning, whose button leaves her on the screen
        edit.findViewById(R.id.confirmButton).performClick();
        assertTrue(state(activity), inSheets(activity, activity.getString(R.string.bravolio_general_error_try_again)) != null);
        inSheets(activity, activity.getString(R.string.bravolio_back_text)).performClick();
        idle(5);
        assertEquals("ABC1D23", backend.db.find("tags", "serialNumber", "0011223344").get("plate").getAsString());
        assertEquals(state(activity), R.id.licensePlateEditFragment, tollDestination(activity, R.id.licensePlateEditFragment));
        type(edit, R.id.plateEditText, "RTA1B23");
        idle(5);
        edit.findViewById(R.id.confirmButton).performClick();
        for (int i = 0; i < 100 && !"RTA1B23".equals(backend.db.find("tags", "serialNumber", "0011223344").get("plate").getAsString()); i++) idle(1);
        assertEquals(state(activity), "RTA1B23", backend.db.find("tags", "serialNumber", "0011223344").get("plate").getAsString());
    }

    /** From the activation link: Ana's car plate, then the reader choice's sticker option; the tag number screen. */
    static View tagNumber(HomeActivity activity) {
        assertEquals(state(activity), R.id.bravoLioLicensePlateFragment, tollDestination(activity, R.id.bravoLioLicensePlateFragment));
        View plate = awaitFragment(activity, com.zaldetra.cart.toll.bravolio.signup.licensePlate.mobile.LicensePlateFragment.class).requireView();
        type(plate, R.id.input, "RTA1B23");
        idle(5);
        plate.findViewById(R.id.button).performClick();
        assertEquals(state(activity), R.id.tagReaderChoiceFragment, tollDestination(activity, R.id.tagReaderChoiceFragment));
        awaitFragment(activity, com.zaldetra.cart.toll.bravolio.signup.tagReaderChoice.TagReaderChoiceFragment.class)
                .requireView().findViewById(R.id.actionTagSticker).performClick();
        assertEquals(state(activity), R.id.tagNumberFragment, tollDestination(activity, R.id.tagNumberFragment));
        return awaitFragment(activity, com.zaldetra.cart.toll.bravolio.signup.tagNumber.mobile.TagNumberFragment.class).requireView();
    }

    /** On the tag number screen: a tag in stock, checked, goes on to the activation's order details. */
    static View activationDetails(HomeActivity activity, View number) {
        type(number, R.id.editTextNumber, "0099887766");
        idle(5);
        number.findViewById(R.id.btnContinue).performClick();
        assertEquals(state(activity), R.id.tagActivationDetailsFragment, tollDestination(activity, R.id.tagActivationDetailsFragment));
        View details = awaitFragment(activity, com.zaldetra.cart.toll.bravolio.signup.tagActivationDetails.mobile.TagActivationDetailsFragment.class).requireView();
        for (int i = 0; i < 100 && details.findViewById(R.id.progressBar).isShown(); i++) idle(1);
        return details;
    }

    // job 44: the tag activation link given at launch (Ana has a toll account): her car's plate,
    // the reader (the number typed from the tag's sticker), the number checked against the stock,
    // the activation's order details and its payment: the back end stores the tag as hers, enabled
    @Test
    public void job44_tagActivationLinkActivatesATypedTag() {
        backend.db.paymentsApproved = true;
        HomeActivity activity = home("ana@example.com:Secret-123", "cart://toll/bravolio/tagActivation");
        View number = tagNumber(activity);
        // a tag that is someone's already is refused (the warning), and the screen stays
        type(number, R.id.editTextNumber, "0011223344");
        idle(5);
        number.findViewById(R.id.btnContinue).performClick();
        View refused = null;
        for (int i = 0; i < 100 && refused == null; i++) {
            idle(1);
            for (Fragment f : activity.getSupportFragmentManager().getFragments())
                if (f instanceof com.zaldetra.cart.components.CartWarning && f.getView() != null) refused = f.getView();
        }
        assertTrue(state(activity), refused != null);
        assertEquals(state(activity), R.id.tagNumberFragment, tollDestination(activity, R.id.tagNumberFragment));
        // a tag in stock goes on to the activation's order details, then its payment
        View details = activationDetails(activity, number);
        details.findViewById(R.id.viewActivationDetailCheckout).performClick();
        assertEquals(state(activity), R.id.bravoLioSuccessPaymentFragment, tollDestination(activity, R.id.bravoLioSuccessPaymentFragment));
        com.google.gson.JsonObject tag = backend.db.find("tags", "serialNumber", "0099887766");
        assertTrue(backend.db.all("tags").toString(), tag != null);
        assertEquals("ana@example.com", tag.get("email").getAsString());
        assertEquals("RTA1B23", tag.get("plate").getAsString());
        assertEquals("ENABLED", tag.get("status").getAsString());
        assertEquals(1, backend.db.all("tagPayments").size());
    }

    // job 44: with invitations on, Bruno (no toll account) is first asked for an invitation code:
    // an unknown code is refused on the field, a code another user holds is registered and the
    // sign-up goes on
    @Test
    public void job44_invitationCodeIsChecked() {
        StartTest.remote("INVITE_FRIENDS_ACTIVE_BRAVOLIO", "true");
        try {
            invitationCodeIsChecked();
        } finally {
            // the Remote Config stand-in keeps its values for the class's other tests
            StartTest.remote(null, null);
        }
    }

    void invitationCodeIsChecked() {
        backend.db.find("users", "email", "ana@example.com").addProperty("inviteCode", "ANA2026");
        HomeActivity activity = home("bruno@example.com:Secret-456", null);
        tapTollCard(activity);
        assertEquals(state(activity), R.id.bravoLioIndicationCodeFragment, tollDestination(activity, R.id.bravoLioIndicationCodeFragment));
        View v = awaitFragment(activity, com.zaldetra.cart.toll.bravolio.signup.invite.BravoLioIndicationCodeFragment.class).requireView();
        com.google.android.material.textfield.TextInputLayout field = v.findViewById(R.id.codeLayout);
        type(v, R.id.codeInput, "NOSUCH1");
        idle(5);
        v.findViewById(R.id.submitButton).performClick();
        for (int i = 0; i < 100 && field.getError() == null; i++) idle(1);
        assertEquals(state(activity), activity.getString(R.string.bravolio_indication_code_invalid), String.valueOf(field.getError()));
        assertTrue(backend.db.all("inviteRegistrations").toString(), backend.db.all("inviteRegistrations").isEmpty());
        type(v, R.id.codeInput, "ANA2026");
        idle(5);
        v.findViewById(R.id.submitButton).performClick();
        assertEquals(state(activity), R.id.bravoLioSignupFragment, tollDestination(activity, R.id.bravoLioSignupFragment));
        assertEquals(1, backend.db.all("inviteRegistrations").size());
        assertEquals("ANA2026", backend.db.all("inviteRegistrations").get(0).get("code").getAsString());
    }

    // job 47: the activation's order details offer the plan: its screen opens and holds the back
    // end's default plan (its monthly signature, minimum balance and automatic charge)
    @Test
    public void job47_planFromTheActivationDetails() {
        HomeActivity activity = home("ana@example.com:Secret-123", "cart://toll/bravolio/tagActivation");
        activationDetails(activity, tagNumber(activity)).findViewById(R.id.viewExistingPlanSelector).performClick();
        assertEquals(state(activity), R.id.bravolio_wallet_container_fragment, tollDestination(activity, R.id.bravolio_wallet_container_fragment));
        com.zaldetra.cart.toll.bravolio.main.home.plan.mobile.BravoLioPlanFragment planScreen =
                awaitFragment(activity, com.zaldetra.cart.toll.bravolio.main.home.plan.mobile.BravoLioPlanFragment.class);
        Object shown = null;
        for (int i = 0; i < 100 && !((shown = planScreen.getViewModel().getCancelState().getValue()) instanceof plan.PlanUpdate.Success); i++) idle(1);
        assertTrue(state(activity) + " " + shown, shown instanceof plan.PlanUpdate.Success);
        plan2.PlanViewData data = ((plan.PlanUpdate.Success) shown).plan;
        assertTrue(data.toString(), data.minimumSignature.contains("14,90") && data.minimumBalance.contains("50,00") && data.automaticCharge.contains("14,90"));
    }

    // job 47: "yes, cancel" on the plan opens the cancel form; with her bank account the back end
    // stores the cancellation, and the success warning's button opens the exit survey
    @Test
    public void job47_planCancelGoesToTheExitSurvey() {
        HomeActivity activity = home("ana@example.com:Secret-123", "cart://toll/bravolio/tagActivation");
        activationDetails(activity, tagNumber(activity)).findViewById(R.id.viewExistingPlanSelector).performClick();
        awaitFragment(activity, com.zaldetra.cart.toll.bravolio.main.home.plan.mobile.BravoLioPlanFragment.class)
                .requireView().findViewById(R.id.btnYesCancel).performClick();
        assertEquals(state(activity), R.id.bravoLioCancelPlanFragment, tollDestination(activity, R.id.bravoLioCancelPlanFragment));
        View form = awaitFragment(activity, com.zaldetra.cart.toll.bravolio.main.home.plan.mobile.BravoLioCancelPlanFragment.class).requireView();
        type(form, R.id.firstInput, "341");
        type(form, R.id.thirdInput, "123456");
        type(form, R.id.fourthInput, "0001");
        form.findViewById(R.id.secondInput).performClick();
        View checking = inSheets(activity, activity.getString(R.string.bravolio_account_type_checking));
        while (!checking.hasOnClickListeners()) checking = (View) checking.getParent();
        checking.performClick();
        idle(5);
        form.findViewById(R.id.firstButton).performClick();
        for (int i = 0; i < 100 && backend.db.all("planCancellations").isEmpty(); i++) idle(1);
        assertEquals(state(activity), 1, backend.db.all("planCancellations").size());
        View survey = inSheets(activity, activity.getString(2132018157));
        assertTrue(state(activity) + " " + reported(), survey != null);
        survey.performClick();
        idle(5);
        Intent started = shadowOf(activity).getNextStartedActivity();
        while (started != null && !com.zaldetra.cart.feedback.ui.FeedbackActivity.class.getName().equals(started.getComponent().getClassName()))
            started = shadowOf(activity).getNextStartedActivity();
        assertTrue(state(activity), started != null);
        assertEquals(state(activity), com.zaldetra.cart.feedback.ui.FeedbackActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(com.zaldetra.cart.feedback.model.FeedbackContext.BRAVOLIO_PLAN_CANCEL, started.getSerializableExtra("feedback_context"));
    }

    // job 49: on the partner plans' landing page (after the feature's onboarding), a plan's card
    // opens that plan's details from the back end's content
    @Test
    public void job49_planCardOpensItsDetails() {
        HomeActivity activity = planDetails();
        assertTrue(state(activity), StartTest.find(activity.getWindow().getDecorView(), "R$ 0,00 por mes") != null);
    }

    // job 49: a plan whose button links into the app (the profile) stores that link and reopens
    // home to follow it
    @Test
    public void job49_planLinkIntoTheApp() {
        backend.db.find("aem", "path", "/content/dam/cart/br/pt/cart/quaderen/details/essencial/jcr:content/data/master/content.infinity.json")
                .getAsJsonObject("value").getAsJsonObject("primaryActionButton").getAsJsonObject("action").addProperty("value", "cart://home/profile");
        HomeActivity activity = planDetails();
        StartTest.find(activity.getWindow().getDecorView(), "Quero este plano").performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertTrue(state(activity), started != null && started.getBooleanExtra("close_after_resolve_deep_link", false));
        assertEquals(HomeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(com.zaldetra.cart.deeplink.ProfileDeeplink.instance, ((com.zaldetra.cart.MarketplaceApp) org.robolectric.RuntimeEnvironment.getApplication()).getCartComponent().notificationRepository().consumeDeepLink());
    }

    /** Ana's partner plans (after the feature's onboarding), the first plan's card tapped: its details. */
    static HomeActivity planDetails() {
        HomeActivity activity = home("ana@example.com:Secret-123", "cart://toll/quaderen");
        Intent onboarding = null;
        for (int i = 0; i < 100 && onboarding == null; i++) {
            idle(1);
            onboarding = shadowOf(activity).getNextStartedActivity();
        }
        assertTrue(state(activity), onboarding != null);
        shadowOf(activity).receiveResult(onboarding, android.app.Activity.RESULT_OK, null);
        View card = await(activity, "Plano Essencial");
        assertTrue(state(activity), card != null);
        while (!card.hasOnClickListeners()) card = (View) card.getParent();
        card.performClick();
        assertTrue(state(activity), awaitContaining(activity, "Pague so quando usar") != null);
        return activity;
    }

    // job 47 on the car: Ana's car home (HomeCarService starts it) shows a contextual card with the
    // toll link (the toll service card is the phone's only); its tap opens the car toll home, whose
    // tag selector lists her tags from the back end (two, so the list is shown for her to pick one);
    // the picked tag's dashboard has the toll entry, which opens the app's toll dashboard
    @Test
    public void job47_carVariantShowsTheTags() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        com.google.gson.JsonObject card = new com.google.gson.JsonObject();
        card.addProperty("type", "CONTEXTUAL");
        card.addProperty("imageUrl", "https://www.app.example/img/ctx-toll.png");
        card.addProperty("deepLink", "cart://toll/bravolio");
        card.addProperty("priority", 0);
        backend.db.insert("contextualCards", card);
        // voice ordering off on the head unit: on (its default) the car home opens the food service instead
        StartTest.remote("CART_ANDROID_VOICE_CHAT_HEADUNIT_ACTIVE", "false");
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE)).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        // signed in on the phone first (the car home asks the phone's session for the user)
        home("ana@example.com:Secret-123", null);
        Robolectric.buildService(com.zaldetra.cart.auto.HomeCarService.class, new Intent(app, com.zaldetra.cart.auto.HomeCarService.class)).create().startCommand(0, 1);
        Intent open = shadowOf(app).getNextStartedActivity();
        while (open != null && !com.zaldetra.cart.mobile.auto.HomeCarActivity.class.getName().equals(open.getComponent().getClassName())) open = shadowOf(app).getNextStartedActivity();
        com.zaldetra.cart.mobile.auto.HomeCarActivity car = Robolectric.buildActivity(com.zaldetra.cart.mobile.auto.HomeCarActivity.class, open).setup().get();
        com.zaldetra.cart.mobile.ui.dashboard.car.components.CarInfoCard info = null;
        for (int i = 0; i < 100 && (info == null || !info.binding.icon.hasOnClickListeners()); i++) {
            idle(1);
            info = firstOf(car.getWindow().getDecorView(), com.zaldetra.cart.mobile.ui.dashboard.car.components.CarInfoCard.class);
        }
        assertTrue(carState(car), info != null && info.binding.icon.hasOnClickListeners());
        info.binding.icon.performClick();
        View plate = null;
        for (int i = 0; i < 100 && (plate == null || !plate.isShown()); i++) {
            idle(1);
            plate = StartTest.find(car.getWindow().getDecorView(), "ABC1D23");
        }
        assertTrue(carState(car) + " " + reported(), plate != null && plate.isShown());
        assertTrue(carState(car), StartTest.find(car.getWindow().getDecorView(), "XYZ9K88") != null);
        // she picks ABC1D23: the car toll dashboard opens, its toll entry shown once the back end answers
        while (!plate.hasOnClickListeners()) plate = (View) plate.getParent();
        plate.performClick();
        Fragment dashboard = null;
        for (int i = 0; i < 100 && (dashboard == null || dashboard.getView() == null
                || dashboard.requireView().findViewById(com.zaldetra.cart.toll.R.id.carDashboardTeaser).getVisibility() != View.GONE); i++) {
            idle(1);
            for (Fragment f : StartTest.all(car.getSupportFragmentManager()))
                if (f instanceof com.zaldetra.cart.toll.bravolio.main.home.dashboard.car.CarDashboardFragment) dashboard = f;
        }
        assertTrue(carState(car) + " " + reported(), dashboard != null && dashboard.getView() != null
                && dashboard.requireView().findViewById(com.zaldetra.cart.toll.R.id.carDashboardTeaser).getVisibility() == View.GONE);
        View entry = StartTest.find(dashboard.requireView(), "Painel do pedágio");
        assertTrue(carState(car), entry != null && entry.isShown());
        // its tap hands the toll dashboard's link to the app's start, which opens it with her tags
        while (!entry.hasOnClickListeners()) entry = (View) entry.getParent();
        while (shadowOf(app).getNextStartedActivity() != null) { }
        entry.performClick();
        Intent link = shadowOf(app).getNextStartedActivity();
        assertTrue(carState(car), link != null && app.getPackageManager().resolveActivity(link, 0) != null);
        assertEquals(com.zaldetra.cart.splash.SplashScreen.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        HomeActivity tolls = Robolectric.buildActivity(HomeActivity.class, StartTest.launch(link)).setup().get();
        List<String> seen = shown(tolls, out -> out.contains("Minhas tags") && out.contains("ABC1D23"));
        assertTrue(state(tolls), seen.contains("Minhas tags") && seen.contains("ABC1D23"));
    }

    static String carState(androidx.fragment.app.FragmentActivity car) {
        List<String> names = new ArrayList<>();
        for (Fragment f : StartTest.all(car.getSupportFragmentManager())) names.add(f.getClass().getSimpleName());
        return names + " " + StartTest.shown(car);
    }

    static <T extends View> T firstOf(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = firstOf(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
