package com.zaldetra.cart.loyalty;

import static com.zaldetra.cart.StartTest.launch;
import static com.zaldetra.cart.StartTest.signIn;
import static com.zaldetra.cart.StartTest.texts;
import static com.zaldetra.cart.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import backend.Backend;
import com.zaldetra.cart.R;
import com.zaldetra.cart.mobile.HomeActivity;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Loyalty (55) and benefits (56) from the app's start: a signed-in user launched with the part's link. */
@RunWith(RobolectricTestRunner.class)
public class LoyaltyStartTest {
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

    static List<String> shown(Activity activity, Predicate<List<String>> done) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 120; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            java.util.concurrent.locks.LockSupport.parkNanos(25_000_000L);
            texts.clear();
            texts(activity.getWindow().getDecorView(), texts);
            if (done.test(texts)) break;
        }
        return texts;
    }

    static String reported() {
        return ", reported: " + com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().exceptions;
    }

    /** Each job starts on the seed data, payments declined. */
    @org.junit.Before
    public void seed() {
        backend.db.reset();
        backend.db.paymentsApproved = false;
    }

    /** Taps the clickable view (or its nearest clickable parent) that shows the text. */
    static void tap(Activity activity, String text) {
        android.view.View view = com.zaldetra.cart.StartTest.find(activity.getWindow().getDecorView(), text);
        assertTrue("not shown: " + text + reported(), view != null);
        while (!view.hasOnClickListeners() && view.getParent() instanceof android.view.View) view = (android.view.View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static HomeActivity home(String link) {
        signIn();
        return Robolectric.buildActivity(HomeActivity.class, launch(new Intent(Intent.ACTION_VIEW, Uri.parse(link)))).setup().get();
    }

    // job 55: a cart://loyalty link given at launch opens the loyalty programme
    @Test
    public void job55_loyaltyLinkOpensTheProgramme() {
        HomeActivity activity = home("cart://loyalty");
        assertEquals("reported: " + reported(), R.id.homeLoyaltyHost, waitFor(activity, R.id.homeLoyaltyHost));
        // Ana is a member at the back end: the programme welcomes her and offers her benefits
        List<String> texts = shown(activity, t -> t.contains("Welcome to the programme"));
        assertTrue("shown: " + texts + reported(), texts.containsAll(List.of("Welcome to the programme", "See my benefits")));
    }

    // job 56: a cart://benefits link given at launch opens the benefits (location allowed, GPS on)
    @Test
    public void job56_benefitsLinkOpensTheCoupons() {
        located();
        HomeActivity activity = home("cart://benefits");
        assertEquals("reported: " + reported(), R.id.homeBenefitsHost, waitFor(activity, R.id.homeBenefitsHost));
        // the coupon list opens on the user's club plan from the back end (no signature: the free plan's
        // line, string 2132019742) with its online and in-store coupon tabs
        String free = activity.getString(2132019742);
        List<String> texts = shown(activity, t -> t.contains(free));
        assertTrue("shown: " + texts + reported(), texts.containsAll(List.of(free, activity.getString(2132017380), activity.getString(2132017381))));
    }

    /** Location allowed, GPS on, the device at Av. Paulista. */
    static void located() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        android.location.Location fix = new android.location.Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(-23.5614);
        fix.setLongitude(-46.6559);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }
    // job 55: a user outside the programme joins: the onboarding offers the subscription, the form's
    // terms and rules are accepted at the back end and the card step follows (the add-card activity,
    // with the form); a bad CPF is refused first
    @Test
    public void job55_joiningAcceptsTheTermsAndAsksForACard() {
        com.zaldetra.cart.StartTest.signIn("bruno@example.com:Secret-456");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, launch(new Intent(Intent.ACTION_VIEW, Uri.parse("cart://loyalty")))).setup().get();
        String subscribe = activity.getString(R.string.cart_loyalty_onboarding_subscribe_button);
        List<String> texts = shown(activity, t -> t.contains(subscribe));
        assertTrue("shown: " + texts + reported(), texts.contains(subscribe));
        tap(activity, subscribe);
        texts = shown(activity, t -> activity.findViewById(R.id.submit_button) != null);
        assertTrue("shown: " + texts + reported(), activity.findViewById(R.id.submit_button) != null);
        ((android.widget.TextView) activity.findViewById(R.id.first_input)).setText("11144477700");
        ((android.widget.TextView) activity.findViewById(R.id.second_input)).setText("11987654321");
        ((android.widget.CompoundButton) activity.findViewById(R.id.terms_check_box)).setChecked(true);
        activity.findViewById(R.id.submit_button).performClick();
        shown(activity, t -> false);
        assertTrue("agreements: " + backend.db.all("agreements"), backend.db.all("agreements").isEmpty());
        ((android.widget.TextView) activity.findViewById(R.id.first_input)).setText("11144477735");
        activity.findViewById(R.id.submit_button).performClick();
        shown(activity, t -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        texts.clear();
        texts(activity.getWindow().getDecorView(), texts);
        assertTrue("started: " + next + ", shown: " + texts + ", agreements: " + backend.db.all("agreements") + reported(),
                next != null && next.getComponent().getClassName().equals(com.zaldetra.cart.wallet.addcard.AddCreditCardActivity.class.getName()));
        assertEquals(List.of("TERMS_AND_CONDITIONS", "RULES"), backend.db.all("agreements").stream().map(a -> a.get("type").getAsString()).toList());
    }

    // job 56: the premium subscription from the free plan's line: the payment is declined (the billing
    // rule) and the failure screen shows; approved, the success screen shows and the user is premium
    @Test
    public void job56_premiumSubscriptionDeclinedThenPaid() {
        located();
        HomeActivity declined = home("cart://benefits");
        subscribe(declined);
        shown(declined, t -> showing(declined, com.zaldetra.cart.benefits.payment.mobile.FailurePaymentFragment.class));
        assertTrue("shown: " + screen(declined) + reported(), showing(declined, com.zaldetra.cart.benefits.payment.mobile.FailurePaymentFragment.class));
        assertTrue(backend.db.all("clubSignatures").isEmpty());
        backend.db.paymentsApproved = true;
        HomeActivity paid = home("cart://benefits");
        subscribe(paid);
        shown(paid, t -> showing(paid, com.zaldetra.cart.benefits.payment.mobile.SuccessPaymentFragment.class));
        assertTrue("shown: " + screen(paid) + reported(), showing(paid, com.zaldetra.cart.benefits.payment.mobile.SuccessPaymentFragment.class));
        assertEquals("PREMIUM", backend.db.find("clubSignatures", "userId", "1").get("planType").getAsString());
    }

    /** From the coupon list, the free plan's line to the premium offer, and its subscribe button. */
    static void subscribe(HomeActivity activity) {
        String free = activity.getString(2132019742);
        shown(activity, t -> t.contains(free));
        tap(activity, free);
        List<String> texts = shown(activity, t -> t.contains("Subscribe to premium"));
        assertTrue("shown: " + texts + reported(), texts.contains("Subscribe to premium"));
        tap(activity, "Subscribe to premium");
    }

    static List<String> screen(Activity activity) {
        List<String> texts = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /** Whether a resumed fragment of that class is in the activity's fragment tree. */
    static boolean showing(androidx.fragment.app.FragmentActivity activity, Class<?> type) {
        return showing(activity.getSupportFragmentManager(), type);
    }

    static boolean showing(androidx.fragment.app.FragmentManager manager, Class<?> type) {
        for (androidx.fragment.app.Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.isResumed()) return true;
            if (showing(f.getChildFragmentManager(), type)) return true;
        }
        return false;
    }

    // job 55: a member opens her benefits: the programme's active benefits from the back end, and a
    // benefit opens its details screen
    @Test
    public void job55_memberSeesHerBenefits() {
        HomeActivity activity = home("cart://loyalty");
        shown(activity, t -> t.contains("See my benefits"));
        tap(activity, "See my benefits");
        List<String> texts = shown(activity, t -> t.contains("Free car wash"));
        assertTrue("shown: " + texts + reported(), texts.containsAll(List.of("10% off the next service", "Free car wash")));
        assertTrue("shown: " + texts, !texts.contains("Old winter check-up"));
        tap(activity, "10% off the next service");
        shown(activity, t -> showing(activity, com.zaldetra.cart.loyalty.benefitdetail.BenefitDetailsFragment.class));
        assertTrue("shown: " + screen(activity) + reported(), showing(activity, com.zaldetra.cart.loyalty.benefitdetail.BenefitDetailsFragment.class));
    }

    // job 56: the coupon list shows the partners' coupons from the back end under the tabs "Online" and
    // "In store"
    @Test
    public void job56_couponsListedUnderTheirTabs() {
        located();
        HomeActivity activity = home("cart://benefits");
        assertEquals("reported: " + reported(), R.id.homeBenefitsHost, waitFor(activity, R.id.homeBenefitsHost));
        List<String> texts = shown(activity, t -> t.contains("20% off pizza"));
        assertTrue("shown: " + texts + reported(), texts.containsAll(List.of("Online", "In store", "20% off pizza")));
    }
}
