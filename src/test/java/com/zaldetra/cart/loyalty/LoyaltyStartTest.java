package com.zaldetra.cart.loyalty;

import static com.zaldetra.cart.StartTest.shown;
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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Loyalty (55) and benefits (56) from the app's start: a signed-in user launched with the loyalty link. */
@RunWith(RobolectricTestRunner.class)
public class LoyaltyStartTest extends com.zaldetra.cart.WithBackend {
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
        List<String> texts = shown(activity, t -> t.contains("Boas-vindas ao programa"));
        assertTrue("shown: " + texts + reported(), texts.containsAll(List.of("Boas-vindas ao programa", "Ver meus benefícios")));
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
    // with the form); a bad CPF is refused first. Past the card step: the add-card flow's address list
    // names the programme and offers "join" on his billing address at the back end; joined, the
    // address goes back to the subscribe screen, which opens the programme's home
    @Test
    public void job55_joiningAcceptsTheTermsAndGoesPastTheCardStep() {
        backend.db.insert("addresses", com.google.gson.JsonParser.parseString("{\"userId\": 2, \"street\": \"Rua do Ouvidor\", \"number\": \"50\", \"complement\": \"\","
                + " \"neighborhood\": \"Centro\", \"postalCode\": \"20040030\", \"stateName\": \"Rio de Janeiro\", \"stateCode\": \"RJ\","
                + " \"cityName\": \"Rio de Janeiro\", \"cityCode\": \"3304557\"}").getAsJsonObject());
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
        Activity addCard = Robolectric.buildActivity(com.zaldetra.cart.wallet.addcard.AddCreditCardActivity.class, next).setup().get();
        String join = addCard.getString(R.string.loyalty_join);
        List<String> list = shown(addCard, t -> t.contains("Rua do Ouvidor, 50") && t.contains(join));
        assertTrue("shown: " + list + reported(), list.containsAll(List.of("Fiat Club", join, "Rua do Ouvidor, 50")));
        tap(addCard, "Rua do Ouvidor, 50");
        addCard.findViewById(R.id.confirmButton).performClick();
        shown(addCard, t -> addCard.isFinishing());
        assertTrue("add-card still open" + reported(), addCard.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(addCard).getResultCode());
        shadowOf(activity).receiveResult(next, shadowOf(addCard).getResultCode(), shadowOf(addCard).getResultIntent());
        assertTrue("reported: " + reported(), com.zaldetra.cart.StartTest.screen(activity, com.zaldetra.cart.loyalty.home.LoyaltyHomeFragment.class) != null);
    }

    // job 55: a valid CPF typed with spaces between its digit groups is taken as that CPF: the terms
    // are accepted and the card step follows
    @Test
    public void job55_cpfWithSpacesIsAccepted() {
        com.zaldetra.cart.StartTest.signIn("bruno@example.com:Secret-456");
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, launch(new Intent(Intent.ACTION_VIEW, Uri.parse("cart://loyalty")))).setup().get();
        String subscribe = activity.getString(R.string.cart_loyalty_onboarding_subscribe_button);
        shown(activity, t -> t.contains(subscribe));
        tap(activity, subscribe);
        List<String> texts = shown(activity, t -> activity.findViewById(R.id.submit_button) != null);
        assertTrue("shown: " + texts + reported(), activity.findViewById(R.id.submit_button) != null);
        ((android.widget.TextView) activity.findViewById(R.id.first_input)).setText("111 444 777 35");
        ((android.widget.TextView) activity.findViewById(R.id.second_input)).setText("11987654321");
        ((android.widget.CompoundButton) activity.findViewById(R.id.terms_check_box)).setChecked(true);
        activity.findViewById(R.id.submit_button).performClick();
        shown(activity, t -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("111.444.777-35", ((android.widget.TextView) activity.findViewById(R.id.first_input)).getText().toString());
        assertTrue("started: " + next + ", agreements: " + backend.db.all("agreements") + reported(),
                next != null && next.getComponent().getClassName().equals(com.zaldetra.cart.wallet.addcard.AddCreditCardActivity.class.getName()));
    }

    // job 56: the premium subscription from the free plan's line: the payment is declined (the billing
    // rule) and the failure screen shows; approved, the success screen shows and the user is premium
    @Test
    public void job56_premiumSubscriptionDeclinedThenPaid() {
        located();
        HomeActivity declined = home("cart://benefits");
        subscribe(declined);
        shown(declined, t -> showing(declined, com.zaldetra.cart.benefits.payment.mobile.FailurePaymentFragment.class));
        assertTrue("shown: " + shown(declined) + reported(), showing(declined, com.zaldetra.cart.benefits.payment.mobile.FailurePaymentFragment.class));
        assertTrue(backend.db.all("clubSignatures").isEmpty());
        backend.db.paymentsApproved = true;
        HomeActivity paid = home("cart://benefits");
        subscribe(paid);
        shown(paid, t -> showing(paid, com.zaldetra.cart.benefits.payment.mobile.SuccessPaymentFragment.class));
        assertTrue("shown: " + shown(paid) + reported(), showing(paid, com.zaldetra.cart.benefits.payment.mobile.SuccessPaymentFragment.class));
        assertEquals("PREMIUM", backend.db.find("clubSignatures", "userId", "1").get("planType").getAsString());
    }

    // job 56: the premium offer is paid with the user's default card: its last digits go on to the payment;
    // the offer's card line opens the card choice
    @Test
    public void job56_premiumPaymentUsesTheDefaultCard() {
        located();
        HomeActivity activity = home("cart://benefits");
        for (int i = 0; i < 100 && !com.zaldetra.cart.StartTest.prefs().getString("DEFAULT_CREDIT_CARD", "").contains("1111"); i++) com.zaldetra.cart.StartTest.idle();
        String free = activity.getString(2132019742);
        shown(activity, t -> t.contains(free));
        tap(activity, free);
        shown(activity, t -> t.contains("Assinar o premium"));
        // the offer's card line: its link opens the wallet's card choice sheet
        List<String> line = shown(activity, "Trocar cartão");
        android.widget.TextView manage = activity.findViewById(R.id.manageCreditCardInfo);
        assertTrue("shown: " + line + reported(), manage.isShown() && manage.getText().toString().contains("Trocar cartão"));
        ((android.text.Spanned) manage.getText()).getSpans(0, manage.length(), android.text.style.ClickableSpan.class)[0].onClick(manage);
        List<String> sheet = new ArrayList<>();
        for (int i = 0; i < 100 && !sheet.contains("Escolha o cartão"); i++) {
            com.zaldetra.cart.StartTest.idle();
            sheet.clear();
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            if (dialog != null) texts(dialog.getWindow().getDecorView(), sheet);
        }
        assertTrue("sheet: " + sheet + reported(), sheet.contains("Escolha o cartão"));
        com.zaldetra.cart.benefits.subscription.mobile.SubscriptionFragment offer = com.zaldetra.cart.StartTest.screen(activity, com.zaldetra.cart.benefits.subscription.mobile.SubscriptionFragment.class);
        List<String> cards = new ArrayList<>();
        androidx.navigation.fragment.NavHostFragment.findNavController(offer).addOnDestinationChangedListener((controller, destination, args) -> {
            if (destination.getId() == R.id.benefitsProcessingPaymentFragment) cards.add(args == null ? null : args.getString("lastCardNumber"));
        });
        tap(activity, "Assinar o premium");
        shown(activity, t -> !cards.isEmpty());
        assertEquals("prefs: " + com.zaldetra.cart.StartTest.prefs().getString("DEFAULT_CREDIT_CARD", "") + reported(), List.of("1111"), cards);
    }

    /** From the coupon list, the free plan's line to the premium offer, and its subscribe button. */
    static void subscribe(HomeActivity activity) {
        String free = activity.getString(2132019742);
        shown(activity, t -> t.contains(free));
        tap(activity, free);
        List<String> texts = shown(activity, t -> t.contains("Assinar o premium"));
        assertTrue("shown: " + texts + reported(), texts.contains("Assinar o premium"));
        tap(activity, "Assinar o premium");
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
        shown(activity, t -> t.contains("Ver meus benefícios"));
        tap(activity, "Ver meus benefícios");
        List<String> texts = shown(activity, t -> t.contains("Free car wash"));
        assertTrue("shown: " + texts + reported(), texts.containsAll(List.of("10% off the next service", "Free car wash")));
        assertTrue("shown: " + texts, !texts.contains("Old winter check-up"));
        tap(activity, "10% off the next service");
        shown(activity, t -> showing(activity, com.zaldetra.cart.loyalty.benefitdetail.BenefitDetailsFragment.class));
        assertTrue("shown: " + shown(activity) + reported(), showing(activity, com.zaldetra.cart.loyalty.benefitdetail.BenefitDetailsFragment.class));
    }

    // job 56: the coupon list shows the partners' coupons from the back end under the tabs "Online" and
    // "Na loja"
    @Test
    public void job56_couponsListedUnderTheirTabs() {
        located();
        HomeActivity activity = home("cart://benefits");
        assertEquals("reported: " + reported(), R.id.homeBenefitsHost, waitFor(activity, R.id.homeBenefitsHost));
        List<String> texts = shown(activity, t -> t.contains("20% off pizza"));
        assertTrue("shown: " + texts + reported(), texts.containsAll(List.of("Online", "Na loja", "20% off pizza")));
    }

    // job 55: a member redeems a coupon from its details: the redeem reaches the back end at her dealer
    // and the redeemed coupon's code shows; the benefit leaves her available benefits
    @Test
    public void job55_couponRedeemedAtHerDealer() {
        HomeActivity activity = benefit("10% off the next service");
        shown(activity, t -> showing(activity, com.zaldetra.cart.loyalty.redemeedcoupon.RedeemedCouponFragment.class));
        List<String> texts = shown(activity);
        assertTrue("shown: " + texts + reported(), texts.contains("B-1-00001"));
        assertEquals("D-100", backend.db.find("redemptions", "benefitId", "b-1").get("dealerCode").getAsString());
    }

    // job 55: a member's home shows her tier in the programme from the back end; a coupon she redeemed
    // leaves her available benefits and is listed under the "Redeemed" filter
    @Test
    public void job55_tierShownAndRedeemedCouponListed() {
        HomeActivity redeeming = benefit("10% off the next service");
        shown(redeeming, t -> showing(redeeming, com.zaldetra.cart.loyalty.redemeedcoupon.RedeemedCouponFragment.class));
        assertTrue("redemptions: " + backend.db.all("redemptions") + reported(), backend.db.find("redemptions", "benefitId", "b-1") != null);
        HomeActivity activity = home("cart://loyalty");
        shown(activity, t -> t.contains("Ver meus benefícios"));
        tap(activity, "Ver meus benefícios");
        List<String> texts = shown(activity, t -> t.contains("Gold") && t.contains("Free car wash"));
        assertTrue("shown: " + texts + reported(), texts.containsAll(List.of("Tier:", "Gold", "Available", "Redeemed", "Free car wash")));
        assertTrue("shown: " + texts, !texts.contains("10% off the next service"));
        tap(activity, "Redeemed");
        texts = shown(activity, t -> t.contains("10% off the next service"));
        assertTrue("shown: " + texts + reported(), texts.contains("10% off the next service") && !texts.contains("Free car wash"));
    }

    // job 55: a member without a dealer redeems a coupon: the participating dealers near her are listed
    // (nearest first, the far one left out), she picks one and the coupon is redeemed there
    @Test
    public void job55_memberPicksADealerForHerCoupon() {
        backend.db.find("loyaltyMembers", "userId", "1").remove("associatedDealer");
        located();
        HomeActivity activity = benefit("10% off the next service");
        List<String> texts = shown(activity, t -> t.contains("Zaldetra Pinheiros"));
        assertTrue("shown: " + texts + reported(), texts.containsAll(List.of("Zaldetra Paulista", "Zaldetra Pinheiros")));
        assertTrue("shown: " + texts, texts.indexOf("Zaldetra Paulista") < texts.indexOf("Zaldetra Pinheiros") && !texts.contains("Zaldetra Santos"));
        tap(activity, "Zaldetra Pinheiros");
        activity.findViewById(R.id.first_button).performClick();
        shown(activity, t -> showing(activity, com.zaldetra.cart.loyalty.redemeedcoupon.RedeemedCouponFragment.class));
        assertTrue("shown: " + shown(activity) + reported(), shown(activity).contains("B-1-00001"));
        assertEquals("D-200", backend.db.find("redemptions", "benefitId", "b-1").get("dealerCode").getAsString());
        // the chosen dealer is told of the coupon (its lead)
        shown(activity, t -> !backend.db.all("loyaltyLeads").isEmpty());
        assertEquals("D-200", backend.db.find("loyaltyLeads", "userId", "1").get("dealerCode").getAsString());
    }

    // job 55: a dealer the programme doesn't list refuses the redeem: the error alert shows, nothing redeemed
    @Test
    public void job55_redeemAtAnUnlistedDealerIsRefused() {
        backend.db.find("loyaltyMembers", "userId", "1").addProperty("associatedDealer", "D-999");
        HomeActivity activity = benefit("10% off the next service");
        shown(activity, t -> showing(activity, com.zaldetra.cart.components.CartWarning.class));
        assertTrue("shown: " + shown(activity) + reported(), showing(activity, com.zaldetra.cart.components.CartWarning.class));
        assertTrue("redemptions: " + backend.db.all("redemptions"), backend.db.all("redemptions").isEmpty());
        assertTrue(showing(activity, com.zaldetra.cart.loyalty.benefitdetail.BenefitDetailsFragment.class));
    }

    /** Ana opens her benefits, the one titled so (the coupon unless told), and taps its action (redeem). */
    static HomeActivity benefit(String title) {
        return benefit(title, "Ten percent off labour on your next scheduled service at a participating dealer.");
    }

    static HomeActivity benefit(String title, String description) {
        HomeActivity activity = home("cart://loyalty");
        shown(activity, t -> t.contains("Ver meus benefícios"));
        tap(activity, "Ver meus benefícios");
        shown(activity, t -> t.contains(title));
        tap(activity, title);
        String redeem = activity.getString(R.string.loyalty_benefit_redeem);
        shown(activity, t -> activity.findViewById(R.id.action_button) != null && activity.findViewById(R.id.action_button).isShown());
        android.widget.TextView action = activity.findViewById(R.id.action_button);
        assertTrue("shown: " + shown(activity) + reported(), action != null && action.isShown() && redeem.contentEquals(action.getText()));
        assertTrue("shown: " + shown(activity), shown(activity).contains(description));
        action.performClick();
        return activity;
    }

    // job 56: the online coupons filtered by category: the filter offers the coupons' categories and
    // "Food" chosen leaves only its coupon
    @Test
    public void job56_couponsFilteredByCategory() {
        located();
        HomeActivity activity = home("cart://benefits");
        List<String> texts = shown(activity, t -> t.contains("20% off pizza") && t.contains("10% off car insurance"));
        assertTrue("shown: " + texts + reported(), texts.containsAll(List.of("20% off pizza", "10% off car insurance")));
        android.view.View filter = activity.findViewById(R.id.filter_button);
        assertTrue("filter shown: " + texts, filter.isShown());
        filter.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.view.View sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<String> categories = new ArrayList<>();
        texts(sheet, categories);
        assertTrue("filter: " + categories + reported(), categories.containsAll(List.of("Food", "Services")));
        android.view.View food = com.zaldetra.cart.StartTest.find(sheet, "Food");
        while (!food.hasOnClickListeners()) food = (android.view.View) food.getParent();
        food.performClick();
        com.zaldetra.cart.StartTest.find(sheet, activity.getString(R.string.benefits_filter_apply)).performClick();
        texts = shown(activity, t -> !t.contains("10% off car insurance"));
        assertTrue("shown: " + texts + reported(), texts.contains("20% off pizza") && !texts.contains("10% off car insurance"));
    }

    // job 56: a coupon opens its details: the partner, the rules and the description from the back end
    @Test
    public void job56_couponOpensItsDetails() {
        located();
        HomeActivity activity = home("cart://benefits");
        shown(activity, t -> t.contains("20% off pizza"));
        tap(activity, "20% off pizza");
        shown(activity, t -> showing(activity, com.zaldetra.cart.benefits.coupon.mobile.CouponInfoFragment.class));
        List<String> texts = shown(activity);
        assertTrue("shown: " + texts + reported(), showing(activity, com.zaldetra.cart.benefits.coupon.mobile.CouponInfoFragment.class));
        assertTrue("shown: " + texts, texts.containsAll(List.of("Pizzaria Pinheiros", "Once a day", "Any large pizza")));
    }

    // job 56: back from a coupon's details, the online coupons are listed once each, as before
    @Test
    public void job56_backFromACouponListsEachCouponOnce() {
        located();
        HomeActivity activity = home("cart://benefits");
        shown(activity, t -> t.contains("20% off pizza"));
        for (int i = 0; i < 40; i++) com.zaldetra.cart.StartTest.idle();
        int before = onlineListed(activity);
        tap(activity, "20% off pizza");
        shown(activity, t -> showing(activity, com.zaldetra.cart.benefits.coupon.mobile.CouponInfoFragment.class));
        activity.getOnBackPressedDispatcher().onBackPressed();
        shown(activity, t -> t.contains("20% off pizza") && !showing(activity, com.zaldetra.cart.benefits.coupon.mobile.CouponInfoFragment.class));
        for (int i = 0; i < 40; i++) com.zaldetra.cart.StartTest.idle();
        assertEquals("shown: " + shown(activity) + reported(), before, onlineListed(activity));
    }

    /** The rows of the online coupons' list (coupons and its load-more row). */
    static int onlineListed(HomeActivity activity) {
        for (androidx.fragment.app.Fragment f : com.zaldetra.cart.StartTest.all(activity.getSupportFragmentManager())) {
            if (f instanceof com.zaldetra.cart.benefits.list.mobile.BenefitsFragment && f.getView() != null
                    && ((com.zaldetra.cart.benefits.list.mobile.BenefitsFragment) f).getCouponType() == com.zaldetra.cart.benefits.CouponType.COUPON_ONLINE) {
                androidx.recyclerview.widget.RecyclerView list = f.getView().findViewById(com.zaldetra.cart.benefits.R.id.recyclerView);
                return list.getAdapter().getItemCount();
            }
        }
        return -1;
    }

    // job 56: a coupon activated from its screen (a trial member): the back end records its use and the
    // screen's alert gives her the coupon's code
    @Test
    public void job56_activatedCouponShowsItsCode() {
        com.google.gson.JsonObject trial = new com.google.gson.JsonObject();
        trial.addProperty("userId", "1");
        trial.addProperty("planType", "TESTE");
        backend.db.insert("clubSignatures", trial);
        backend.db.all("partnerCoupons").get(0).getAsJsonArray("coupons").get(0).getAsJsonObject().addProperty("redeem_template", "coupon_code");
        located();
        HomeActivity activity = home("cart://benefits");
        shown(activity, t -> t.contains("20% off pizza"));
        tap(activity, "20% off pizza");
        shown(activity, t -> showing(activity, com.zaldetra.cart.benefits.coupon.mobile.CouponInfoFragment.class));
        activity.findViewById(R.id.activateButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        com.zaldetra.cart.components.CartWarning alert = com.zaldetra.cart.StartTest.screen(activity, com.zaldetra.cart.components.CartWarning.class);
        assertTrue("uses: " + backend.db.all("couponUses") + reported(), alert != null && backend.db.all("couponUses").size() == 1);
        com.google.gson.JsonObject use = backend.db.all("couponUses").get(0);
        String code = "7-" + String.format("%06d", use.get("id").getAsLong());
        assertEquals(activity.getString(R.string.string_04b5, code), String.valueOf(alert.getMessage()));
    }

    // job 56: a premium member manages her subscription: "my subscription" under the coupons shows it from
    // the back end, and cancelling it (confirmed) ends it there
    @Test
    public void job56_mySubscriptionCancelled() {
        com.google.gson.JsonObject premium = backend.db.find("clubPlans", "planType", "PREMIUM").deepCopy();
        premium.addProperty("userId", "1");
        premium.addProperty("startDate", java.time.LocalDate.now().atStartOfDay().toString());
        premium.addProperty("paymentDay", 17);
        backend.db.insert("clubSignatures", premium);
        located();
        HomeActivity activity = home("cart://benefits");
        String mine = activity.getString(R.string.benefits_list_footer_subscription);
        List<String> texts = shown(activity, t -> t.contains(mine));
        assertTrue("shown: " + texts + reported(), texts.contains(mine));
        tap(activity, mine);
        texts = shown(activity, t -> t.contains("17"));
        assertTrue("shown: " + texts + reported(), showing(activity, com.zaldetra.cart.benefits.subscription.mobile.BenefitsMySubscriptionFragment.class) && texts.contains("17"));
        tap(activity, activity.getString(R.string.benefits_my_subscription_cancel));
        android.view.View confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        com.zaldetra.cart.StartTest.find(confirm, activity.getString(R.string.string_00ee)).performClick();
        shown(activity, t -> backend.db.all("clubSignatures").isEmpty());
        assertTrue("signatures: " + backend.db.all("clubSignatures") + reported(), backend.db.all("clubSignatures").isEmpty());
    }

    // job 55: a member whose data is complete redeems a gift: its redemption screen confirms her
    // data, the dealer gets the lead, the gift is redeemed at the back end and the success sheet shows
    @Test
    public void job55_giftRedeemed() {
        com.google.gson.JsonObject ana = backend.db.find("users", "id", "1");
        ana.addProperty("rg", "12.345.678-9");
        ana.addProperty("fullName", "Ana Souza");
        ana.addProperty("name", "Ana Souza");
        ana.addProperty("birthday", "1990-02-01");
        HomeActivity activity = benefit("Free car wash", "A complete wash at any partner wash.");
        shown(activity, t -> showing(activity, com.zaldetra.cart.loyalty.redeem.RedeemedGiftEventsFragment.class) && t.contains("52998224725"));
        android.view.View confirm = activity.findViewById(R.id.confirm_button);
        assertTrue("shown: " + shown(activity) + reported(), confirm != null && confirm.isShown() && confirm.isEnabled());
        confirm.performClick();
        shown(activity, t -> showing(activity, com.zaldetra.cart.components.CartWarning.class));
        assertTrue("leads: " + backend.db.all("loyaltyLeads") + reported(), backend.db.find("loyaltyLeads", "userId", "1").has("userResource"));
        assertTrue("redemptions: " + backend.db.all("redemptions") + reported(), backend.db.find("redemptions", "benefitId", "b-2") != null);
        assertTrue(showing(activity, com.zaldetra.cart.components.CartWarning.class));
    }

    // job 55: on a gift's redemption screen the member opens the address step and leaves it: no lead is
    // sent; finishing it sends the dealer the lead with the address she chose there
    @Test
    public void job55_giftLeadCarriesTheChosenAddress() {
        com.google.gson.JsonObject ana = backend.db.find("users", "id", "1");
        ana.addProperty("rg", "12.345.678-9");
        ana.addProperty("birthday", "1990-02-01");
        HomeActivity activity = benefit("Free car wash", "A complete wash at any partner wash.");
        shown(activity, t -> showing(activity, com.zaldetra.cart.loyalty.redeem.RedeemedGiftEventsFragment.class) && t.contains("52998224725"));
        activity.findViewById(R.id.title_text).performClick();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        activity.findViewById(R.id.title_text).performClick();
        com.zaldetra.cart.user.Address chosen = new com.zaldetra.cart.user.Address(7, "Rua Augusta", "100", "", "Consolação", "01305000", "São Paulo", "SP", "São Paulo", "1");
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("keys.loyalty.request", true).putExtra("keys.addCreditCard.request", chosen));
        shown(activity, t -> !backend.db.all("loyaltyLeads").isEmpty());
        assertEquals("leads: " + backend.db.all("loyaltyLeads") + reported(), "Rua Augusta",
                backend.db.find("loyaltyLeads", "userId", "1").getAsJsonObject("addressResource").get("street").getAsString());
    }

    // job 55: a gift needs the member's complete data (the redemption screen's rule): without her RG the
    // warning shows, confirming is off and nothing is redeemed
    @Test
    public void job55_giftNeedsCompleteData() {
        HomeActivity activity = benefit("Free car wash", "A complete wash at any partner wash.");
        String warning = activity.getString(R.string.loyalty_gift_incomplete_data);
        List<String> texts = shown(activity, t -> t.contains(warning));
        assertTrue("shown: " + texts + reported(), texts.contains(warning) && texts.contains("52998224725"));
        assertTrue(!activity.findViewById(R.id.confirm_button).isEnabled());
        assertTrue("redemptions: " + backend.db.all("redemptions"), backend.db.all("redemptions").isEmpty());
    }
}
