package com.zaldetra.cart.wallet;

import static com.zaldetra.cart.StartTest.find;
import static com.zaldetra.cart.StartTest.launch;
import static com.zaldetra.cart.StartTest.signIn;
import static com.zaldetra.cart.StartTest.texts;
import static com.zaldetra.cart.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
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

/** The wallet's jobs (23-25) from the app's start: a signed-in user launched into home, then the wallet tab. */
@RunWith(RobolectricTestRunner.class)
public class WalletStartTest {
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

    /** Idles until what the window shows passes the check; returns what it shows. */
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

    /** Home from the launcher, then a tap on the bottom bar's wallet tab. */
    static HomeActivity walletTab() {
        signIn();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, launch(new Intent(Intent.ACTION_MAIN))).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.walletFragment).performClick();
        assertEquals(R.id.walletFragment, waitFor(activity, R.id.walletFragment));
        return activity;
    }

    // job 23: the wallet tab lists the user's saved cards the wallet back end holds
    @Test
    public void job23_walletTabListsTheSavedCards() {
        HomeActivity activity = walletTab();
        List<String> texts = shown(activity, t -> t.contains("•••• 4444"));
        assertTrue("shown: " + texts + reported(), texts.containsAll(List.of("Personal", "•••• 1111", "Work", "•••• 4444")));
    }

    // job 25: the wallet's brand-wallet card opens the brand benefit balance with the back end's balance
    @Test
    public void job25_brandWalletCardOpensTheBalance() {
        HomeActivity activity = walletTab();
        List<String> texts = shown(activity, t -> activity.findViewById(R.id.cardView) != null && activity.findViewById(R.id.cardView).isShown());
        View card = activity.findViewById(R.id.cardView);
        assertTrue("shown: " + texts + reported(), card != null && card.isShown());
        card.performClick();
        shown(activity, t -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("started: " + next + reported(), next != null);
        Activity fiat = Robolectric.buildActivity(activityClass(next), next).setup().get();
        texts = shown(fiat, t -> t.stream().anyMatch(s -> s.contains("125")));
        assertTrue("shown: " + texts + reported(), texts.stream().anyMatch(s -> s.contains("125,50")));
    }

    // job 24: the wallet's "add card" starts the add-card activity (as the app starts it), which offers
    // the user's billing address and then the card form
    @Test
    public void job24_addCardStartsTheFlowOnTheBillingAddress() {
        HomeActivity activity = walletTab();
        shown(activity, t -> t.contains("•••• 4444"));
        View add = activity.findViewById(R.id.addCardButton);
        add.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("started: " + next + reported(), next != null);
        Activity addCard = Robolectric.buildActivity(activityClass(next), next).setup().get();
        assertEquals(com.zaldetra.cart.wallet.addcard.AddCreditCardActivity.class.getName(), next.getComponent().getClassName());
        // the flow starts on the billing address: the user's address the back end holds
        List<String> texts = shown(addCard, t -> t.contains("Avenida Paulista, 1000"));
        assertTrue("shown: " + texts + reported(), texts.containsAll(List.of("Billing address", "Avenida Paulista, 1000")));
        // the user picks that address and goes on: the card form opens on it
        View row = find(addCard.getWindow().getDecorView(), "Avenida Paulista, 1000");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        addCard.findViewById(R.id.nextButton).performClick();
        texts = shown(addCard, t -> t.contains("Card number"));
        assertTrue("shown: " + texts + reported(), texts.containsAll(List.of("Card number", "Name as printed on the card", "MM/YY")));
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
