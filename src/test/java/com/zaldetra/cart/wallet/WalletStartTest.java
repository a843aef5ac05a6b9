package com.zaldetra.cart.wallet;

import static com.zaldetra.cart.StartTest.shown;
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
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The wallet's jobs (23-25) from the app's start: a signed-in user launched into home, then the wallet tab. */
@RunWith(RobolectricTestRunner.class)
public class WalletStartTest extends com.zaldetra.cart.WithBackend {
    /** Each job starts on the seed data, payments declined and the device check unanswered. */
    @org.junit.Before
    public void seed() {
        backend.db.reset();
        backend.db.paymentsApproved = false;
        com.threatmetrix.TrustDefender.TMXProfiling.getInstance().answerWith(com.threatmetrix.TrustDefender.TMXStatusCode.THM_Connection_Error);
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

    /** The row of the cards list (or any list) that shows the text, from the window's views. */
    static View row(View root, String text) {
        View row = find(root, text);
        while (row != null && !(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = row.getParent() instanceof View ? (View) row.getParent() : null;
        }
        return row;
    }

    /** The wallet's pager swiped to that tab (0 cards, 1 history). */
    static void page(HomeActivity activity, int tab) {
        ((androidx.viewpager2.widget.ViewPager2) activity.findViewById(R.id.pager)).setCurrentItem(tab, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether the saved card of that nickname shows the "Default" mark. */
    static boolean markedDefault(View root, String nickname) {
        View row = row(root, nickname);
        return row != null && row.findViewById(R.id.favoriteLabel).isShown();
    }

    // job 23: a card chosen as default in its sheet is the default at the back end and stays marked on
    // the list; the history tab lists past purchases of several kinds (a food order, fuelings)
    @Test
    public void job23_defaultCardHistoryAndReceipt() {
        com.google.gson.JsonObject order = com.google.gson.JsonParser.parseString("{\"id\": \"ord-1\", \"userId\": 1, "
                + "\"restaurantId\": \"r-1\", \"orderedAt\": \"2024-06-01T12:00:00\", \"paymentAmount\": 25.9, \"status\": \"DELIVERED\", "
                + "\"payment\": {\"cardBrand\": \"Visa\", \"lastFourDigits\": \"1111\"}, \"products\": []}").getAsJsonObject();
        backend.db.insert("orders", order);
        HomeActivity activity = walletTab();
        View decor = activity.getWindow().getDecorView();
        shown(activity, t -> t.contains("•••• 4444"));
        row(decor, "Work").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        com.zaldetra.cart.components.HostedFragmentBottomSheet sheet = (com.zaldetra.cart.components.HostedFragmentBottomSheet)
                activity.getSupportFragmentManager().findFragmentByTag("bottom_sheet_fragment");
        assertTrue("no card sheet" + reported(), sheet != null);
        sheet.getHostFragment().requireView().findViewById(R.id.setDefaultActionLayout).performClick();
        shown(activity, t -> backend.db.find("creditCards", "id", "card-ana-2").get("favorite").getAsBoolean());
        assertTrue(reported(), backend.db.find("creditCards", "id", "card-ana-2").get("favorite").getAsBoolean());
        assertTrue(!backend.db.find("creditCards", "id", "card-ana-1").get("favorite").getAsBoolean());
        // the history tab: fuel (card and paid at the pump) and food purchases, newest first
        page(activity, 1);
        List<String> texts = shown(activity, t -> t.contains("Burger Paulista"));
        assertTrue("shown: " + texts + reported(), texts.contains("Burger Paulista"));
        // further down the list, the fuelings (paid by card, and at the pump)
        ((androidx.recyclerview.widget.RecyclerView) row(decor, "Burger Paulista").getParent()).scrollToPosition(2);
        texts = shown(activity, t -> t.contains("Posto Paulista"));
        assertTrue("shown: " + texts + reported(), texts.contains("Posto Paulista"));
        // back on the cards tab the list is loaded again: "Work" is the default now
        page(activity, 0);
        List<String> cards = shown(activity, t -> markedDefault(decor, "Work"));
        assertTrue("shown: " + cards + reported(), markedDefault(decor, "Work"));
        assertTrue(!markedDefault(decor, "Personal"));
        // the user leaves the wallet for the home tab and comes back: "Work" is still the default
        activity.findViewById(R.id.homeFragment).performClick();
        assertEquals(R.id.homeFragment, waitFor(activity, R.id.homeFragment));
        activity.findViewById(R.id.walletFragment).performClick();
        assertEquals(R.id.walletFragment, waitFor(activity, R.id.walletFragment));
        cards = shown(activity, t -> t.contains("•••• 4444") && markedDefault(decor, "Work"));
        assertTrue("shown: " + cards + reported(), markedDefault(decor, "Work"));
        assertTrue(!markedDefault(decor, "Personal"));
    }

    // job 23: a card made the default in its sheet is marked on the list at once, as the sheet closes
    @Test
    public void job23_newDefaultCardIsMarkedAtOnce() {
        HomeActivity activity = walletTab();
        View decor = activity.getWindow().getDecorView();
        shown(activity, t -> t.contains("•••• 4444"));
        row(decor, "Work").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        com.zaldetra.cart.components.HostedFragmentBottomSheet sheet = (com.zaldetra.cart.components.HostedFragmentBottomSheet)
                activity.getSupportFragmentManager().findFragmentByTag("bottom_sheet_fragment");
        sheet.getHostFragment().requireView().findViewById(R.id.setDefaultActionLayout).performClick();
        List<String> cards = shown(activity, t -> markedDefault(decor, "Work") && !sheet.isAdded());
        assertTrue("shown: " + cards + reported(), markedDefault(decor, "Work"));
        assertTrue(!markedDefault(decor, "Personal"));
        assertTrue("sheet still open", !sheet.isAdded());
    }

    // job 23: a card's sheet open while the screen is recreated (a rotation) comes back with that card
    @Test
    public void job23_cardSheetSurvivesRecreation() {
        signIn();
        org.robolectric.android.controller.ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, launch(new Intent(Intent.ACTION_MAIN))).setup();
        shadowOf(Looper.getMainLooper()).idle();
        home.get().findViewById(R.id.walletFragment).performClick();
        assertEquals(R.id.walletFragment, waitFor(home.get(), R.id.walletFragment));
        shown(home.get(), t -> t.contains("•••• 4444"));
        row(home.get().getWindow().getDecorView(), "Work").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        HomeActivity activity = home.recreate().get();
        com.zaldetra.cart.wallet.creditcardinfo.CreditCardInfoFragment info = (com.zaldetra.cart.wallet.creditcardinfo.CreditCardInfoFragment)
                fragment(activity, com.zaldetra.cart.wallet.creditcardinfo.CreditCardInfoFragment.class);
        assertEquals("4444", info.getUserCreditCard().lastFourDigits);
    }

    // job 23: a card deleted from its sheet (the warning confirmed) is gone at the back end and from the list
    @Test
    public void job23_deletedCardLeavesTheList() {
        HomeActivity activity = walletTab();
        View decor = activity.getWindow().getDecorView();
        shown(activity, t -> t.contains("•••• 4444"));
        row(decor, "Work").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        com.zaldetra.cart.components.HostedFragmentBottomSheet sheet = (com.zaldetra.cart.components.HostedFragmentBottomSheet)
                activity.getSupportFragmentManager().findFragmentByTag("bottom_sheet_fragment");
        View info = sheet.getHostFragment().requireView();
        for (int i = 0; i < 100 && ((com.zaldetra.cart.wallet.creditcardinfo.CreditCardInfoFragment) sheet.getHostFragment()).viewModel.getSignaturesState().getValue() instanceof app.signatures.SignatureState.Idle; i++) com.zaldetra.cart.StartTest.idle();
        info.findViewById(R.id.deleteCardContainer).performClick();
        // the card's delete warning (other warnings, such as home's location one, may be up too)
        com.zaldetra.cart.components.CartWarning warning = null;
        for (int i = 0; i < 100 && warning == null; i++) {
            com.zaldetra.cart.StartTest.idle();
            for (androidx.fragment.app.Fragment f : com.zaldetra.cart.StartTest.all(activity.getSupportFragmentManager())) {
                if (f instanceof com.zaldetra.cart.components.CartWarning w && w.primaryAction instanceof callbacks.DeleteCardWarningCallback && w.getView() != null) warning = w;
            }
        }
        assertTrue("no delete warning" + reported(), warning != null);
        warning.requireView().findViewById(R.id.btnPrimary).performClick();
        List<String> cards = shown(activity, t -> !t.contains("•••• 4444"));
        assertTrue("shown: " + cards + ", cards: " + backend.db.all("creditCards").size() + ", state: "
                + com.zaldetra.cart.StartTest.screen(activity, com.zaldetra.cart.wallet.main.mobile.NewWalletCardFragment.class).getViewModel().getWalletState().getValue()
                + reported(), !cards.contains("•••• 4444") && cards.contains("•••• 1111"));
        assertTrue(backend.db.find("creditCards", "id", "card-ana-2") == null);
    }

    // job 23: the card's delete warning open while the screen is recreated (a rotation) closes, as its
    // actions cannot come back, instead of coming back as an empty sheet
    @Test
    public void job23_deleteWarningClosesOnRecreation() {
        signIn();
        org.robolectric.android.controller.ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, launch(new Intent(Intent.ACTION_MAIN))).setup();
        shadowOf(Looper.getMainLooper()).idle();
        home.get().findViewById(R.id.walletFragment).performClick();
        assertEquals(R.id.walletFragment, waitFor(home.get(), R.id.walletFragment));
        shown(home.get(), t -> t.contains("•••• 4444"));
        row(home.get().getWindow().getDecorView(), "Work").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        com.zaldetra.cart.wallet.creditcardinfo.CreditCardInfoFragment info = (com.zaldetra.cart.wallet.creditcardinfo.CreditCardInfoFragment)
                fragment(home.get(), com.zaldetra.cart.wallet.creditcardinfo.CreditCardInfoFragment.class);
        for (int i = 0; i < 100 && info.viewModel.getSignaturesState().getValue() instanceof app.signatures.SignatureState.Idle; i++) com.zaldetra.cart.StartTest.idle();
        info.requireView().findViewById(R.id.deleteCardContainer).performClick();
        for (int i = 0; i < 100 && com.zaldetra.cart.StartTest.all(home.get().getSupportFragmentManager()).stream()
                .noneMatch(f -> f instanceof com.zaldetra.cart.components.CartWarning w && w.primaryAction instanceof callbacks.DeleteCardWarningCallback); i++) com.zaldetra.cart.StartTest.idle();
        HomeActivity activity = home.recreate().get();
        for (int i = 0; i < 20; i++) com.zaldetra.cart.StartTest.idle();
        List<String> blank = new ArrayList<>();
        for (androidx.fragment.app.Fragment f : com.zaldetra.cart.StartTest.all(activity.getSupportFragmentManager()))
            if (f instanceof com.zaldetra.cart.components.CartWarning w && w.getTitle().isEmpty()) blank.add(String.valueOf(w));
        assertEquals("shown: " + shown(activity) + reported(), List.of(), blank);
    }

    // job 23: a warning's link action runs when its link is tapped, not when the sheet is built
    @Test
    public void job23_warningLinkWaitsForATap() {
        androidx.fragment.app.FragmentActivity screen = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        com.zaldetra.cart.components.CartWarning.Builder builder = new com.zaldetra.cart.components.CartWarning.Builder();
        builder.title = "Cartão excluído";
        builder.linkText = "Dúvidas?";
        com.zaldetra.cart.components.CartWarning warning = builder.build();
        List<String> runs = new ArrayList<>();
        warning.linkListener = w -> { runs.add("link"); return kotlin.Unit.INSTANCE; };
        warning.show(screen.getSupportFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), runs);
    }

    // job 23: a fueling paid by card shows on its receipt the card's last digits
    @Test
    public void job23_cardFuelingReceiptShowsTheCardDigits() {
        HomeActivity activity = walletTab();
        View decor = activity.getWindow().getDecorView();
        shown(activity, t -> t.contains("•••• 4444"));
        page(activity, 1);
        shown(activity, t -> t.contains("Posto Pinheiros"));
        ((androidx.recyclerview.widget.RecyclerView) row(decor, "Posto Pinheiros").getParent()).scrollToPosition(1);
        shown(activity, t -> t.contains("Posto Paulista"));
        row(decor, "Posto Paulista").performClick();
        assertEquals(R.id.walletHistoryDetailFragment, waitFor(activity, R.id.walletHistoryDetailFragment));
        String digits = activity.getString(R.string.wallet_history_card_digits, "1111");
        List<String> texts = shown(activity, t -> t.contains(digits));
        assertTrue("shown: " + texts + reported(), texts.contains(digits));
    }

    // job 23 (and 36's detail): a fueling on the history tab opens its receipt detail with what the fuel
    // back end holds for it (station, fuel, litres, total); "resend receipt" has the back end mail it
    @Test
    public void job23_historyRowOpensItsReceipt() {
        HomeActivity activity = walletTab();
        View decor = activity.getWindow().getDecorView();
        shown(activity, t -> t.contains("•••• 4444"));
        page(activity, 1);
        List<String> texts = shown(activity, t -> t.contains("Posto Pinheiros"));
        assertTrue("shown: " + texts + reported(), texts.contains("Posto Pinheiros"));
        row(decor, "Posto Pinheiros").performClick();
        assertEquals(R.id.walletHistoryDetailFragment, waitFor(activity, R.id.walletHistoryDetailFragment));
        texts = shown(activity, t -> t.contains("Gasolina Comum"));
        assertTrue("shown: " + texts + reported(), texts.contains("Gasolina Comum") && texts.contains("Posto Pinheiros"));
        assertTrue("shown: " + texts, texts.stream().anyMatch(x -> x.startsWith("20") && x.endsWith(" L")));
        assertTrue("shown: " + texts, texts.stream().anyMatch(x -> x.contains("115,80") || x.contains("115.80")));
        View resend = activity.findViewById(R.id.resendReceipt);
        assertTrue(resend.isShown());
        resend.performClick();
        shown(activity, t -> !backend.db.all("receipts").isEmpty());
        assertEquals(1, backend.db.all("receipts").size());
        assertEquals(2L, backend.db.all("receipts").get(0).get("fuelingId").getAsLong());
        assertEquals("ana@example.com", backend.db.all("receipts").get(0).get("email").getAsString());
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
        // under the balance, its history from the back end, newest first
        texts = shown(fiat, t -> t.contains("Paid: toll tag top-up"));
        assertTrue("shown: " + texts + reported(), texts.contains("Paid: toll tag top-up"));
        androidx.recyclerview.widget.RecyclerView history = fiat.findViewById(R.id.history_list);
        history.scrollToPosition(history.getAdapter().getItemCount() - 1);
        texts = shown(fiat, t -> t.contains("Cashback: fuel at Posto Centro"));
        assertTrue("shown: " + texts + reported(), texts.containsAll(List.of("Paid: lunch at Cantina Bella", "Cashback: fuel at Posto Centro")));
    }

    // job 24: the wallet's "add card" starts the add-card activity (as the app starts it), which offers
    // the user's billing address and then the card form
    @Test
    public void job24_addCardStartsTheFlowOnTheBillingAddress() {
        cardForm(walletTab());
    }

    /** The wallet's "add card" into the add-card activity, its billing address chosen, on the card form. */
    static Activity cardForm(HomeActivity activity) {
        shown(activity, t -> t.contains("•••• 4444"));
        View add = activity.findViewById(R.id.addCardButton);
        add.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("started: " + next + reported(), next != null);
        Activity addCard = Robolectric.buildActivity(activityClass(next), next).setup().get();
        assertEquals(com.zaldetra.cart.wallet.addcard.AddCreditCardActivity.class.getName(), next.getComponent().getClassName());
        // the flow starts on the billing address: the user's address the back end holds
        List<String> texts = shown(addCard, t -> t.contains("Avenida Paulista, 1000"));
        assertTrue("shown: " + texts + reported(), texts.containsAll(List.of("Endereço de cobrança", "Avenida Paulista, 1000")));
        // the user picks that address and goes on: the card form opens on it
        View row = find(addCard.getWindow().getDecorView(), "Avenida Paulista, 1000");
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        addCard.findViewById(R.id.nextButton).performClick();
        texts = shown(addCard, t -> t.contains("Número do cartão"));
        assertTrue("shown: " + texts + reported(), texts.containsAll(List.of("Número do cartão", "Nome impresso no cartão", "MM/AA")));
        return addCard;
    }

    /** The view of the add-card step fragment of that class (the steps' pager holds them in the activity). */
    static View step(Activity addCard, Class<?> type) {
        return fragment(addCard, type).getView();
    }

    /** The shown fragment of that class anywhere in the activity's fragments. */
    static androidx.fragment.app.Fragment fragment(Activity activity, Class<?> type) {
        for (int i = 0; i < 40; i++) {
            androidx.fragment.app.Fragment found = fragment(((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager(), type);
            if (found != null) return found;
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
        throw new AssertionError("not shown: " + type.getSimpleName() + reported());
    }

    static androidx.fragment.app.Fragment fragment(androidx.fragment.app.FragmentManager manager, Class<?> type) {
        for (androidx.fragment.app.Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.getView() != null && f.getView().isShown()) return f;
            androidx.fragment.app.Fragment inner = fragment(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    static void type(View step, int field, String text) {
        ((android.widget.TextView) step.findViewById(field)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The card typed step by step on the card form: nickname, number, expiry, CVV, holder; the bad values first. */
    static void enterCard(Activity addCard) {
        View nickname = step(addCard, com.zaldetra.cart.wallet.addcard.creditcard.mobile.steps.CreditCardNicknameFragment.class);
        type(nickname, R.id.nicknameEditText, "Travel");
        nickname.findViewById(R.id.button).performClick();
        View number = step(addCard, com.zaldetra.cart.wallet.addcard.creditcard.mobile.steps.CreditCardNumberFragment.class);
        // a number that fails the check digit is refused: "next" stays off
        type(number, R.id.tiet, "4012001037141113");
        assertTrue(!number.findViewById(R.id.btnNext).isEnabled());
        type(number, R.id.tiet, "4012001037141112");
        number.findViewById(R.id.btnNext).performClick();
        View expiry = step(addCard, com.zaldetra.cart.wallet.addcard.creditcard.mobile.steps.CreditCardValidThruFragment.class);
        type(expiry, R.id.tiet, "01/20");
        assertTrue(!expiry.findViewById(R.id.btnNext).isEnabled());
        type(expiry, R.id.tiet, "12/31");
        assertTrue(expiry.findViewById(R.id.btnNext).isEnabled());
        expiry.findViewById(R.id.btnNext).performClick();
        View cvv = step(addCard, com.zaldetra.cart.wallet.addcard.creditcard.mobile.steps.CreditCardCVVFragment.class);
        type(cvv, R.id.text, "123");
        cvv.findViewById(R.id.continueButton).performClick();
        View holder = step(addCard, com.zaldetra.cart.wallet.addcard.creditcard.mobile.steps.CreditCardHolderNameFragment.class);
        // an empty holder is refused: "continue" stays off
        type(holder, R.id.text, "   ");
        assertTrue(!holder.findViewById(R.id.continueButton).isEnabled());
        type(holder, R.id.text, "ANA SOUZA");
        holder.findViewById(R.id.continueButton).performClick();
    }

    // job 24: a number of a brand the app doesn't take (a Hipercard) is not kept for the card
    @Test
    public void job24_numberOfAnUnknownBrandIsNotKept() {
        Activity addCard = cardForm(walletTab());
        View nickname = step(addCard, com.zaldetra.cart.wallet.addcard.creditcard.mobile.steps.CreditCardNicknameFragment.class);
        type(nickname, R.id.nicknameEditText, "Travel");
        nickname.findViewById(R.id.button).performClick();
        com.zaldetra.cart.wallet.addcard.creditcard.mobile.steps.CreditCardNumberFragment number = (com.zaldetra.cart.wallet.addcard.creditcard.mobile.steps.CreditCardNumberFragment)
                fragment(addCard, com.zaldetra.cart.wallet.addcard.creditcard.mobile.steps.CreditCardNumberFragment.class);
        type(number.requireView(), R.id.tiet, "6062826786276634");
        assertEquals("", number.creditCardFragment.getViewModel().cieloCreditCard.cardNumber);
    }

    // job 24: the card typed step by step (nickname, number, expiry, CVV, holder) is checked on the
    // device (ThreatMetrix), tokenised at the gateway and saved at the wallet back end; payments are
    // approved by this test (the billing rule), the device check answered
    @Test
    public void job24_cardEnteredStepByStepIsTokenisedCheckedAndSaved() {
        backend.db.paymentsApproved = true;
        com.threatmetrix.TrustDefender.TMXProfiling.getInstance().answerWith(com.threatmetrix.TrustDefender.TMXStatusCode.THM_OK);
        HomeActivity activity = walletTab();
        Activity addCard = cardForm(activity);
        enterCard(addCard);
        List<String> saved = new ArrayList<>();
        for (int i = 0; i < 3 && saved.isEmpty(); i++) {
            // saved, then registered for vehicle debts (a second request): wait for both
            shown(addCard, t -> backend.db.find("creditCards", "lastFourDigits", "1112") != null
                    && String.valueOf(backend.db.find("creditCards", "lastFourDigits", "1112").get("availableTokens")).contains("ALDAVO"));
            if (backend.db.find("creditCards", "lastFourDigits", "1112") != null) saved.add("1112");
        }
        assertTrue("cards: " + backend.db.all("creditCards") + reported(), !saved.isEmpty());
        assertEquals("Visa", backend.db.find("creditCards", "lastFourDigits", "1112").get("cardBrand").getAsString());
        // the nickname typed is the card's nickname (not the holder's name), and the vehicle-debts
        // registration gave the card its Aldavo token
        assertEquals("Travel", backend.db.find("creditCards", "lastFourDigits", "1112").get("nickname").getAsString());
        assertTrue(backend.db.find("creditCards", "lastFourDigits", "1112").getAsJsonArray("availableTokens").toString().contains("ALDAVO"));
        // the add-card activity closes; back on the wallet the list is loaded again with the new card
        shown(addCard, t -> addCard.isFinishing());
        assertTrue("add-card still open" + reported(), addCard.isFinishing());
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) row(activity.getWindow().getDecorView(), "Personal").getParent();
        int before = list.getAdapter().getItemCount();
        shadowOf(activity).receiveResult(addCard.getIntent(), shadowOf(addCard).getResultCode(), shadowOf(addCard).getResultIntent());
        shown(activity, t -> list.getAdapter().getItemCount() > before);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        List<String> cards = shown(activity, t -> t.contains("•••• 1112"));
        assertTrue("shown: " + cards + reported(), cards.contains("•••• 1112"));
    }

    // job 24, declined: without the test's approval the gateway declines the card: the add-card flow
    // closes with no card (RESULT_CANCELED) and the wallet back end holds none
    @Test
    public void job24_declinedCardIsNotSaved() {
        com.threatmetrix.TrustDefender.TMXProfiling.getInstance().answerWith(com.threatmetrix.TrustDefender.TMXStatusCode.THM_OK);
        int before = backend.db.all("creditCards").size();
        Activity addCard = cardForm(walletTab());
        enterCard(addCard);
        shown(addCard, t -> addCard.isFinishing());
        assertTrue("add-card still open" + reported(), addCard.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(addCard).getResultCode());
        assertEquals(before, backend.db.all("creditCards").size());
        assertTrue(backend.db.find("creditCards", "lastFourDigits", "1112") == null);
    }

    // job 24, a card already on the account: the wallet back end refuses it (code "2"); a red
    // warning says so and its button closes the add-card flow with no card
    @Test
    public void job24_cardAlreadySavedIsWarned() {
        backend.db.paymentsApproved = true;
        com.threatmetrix.TrustDefender.TMXProfiling.getInstance().answerWith(com.threatmetrix.TrustDefender.TMXStatusCode.THM_OK);
        com.google.gson.JsonObject saved = backend.db.find("creditCards", "id", "card-ana-2").deepCopy();
        saved.addProperty("id", "card-ana-1112");
        saved.addProperty("bin", "401200");
        saved.addProperty("lastFourDigits", "1112");
        backend.db.insert("creditCards", saved);
        Activity addCard = cardForm(walletTab());
        enterCard(addCard);
        View ok = null;
        for (int i = 0; i < 120 && ok == null; i++) {
            com.zaldetra.cart.StartTest.idle();
            ok = warningButton(((androidx.fragment.app.FragmentActivity) addCard).getSupportFragmentManager(), "Cartão já cadastrado", "Entendi");
        }
        assertTrue("no warning" + reported(), ok != null);
        ok.performClick();
        shown(addCard, t -> addCard.isFinishing());
        assertTrue(addCard.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(addCard).getResultCode());
    }

    /** The button of a warning sheet showing the title, anywhere among the fragments. */
    static View warningButton(androidx.fragment.app.FragmentManager manager, String title, String button) {
        for (androidx.fragment.app.Fragment f : manager.getFragments()) {
            if (f instanceof com.zaldetra.cart.components.CartWarning && ((com.zaldetra.cart.components.CartWarning) f).getDialog() != null) {
                View sheet = ((com.zaldetra.cart.components.CartWarning) f).getDialog().getWindow().getDecorView();
                if (find(sheet, title) != null) return find(sheet, button);
            }
            View found = warningButton(f.getChildFragmentManager(), title, button);
            if (found != null) return found;
        }
        return null;
    }

    // job 24: on the new billing address form a CEP is looked up at the location service; a short one is
    // refused without a lookup
    @Test
    public void job24_billingAddressCepLookup() {
        HomeActivity activity = walletTab();
        shown(activity, t -> t.contains("•••• 4444"));
        activity.findViewById(R.id.addCardButton).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity addCard = Robolectric.buildActivity(activityClass(next), next).setup().get();
        shown(addCard, t -> t.contains("Avenida Paulista, 1000"));
        addCard.findViewById(R.id.addAddressButton).performClick();
        com.zaldetra.cart.wallet.addcard.address.mobile.AddressFragment address = (com.zaldetra.cart.wallet.addcard.address.mobile.AddressFragment)
                fragment(addCard, com.zaldetra.cart.wallet.addcard.address.mobile.AddressFragment.class);
        View form = address.requireView();
        com.zaldetra.cart.wallet.addcard.address.AddressViewModel model = address.getViewModel();
        type(form, R.id.et_postal_code, "2004");
        assertTrue(String.valueOf(model.getState().getValue()), model.getState().getValue() instanceof events.AddressEvent.InvalidPostalCode);
        type(form, R.id.et_postal_code, "20040-002");
        com.zaldetra.cart.wallet.addcard.address.AddressViewModel vm = model;
        shown(addCard, t -> vm.getState().getValue() instanceof events.AddressEvent.PostalAddressLoaded);
        Object loaded = vm.getState().getValue();
        assertTrue(String.valueOf(loaded) + reported(), loaded instanceof events.AddressEvent.PostalAddressLoaded);
        assertEquals("3304557", ((events.AddressEvent.PostalAddressLoaded) loaded).getPostalAddress().cityCode);
        // the rest of the form typed, the new address is saved at the back end (with the looked-up city
        // code) and the address list it came from shows it
        type(form, R.id.et_street, "Rua da Assembleia");
        type(form, R.id.et_number, "10");
        type(form, R.id.et_neighborhood, "Centro");
        type(form, R.id.et_city, "Rio de Janeiro");
        type(form, R.id.et_state, "RJ");
        assertTrue(form.findViewById(R.id.tv_confirm).isEnabled());
        form.findViewById(R.id.tv_confirm).performClick();
        List<String> texts = shown(addCard, t -> t.stream().anyMatch(x -> x.contains("Rua da Assembleia, 10")));
        assertTrue("shown: " + texts + reported(), texts.stream().anyMatch(x -> x.contains("Rua da Assembleia, 10")));
        com.google.gson.JsonObject saved = backend.db.find("addresses", "street", "Rua da Assembleia");
        assertTrue("addresses: " + backend.db.all("addresses"), saved != null);
        assertEquals("3304557", saved.get("cityCode").getAsString());
        assertEquals(1L, saved.get("userId").getAsLong());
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
