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
}
