package com.zaldetra.cart.legal;

import static com.zaldetra.cart.StartTest.all;
import static com.zaldetra.cart.StartTest.idle;
import static com.zaldetra.cart.StartTest.screen;
import static com.zaldetra.cart.StartTest.find;
import static com.zaldetra.cart.StartTest.launch;
import static com.zaldetra.cart.StartTest.signIn;
import static com.zaldetra.cart.StartTest.texts;
import static com.zaldetra.cart.StartTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import backend.Backend;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zaldetra.cart.R;
import com.zaldetra.cart.legal.aldavo.garage.AldavoGarageFragment;
import com.zaldetra.cart.mobile.HomeActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 51 (vehicle debts) from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class LegalStartTest extends com.zaldetra.cart.WithBackend {
    /** Each job starts on the seed data (the debts pending, ana's favourite card), payments declined. */
    @org.junit.Before
    public void seed() {
        backend.db.reset();
    }

    /** The user's car in the garage (the registry's RTA1B23). */
    static void userCar() {
        if (backend.db.find("cars", "id", "car-1") != null) return;
        com.google.gson.JsonObject car = backend.db.find("vehicles", "plate", "RTA1B23").deepCopy();
        car.addProperty("id", "car-1");
        car.addProperty("userId", backend.db.find("users", "email", "ana@example.com").get("id").getAsString());
        car.addProperty("createdAt", "2026-01-02 10:00:00");
        backend.db.all("cars").add(car);
    }

    /** The user's car, signed in, through the launcher with the debts notification to the garage. */
    static AldavoGarageFragment debtsGarage() {
        userCar();
        signIn();
        Intent home = launch(new Intent(Intent.ACTION_MAIN).putExtra("notification_uri", "cart://legal/garage"));
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).create().start().postCreate(null).resume().visible().get();
        AldavoGarageFragment garage = screen(activity, AldavoGarageFragment.class);
        assertNotNull("reported: " + FirebaseCrashlytics.getInstance().exceptions, garage);
        return garage;
    }

    // job 51: a debts notification (cart://legal/garage) is kept by the launcher and followed by the
    // dashboard (a vehicle link) to the debts host, which opens the garage on a first access
    @Test
    public void job51_legalGarageLinkOpensTheDebtsGarage() {
        userCar();
        signIn();
        Intent home = launch(new Intent(Intent.ACTION_MAIN).putExtra("notification_uri", "cart://legal/garage"));
        org.robolectric.android.controller.ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, home);
        HomeActivity activity = controller.create().start().postCreate(null).resume().get();
        List<String> visited = new ArrayList<>();
        activity.getNavController().addOnDestinationChangedListener((nav, destination, arguments) -> visited.add(activity.getResources().getResourceEntryName(destination.getId())));
        controller.visible();
        int at = waitFor(activity, R.id.homeAldavoHost);
        List<String> fragments = new ArrayList<>();
        for (androidx.fragment.app.Fragment f : all(activity.getSupportFragmentManager())) fragments.add(f.getClass().getSimpleName());
        assertEquals("visited " + visited + ", fragments " + fragments + ", started " + shadowOf(activity).peekNextStartedActivity() + ", reported: " + FirebaseCrashlytics.getInstance().exceptions, R.id.homeAldavoHost, at);
        AldavoGarageFragment garage = screen(activity, AldavoGarageFragment.class);
        assertNotNull("reported: " + FirebaseCrashlytics.getInstance().exceptions, garage);
        // the garage's list rests on the user's car; its pages ask the back end for the car's debts:
        // the pending ones (a protocol opened over them) and the settled ones
        androidx.recyclerview.widget.RecyclerView pending = garage.getView().findViewById(R.id.list);
        androidx.recyclerview.widget.RecyclerView settled = garage.getView().findViewById(R.id.content_view);
        for (int i = 0; i < 200 && (pending == null || pending.getAdapter() == null || pending.getAdapter().getItemCount() < 4 || pending.getChildCount() == 0 || settled == null || settled.getAdapter() == null || settled.getAdapter().getItemCount() < 1); i++) {
            idle();
            pending = garage.getView().findViewById(R.id.list);
            settled = garage.getView().findViewById(R.id.content_view);
        }
        List<String> shown = new ArrayList<>();
        texts(garage.getView(), shown);
        assertNotNull("shown " + shown + ", cars " + garage.getViewModel().carSelection.payload + ", reported: " + FirebaseCrashlytics.getInstance().exceptions, pending);
        List<String> listed = new ArrayList<>();
        app.debitcard.list.DebitCardAdapter<?> debts = (app.debitcard.list.DebitCardAdapter<?>) pending.getAdapter();
        for (int i = 0; debts != null && i < debts.getItemCount(); i++) listed.add(((com.zaldetra.cart.legal.aldavo.debits.pending.interaction.DebitPendingView) debts.getItem(i)).id);
        listed.sort(null);
        assertEquals("shown " + shown + ", protocols " + backend.db.all("debtProtocols") + ", reported: " + FirebaseCrashlytics.getInstance().exceptions, List.of("deb-1", "deb-2", "deb-3", "deb-4"), listed);
        assertEquals("settled", 1, settled.getAdapter() == null ? 0 : settled.getAdapter().getItemCount());
        assertEquals("RTA1B23", backend.db.all("debtProtocols").get(backend.db.all("debtProtocols").size() - 1).get("vehicleId").getAsString());
    }

    // job 51, a new car: the garage's add-car button opens the car's registration; a malformed plate
    // is refused (the plate alert), a well-formed one goes on to the RENAVAM and state, where a
    // malformed RENAVAM keeps the form from going on
    @Test
    public void job51_garageAddCarRefusesAMalformedPlateAndRenavam() {
        AldavoGarageFragment garage = debtsGarage();
        HomeActivity activity = (HomeActivity) garage.requireActivity();
        for (int i = 0; i < 200 && garage.getViewModel().carSelection.position == -1; i++) idle();
        garage.getBinding().addCarButton.performClick();
        com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.AldavoLicensePlateFragment plate = screen(activity, com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.AldavoLicensePlateFragment.class);
        List<String> fragments = new ArrayList<>();
        for (androidx.fragment.app.Fragment f : all(activity.getSupportFragmentManager())) fragments.add(f.getClass().getSimpleName());
        assertNotNull("fragments " + fragments + ", garage " + garage.getViewModel().currentState() + ", reported: " + FirebaseCrashlytics.getInstance().exceptions, plate);

        plate.binding().inputLicensePlate.setText("AB12C");
        plate.binding().termsOfUseAldavoCheckBox.setChecked(true);
        plate.binding().nextButton.performClick();
        String refused = activity.getString(R.string.aldavo_license_plate_not_accepted);
        android.view.View alert = null;
        for (int i = 0; i < 50 && alert == null; i++) {
            idle();
            for (androidx.fragment.app.Fragment f : all(activity.getSupportFragmentManager())) if (f.getView() != null && find(f.getView(), refused) != null) alert = find(f.getView(), refused);
        }
        assertNotNull("reported: " + FirebaseCrashlytics.getInstance().exceptions, alert);

        plate.binding().inputLicensePlate.setText("QWE1R23");
        plate.binding().nextButton.performClick();
        com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.AldavoRegisterCarInfoFragment info = null;
        for (int i = 0; i < 100 && info == null; i++) {
            idle();
            for (androidx.fragment.app.Fragment f : all(activity.getSupportFragmentManager())) if (f instanceof com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.AldavoRegisterCarInfoFragment && f.isResumed()) info = (com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.AldavoRegisterCarInfoFragment) f;
        }
        assertNotNull("reported: " + FirebaseCrashlytics.getInstance().exceptions, info);
        assertEquals("QWE1R23", info.getBinding().licensePlateEditText.getText().toString());
        info.getBinding().stateEditText.setText("SP");
        info.getBinding().renavamEditText.setText("1234567");
        idle();
        assertTrue(!info.getBinding().continueButton.isEnabled());
        info.getBinding().renavamEditText.setText("12345678901");
        idle();
        assertTrue("state " + info.getBinding().stateEditText.getText(), info.getBinding().continueButton.isEnabled());
        // continuing sends the car: the back end stores it with its RENAVAM and state
        info.getBinding().continueButton.performClick();
        for (int i = 0; i < 100 && backend.db.find("cars", "plate", "QWE1R23") == null; i++) idle();
        com.google.gson.JsonObject car = backend.db.find("cars", "plate", "QWE1R23");
        assertNotNull("reported: " + FirebaseCrashlytics.getInstance().exceptions, car);
        assertEquals("12345678901", car.get("renavam").getAsString());
        assertEquals("SP", car.get("state").getAsString());
    }

    /** The garage's pending debts once its list shows the car's four. */
    static androidx.recyclerview.widget.RecyclerView pendingDebts(AldavoGarageFragment garage) {
        androidx.recyclerview.widget.RecyclerView pending = garage.getView().findViewById(R.id.list);
        for (int i = 0; i < 200 && (pending == null || pending.getAdapter() == null || pending.getAdapter().getItemCount() < 4 || pending.getChildCount() == 0); i++) {
            idle();
            pending = garage.getView().findViewById(R.id.list);
        }
        return pending;
    }

    /** A user's tap on a debt's check box. */
    static void pick(androidx.recyclerview.widget.RecyclerView pending, String id) {
        app.debitcard.list.DebitCardAdapter<?> debts = (app.debitcard.list.DebitCardAdapter<?>) pending.getAdapter();
        for (int i = 0; i < debts.getItemCount(); i++) {
            if (((com.zaldetra.cart.legal.aldavo.debits.pending.interaction.DebitPendingView) debts.getItem(i)).id.equals(id)) {
                pending.scrollToPosition(i);
                for (int j = 0; j < 50 && pending.findViewHolderForAdapterPosition(i) == null; j++) {
                    pending.requestLayout();
                    idle();
                }
                ((com.zaldetra.cart.legal.aldavo.components.DebitCardView) pending.findViewHolderForAdapterPosition(i).itemView).checkBox.performClick();
            }
        }
        for (int i = 0; i < 10; i++) idle();
    }

    static List<String> selected(androidx.recyclerview.widget.RecyclerView pending) {
        List<String> out = new ArrayList<>();
        app.debitcard.list.DebitCardAdapter<?> debts = (app.debitcard.list.DebitCardAdapter<?>) pending.getAdapter();
        for (int i = 0; i < debts.getItemCount(); i++) {
            com.zaldetra.cart.legal.aldavo.debits.pending.interaction.DebitPendingView debt = (com.zaldetra.cart.legal.aldavo.debits.pending.interaction.DebitPendingView) debts.getItem(i);
            if (debt.isSelected) out.add(debt.id);
        }
        out.sort(null);
        return out;
    }

    // job 51, paying: a picked debt (the licensing, which rests on the required fine, already
    // chosen) goes into the cart; the cart summary's button asks the back end for the instalment
    // plans of the choice and opens the payment authorisation with the two debts
    @Test
    public void job51_pickedDebtGoesThroughTheCartToThePaymentAuthorisation() {
        AldavoGarageFragment garage = debtsGarage();
        HomeActivity activity = (HomeActivity) garage.requireActivity();
        androidx.recyclerview.widget.RecyclerView pending = pendingDebts(garage);
        assertEquals("the required fine comes chosen; state " + garage.getDebitPendingViewModel().state.getValue(), List.of("deb-4"), selected(pending));
        pick(pending, "deb-3");
        assertEquals("state " + garage.getDebitPendingViewModel().state.getValue(), List.of("deb-3", "deb-4"), selected(pending));

        garage.getBinding().shoppingCartResume.performClick();
        com.zaldetra.cart.legal.aldavo.payment.AldavoPaymentAuthorizationFragment auth = screen(activity, com.zaldetra.cart.legal.aldavo.payment.AldavoPaymentAuthorizationFragment.class);
        List<String> fragments = new ArrayList<>();
        for (androidx.fragment.app.Fragment f : all(activity.getSupportFragmentManager())) fragments.add(f.getClass().getSimpleName());
        assertNotNull("fragments " + fragments + ", state " + garage.getDebitPendingViewModel().state.getValue() + ", reported: " + FirebaseCrashlytics.getInstance().exceptions, auth);
        com.zaldetra.cart.legal.aldavo.payment.interaction.PaymentView payment = auth.requireArguments().getParcelable("authData");
        List<String> items = new ArrayList<>();
        for (com.zaldetra.cart.legal.aldavo.payment.interaction.ShoppingCartItemView item : payment.cartItems) items.add(item.code);
        items.sort(null);
        assertEquals(List.of("deb-3", "deb-4"), items);
        assertTrue("the back end's plans of the choice", !payment.installments.isEmpty());
    }

    // job 51's choice rule: a debt "distinct" of a picked one (the IPVA in one payment, its first
    // instalment) can't be picked with it
    @Test
    public void job51_debtDistinctOfAPickedOneIsNotPicked() {
        AldavoGarageFragment garage = debtsGarage();
        HomeActivity activity = (HomeActivity) garage.requireActivity();
        androidx.recyclerview.widget.RecyclerView pending = pendingDebts(garage);
        pick(pending, "deb-1");
        pick(pending, "deb-2");
        assertEquals("state " + garage.getDebitPendingViewModel().state.getValue(), List.of("deb-1", "deb-4"), selected(pending));
    }

    // job 51: each debt's check box shows whether it is picked, the debt the user ticked as well
    @Test
    public void job51_checkBoxesShowThePickedDebts() {
        androidx.recyclerview.widget.RecyclerView pending = pendingDebts(debtsGarage());
        pick(pending, "deb-3");
        for (int i = 0; i < pending.getChildCount(); i++) {
            com.zaldetra.cart.legal.aldavo.components.DebitCardView card = (com.zaldetra.cart.legal.aldavo.components.DebitCardView) pending.getChildAt(i);
            com.zaldetra.cart.legal.aldavo.debits.pending.interaction.DebitPendingView debt = (com.zaldetra.cart.legal.aldavo.debits.pending.interaction.DebitPendingView)
                    ((app.debitcard.list.DebitCardAdapter<?>) pending.getAdapter()).getItem(pending.getChildAdapterPosition(card));
            assertEquals(debt.id, debt.isSelected, card.checkBox.isChecked());
        }
    }

    /**
     * The garage's debts picked (the licensing with its required fine) and sent through the cart to
     * the payment authorisation; the user's favourite card (the dashboard stores it) is the back
     * end's card-ana-2 (with the Aldavo token) when aldavoCard, else the seed's card-ana-1.
     */
    static com.zaldetra.cart.legal.aldavo.payment.AldavoPaymentAuthorizationFragment authorisation(boolean aldavoCard) {
        if (aldavoCard) {
            backend.db.find("creditCards", "id", "card-ana-1").addProperty("favorite", false);
            backend.db.find("creditCards", "id", "card-ana-2").addProperty("favorite", true);
        }
        AldavoGarageFragment garage = debtsGarage();
        HomeActivity activity = (HomeActivity) garage.requireActivity();
        androidx.recyclerview.widget.RecyclerView pending = pendingDebts(garage);
        pick(pending, "deb-3");
        String last = aldavoCard ? "4444" : "1111";
        for (int i = 0; i < 100 && !com.zaldetra.cart.StartTest.prefs().getString("DEFAULT_CREDIT_CARD", "").contains(last); i++) idle();
        garage.getBinding().shoppingCartResume.performClick();
        com.zaldetra.cart.legal.aldavo.payment.AldavoPaymentAuthorizationFragment auth = screen(activity, com.zaldetra.cart.legal.aldavo.payment.AldavoPaymentAuthorizationFragment.class);
        assertNotNull("state " + garage.getDebitPendingViewModel().state.getValue() + ", reported: " + FirebaseCrashlytics.getInstance().exceptions, auth);
        android.view.View authorise = auth.requireView().findViewById(R.id.authorizePaymentButton);
        for (int i = 0; i < 100 && !authorise.isEnabled(); i++) idle();
        assertTrue("the favourite card " + com.zaldetra.cart.StartTest.prefs().getString("DEFAULT_CREDIT_CARD", "") + ", state " + auth.getViewModel().getUiState().getValue(), authorise.isEnabled());
        return auth;
    }

    /** The payment's processing screen once the authorise button is tapped (null if it never comes). */
    static com.zaldetra.cart.legal.aldavo.payment.processing.AldavoPaymentProcessingFragment authorise(com.zaldetra.cart.legal.aldavo.payment.AldavoPaymentAuthorizationFragment auth) {
        auth.requireView().findViewById(R.id.authorizePaymentButton).performClick();
        return screen(auth.requireActivity(), com.zaldetra.cart.legal.aldavo.payment.processing.AldavoPaymentProcessingFragment.class);
    }

    // job 51, the payment: with the user's card carrying the Aldavo token the authorise button sends
    // the debts to their processing, which pays them with the first instalment plan and the favourite
    // card; approved by the billing stand-in, the back end settles both debts under one payment
    @Test
    public void job51_authorisedPaymentIsProcessedAndSettledWhenApproved() {
        backend.db.paymentsApproved = true;
        com.zaldetra.cart.legal.aldavo.payment.AldavoPaymentAuthorizationFragment auth = authorisation(true);
        com.zaldetra.cart.legal.aldavo.payment.processing.AldavoPaymentProcessingFragment processing = authorise(auth);
        assertNotNull("state " + auth.getViewModel().getUiState().getValue() + ", reported: " + FirebaseCrashlytics.getInstance().exceptions, processing);
        for (int i = 0; i < 100 && backend.db.all("debtPayments").size() < 2; i++) idle();
        com.google.gson.JsonObject payment = backend.db.all("debtPayments").get(backend.db.all("debtPayments").size() - 1);
        assertEquals("state " + processing.getProcessingViewModel().getState().getValue() + ", reported: " + FirebaseCrashlytics.getInstance().exceptions, List.of("deb-3", "deb-4"), backend.db.find("debtPayments", "id", payment.get("id").getAsString()) == null ? null : sorted(payment.getAsJsonArray("debts")));
        assertEquals(auth.getViewModel().paymentManager.getPaymentView().installment.count, payment.getAsJsonObject("installmentPlan").get("installments").getAsInt());
        assertEquals("SETTLED", backend.db.find("debts", "id", "deb-3").get("status").getAsString());
        assertEquals("SETTLED", backend.db.find("debts", "id", "deb-4").get("status").getAsString());
        for (int i = 0; i < 50 && !(processing.getProcessingViewModel().getState().getValue() instanceof payment.state.PaymentState.SuccessProcessingPayment); i++) idle();
        assertTrue("state " + processing.getProcessingViewModel().getState().getValue(), processing.getProcessingViewModel().getState().getValue() instanceof payment.state.PaymentState.SuccessProcessingPayment);
        // the screen shows the approval, not the error panel
        for (int i = 0; i < 50 && !processing.requireView().findViewById(R.id.statusContainer).isShown(); i++) idle();
        assertTrue(processing.requireView().findViewById(R.id.statusContainer).isShown());
        assertTrue(!processing.requireView().findViewById(R.id.alertMessage).isShown());
    }

    // job 51, the approved payment's result: the processing screen shows the approval and stays on
    // it; no other page (a browser tab) opens over it
    @Test
    public void job51_approvedPaymentStaysOnItsResult() {
        backend.db.paymentsApproved = true;
        com.zaldetra.cart.legal.aldavo.payment.AldavoPaymentAuthorizationFragment auth = authorisation(true);
        android.app.Application app = auth.requireActivity().getApplication();
        while (shadowOf(app).getNextStartedActivity() != null) { }
        com.zaldetra.cart.legal.aldavo.payment.processing.AldavoPaymentProcessingFragment processing = authorise(auth);
        assertNotNull("reported: " + FirebaseCrashlytics.getInstance().exceptions, processing);
        for (int i = 0; i < 100 && !(processing.getProcessingViewModel().getState().getValue() instanceof payment.state.PaymentState.SuccessProcessingPayment); i++) idle();
        for (int i = 0; i < 50 && !processing.requireView().findViewById(R.id.statusContainer).isShown(); i++) idle();
        assertTrue("state " + processing.getProcessingViewModel().getState().getValue(), processing.requireView().findViewById(R.id.statusContainer).isShown());
        for (Intent opened; (opened = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertTrue("opened over the result: " + opened, !Intent.ACTION_VIEW.equals(opened.getAction()));
        }
    }

    // job 51, the instalment plan: the authorisation's plan row opens the back end's plans; the one the
    // user picks is shown and the approved payment goes with it
    @Test
    public void job51_instalmentPlanChosenByTheUser() {
        backend.db.paymentsApproved = true;
        com.zaldetra.cart.legal.aldavo.payment.AldavoPaymentAuthorizationFragment auth = authorisation(true);
        auth.requireView().findViewById(R.id.installmentItem).performClick();
        com.zaldetra.cart.legal.aldavo.payment.InstallmentListBottomSheet sheet = screen(auth.requireActivity(), com.zaldetra.cart.legal.aldavo.payment.InstallmentListBottomSheet.class);
        assertNotNull("state " + auth.getViewModel().getUiState().getValue() + ", reported: " + FirebaseCrashlytics.getInstance().exceptions, sheet);
        androidx.recyclerview.widget.RecyclerView plans = sheet.requireView().findViewById(R.id.recyclerView);
        for (int i = 0; i < 50 && plans.findViewHolderForAdapterPosition(2) == null; i++) {
            plans.requestLayout();
            idle();
        }
        plans.findViewHolderForAdapterPosition(2).itemView.performClick();
        for (int i = 0; i < 50 && sheet.isAdded(); i++) idle();
        com.zaldetra.cart.legal.aldavo.debits.pending.interaction.InstallmentView chosen = auth.getViewModel().paymentManager.getPaymentView().installment;
        assertEquals("reported: " + FirebaseCrashlytics.getInstance().exceptions, auth.getViewModel().paymentManager.getPaymentView().installments.get(2), chosen);
        com.zaldetra.cart.legal.aldavo.payment.processing.AldavoPaymentProcessingFragment processing = authorise(auth);
        assertNotNull(processing);
        for (int i = 0; i < 100 && backend.db.all("debtPayments").size() < 2; i++) idle();
        com.google.gson.JsonObject payment = backend.db.all("debtPayments").get(backend.db.all("debtPayments").size() - 1);
        assertEquals(chosen.count, payment.getAsJsonObject("installmentPlan").get("installments").getAsInt());
    }

    static List<String> sorted(com.google.gson.JsonArray ids) {
        List<String> out = new ArrayList<>();
        ids.forEach(id -> out.add(id.getAsString()));
        out.sort(null);
        return out;
    }

    // job 51, the billing rule: unless the payment is approved the checkout is declined: the
    // processing screen shows the error with the payment protocol's code, the debts stay pending
    @Test
    public void job51_checkoutDeclinedShowsTheErrorAndLeavesTheDebtsPending() {
        com.zaldetra.cart.legal.aldavo.payment.AldavoPaymentAuthorizationFragment auth = authorisation(true);
        com.zaldetra.cart.legal.aldavo.payment.processing.AldavoPaymentProcessingFragment processing = authorise(auth);
        assertNotNull("state " + auth.getViewModel().getUiState().getValue() + ", reported: " + FirebaseCrashlytics.getInstance().exceptions, processing);
        android.widget.TextView message = processing.requireView().findViewById(R.id.alertMessage);
        for (int i = 0; i < 100 && !(processing.getProcessingViewModel().getState().getValue() instanceof payment.state.PaymentState.ErrorProcessingPayment); i++) idle();
        assertTrue("state " + processing.getProcessingViewModel().getState().getValue() + ", reported: " + FirebaseCrashlytics.getInstance().exceptions,
                processing.getProcessingViewModel().getState().getValue() instanceof payment.state.PaymentState.ErrorProcessingPayment);
        assertTrue(message.isShown());
        String code = ((payment.state.PaymentState.ErrorProcessingPayment) processing.getProcessingViewModel().getState().getValue()).errorProtocol.describe();
        assertEquals(processing.getString(R.string.view_payment_processing_error_description, code), message.getText().toString());
        assertEquals(processing.getString(R.string.view_payment_processing_error_title), ((android.widget.TextView) processing.requireView().findViewById(R.id.statusText)).getText().toString());
        assertEquals(1, backend.db.all("debtPayments").size());
        assertEquals("PENDING", backend.db.find("debts", "id", "deb-3").get("status").getAsString());
    }

    // job 51, the billing rule's card: a favourite card without the Aldavo token can't pay the
    // debts: the authorise button answers with the wallet's warning, and no payment is processed
    @Test
    public void job51_cardWithoutTheAldavoTokenGetsTheWalletWarning() {
        com.zaldetra.cart.legal.aldavo.payment.AldavoPaymentAuthorizationFragment auth = authorisation(false);
        com.zaldetra.cart.legal.aldavo.payment.processing.AldavoPaymentProcessingFragment processing = authorise(auth);
        String title = auth.getString(R.string.cart_wallet_warning_title);
        android.view.View warning = null;
        for (int i = 0; i < 50 && warning == null; i++) {
            idle();
            for (androidx.fragment.app.Fragment f : all(auth.getChildFragmentManager())) if (f.getView() != null && find(f.getView(), title) != null) warning = find(f.getView(), title);
        }
        assertNotNull("state " + auth.getViewModel().getUiState().getValue() + ", reported: " + FirebaseCrashlytics.getInstance().exceptions, warning);
        assertTrue(processing == null || !processing.isResumed());
        assertEquals(1, backend.db.all("debtPayments").size());
    }

    // job 51 on the car: Android Auto's car home (HomeCarService) shows the content's debts card; its
    // link (cart://legal) opens the car's legal screen, whose destination is the Aldavo car flow on
    // the car garage with the user's car, and the car's pending debts from the back end
    @Test
    public void job51_carDashboardDebtsCardOpensTheCarGarage() {
        userCar();
        // the content's debts card offered on the head unit too (the seed's is for phones only)
        for (com.google.gson.JsonElement card : backend.db.find("aem", "field", "cards").getAsJsonObject("value").getAsJsonArray("cards")) {
            if ("aldavo".equals(card.getAsJsonObject().get("card").getAsString())) card.getAsJsonObject().getAsJsonArray("availability").add("headunit");
        }
        signIn();
        launch(new Intent(Intent.ACTION_MAIN));
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        Robolectric.buildService(com.zaldetra.cart.auto.HomeCarService.class, new Intent(app, com.zaldetra.cart.auto.HomeCarService.class)).create().startCommand(0, 1);
        Intent open = shadowOf(app).getNextStartedActivity();
        while (open != null && !com.zaldetra.cart.mobile.auto.HomeCarActivity.class.getName().equals(open.getComponent().getClassName())) open = shadowOf(app).getNextStartedActivity();
        com.zaldetra.cart.mobile.auto.HomeCarActivity car = Robolectric.buildActivity(com.zaldetra.cart.mobile.auto.HomeCarActivity.class, open).setup().get();
        List<String> shown = com.zaldetra.cart.StartTest.shown(car, "Abastecer");
        android.view.View card = find(car.getWindow().getDecorView(), "Débitos do veículo");
        // the service cards' list lays out what fits the car's screen: scrolled on to the debts card
        for (int position = 0; card == null && position < 12; position++) {
            scrollAll(car.getWindow().getDecorView(), position);
            for (int i = 0; i < 5; i++) idle();
            card = find(car.getWindow().getDecorView(), "Débitos do veículo");
            shown.addAll(com.zaldetra.cart.StartTest.shown(car));
        }
        assertNotNull("shown " + shown + ", reported: " + FirebaseCrashlytics.getInstance().exceptions, card);
        while (!card.hasOnClickListeners() && card.getParent() instanceof android.view.View) card = (android.view.View) card.getParent();
        card.performClick();
        com.zaldetra.cart.legal.aldavo.garage.auto.CarAldavoGarageFragment garage = screen(car, com.zaldetra.cart.legal.aldavo.garage.auto.CarAldavoGarageFragment.class);
        List<String> fragments = new ArrayList<>();
        for (androidx.fragment.app.Fragment f : all(car.getSupportFragmentManager())) fragments.add(f.getClass().getSimpleName());
        assertNotNull("fragments " + fragments + ", reported: " + FirebaseCrashlytics.getInstance().exceptions, garage);
        shown = com.zaldetra.cart.StartTest.shown(car, t -> t.stream().anyMatch(x -> x.replace("-", "").contains("RTA1B23")) || String.valueOf(garage.getViewModel().getState().getValue()).contains("RTA1B23"));
        assertTrue("shown " + shown + ", state " + garage.getViewModel().getState().getValue() + ", fragments " + fragments,
                shown.stream().anyMatch(t -> t.replace("-", "").contains("RTA1B23")) || String.valueOf(garage.getViewModel().getState().getValue()).contains("RTA1B23"));
    }

    static void scrollAll(android.view.View v, int position) {
        if (v instanceof androidx.recyclerview.widget.RecyclerView && ((androidx.recyclerview.widget.RecyclerView) v).getAdapter() != null
                && ((androidx.recyclerview.widget.RecyclerView) v).getAdapter().getItemCount() > position) ((androidx.recyclerview.widget.RecyclerView) v).scrollToPosition(position);
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) scrollAll(((android.view.ViewGroup) v).getChildAt(i), position);
    }

    // job 51, the receipt: the user's paid debts (the seed's payment of the car's fine) are in the
    // wallet's history; the entry's detail shows the payment's protocol and total from the back end,
    // and "resend receipt" has the back end mail it to the payment's address
    @Test
    public void job51_paidDebtsReceiptFromTheWalletHistory() {
        userCar();
        signIn();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, launch(new Intent(Intent.ACTION_MAIN))).setup().get();
        idle();
        activity.findViewById(R.id.walletFragment).performClick();
        assertEquals(R.id.walletFragment, waitFor(activity, R.id.walletFragment));
        for (int i = 0; i < 100 && activity.findViewById(R.id.pager) == null; i++) idle();
        ((androidx.viewpager2.widget.ViewPager2) activity.findViewById(R.id.pager)).setCurrentItem(1, false);
        List<String> shown = com.zaldetra.cart.StartTest.shown(activity, "PRT-0001");
        android.view.View row = find(activity.getWindow().getDecorView(), "PRT-0001");
        assertNotNull("shown " + shown + ", reported: " + FirebaseCrashlytics.getInstance().exceptions, row);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (android.view.View) row.getParent();
        row.performClick();
        assertEquals(R.id.walletHistoryDetailFragment, waitFor(activity, R.id.walletHistoryDetailFragment));
        String protocol = activity.getString(R.string.aldavo_protocol_number, "PRT-0001");
        shown = com.zaldetra.cart.StartTest.shown(activity, t -> t.contains(protocol) && t.stream().anyMatch(x -> x.contains("88,38")));
        assertTrue("shown " + shown + ", reported: " + FirebaseCrashlytics.getInstance().exceptions, shown.contains(protocol) && shown.stream().anyMatch(x -> x.contains("88,38")));
        android.view.View resend = activity.findViewById(R.id.resendReceipt);
        assertTrue(resend.isShown());
        resend.performClick();
        com.zaldetra.cart.StartTest.shown(activity, t -> !backend.db.all("receipts").isEmpty());
        assertEquals(1, backend.db.all("receipts").size());
        assertEquals("pay-1", backend.db.all("receipts").get(0).get("paymentId").getAsString());
        assertEquals("ana@example.com", backend.db.all("receipts").get(0).get("email").getAsString());
    }
}
