package com.zaldetra.cart.velmetro;

import static com.zaldetra.cart.StartTest.idle;
import static com.zaldetra.cart.velmetro.FuelStartTest.await;
import static com.zaldetra.cart.velmetro.FuelStartTest.tapIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.google.gson.JsonObject;
import com.zaldetra.cart.R;
import com.zaldetra.cart.StartTest;
import com.zaldetra.cart.mobile.HomeActivity;
import com.zaldetra.cart.velmetro.shell.fuel.payment.mobile.PaymentFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 35 paid by PIX on the phone, from the app's start, against its own back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FuelPixStartTest extends com.zaldetra.cart.WithBackend {

    // job 35 by PIX: at Posto Santos (it takes the benefit balance and PIX) the pump is reserved and
    // R$ 50 of ethanol authorized; PIX chosen, the back end opens a charge and the payment screen shows
    // its copy-and-paste code; once the bank confirms it, the payment's poll goes on to the result
    @Test
    public void job35_payByPixShowsTheCode() {
        FuelStartTest.locatedAt(-23.9660, -46.3330);
        StartTest.signIn();
        Intent link = StartTest.launch(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("cart://fuel/fuelStations?partnerType=GASH")));
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, link).setup().get();
        assertEquals(R.id.homeFuelHost, StartTest.waitFor(activity, R.id.homeFuelHost));
        FuelStartTest.throughIntro(activity);
        await(activity, com.zaldetra.cart.velmetro.shell.fuel.map.mobile.FuelStationMapFragment.class).getBinding().searchInput.performClick();
        await(activity, com.zaldetra.cart.velmetro.shell.fuel.fuellist.mobile.FuelStationsListFragment.class);
        FuelStartTest.shows(activity, "Posto Santos");
        FuelStartTest.tap(activity, "Posto Santos");
        com.zaldetra.cart.velmetro.shell.fuel.pumpcode.mobile.PumpCodeFragment pumpCode =
                await(activity, com.zaldetra.cart.velmetro.shell.fuel.pumpcode.mobile.PumpCodeFragment.class);
        pumpCode.getBinding().pumpCodeInputView.setText("246810");
        idle();
        pumpCode.getBinding().beginButton.performClick();
        com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.mobile.TypeOfFuelFragment fuel =
                await(activity, com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.mobile.TypeOfFuelFragment.class);
        fuel.getViewBinding().fuelTypeInput.performClick();
        Fragment hoses = await(activity, com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.mobile.listtypeoffuels.ListTypeOfFuelBottomSheet.class);
        tapIn(hoses.requireView(), "Etanol");
        tapIn(fuel.requireView(), "R$ 50");
        fuel.getViewBinding().authorizeButton.performClick();
        PaymentFragment payment = await(activity, PaymentFragment.class);
        JsonObject fueling = backend.db.find("fuelings", "stationId", 103L);
        assertEquals("AUTHORIZED", fueling.get("status").getAsString());
        // PIX chosen: the charge's code shows on the payment screen, and nothing is paid yet
        for (int i = 0; i < 100 && !payment.getBinding().btPixPayment.isShown(); i++) idle();
        payment.getBinding().btPixPayment.performClick();
        for (int i = 0; i < 100 && !payment.getBinding().pumpCodeText.isShown(); i++) idle();
        assertEquals("PIX_PENDING", fueling.get("status").getAsString());
        String code = payment.getBinding().pumpCodeText.getText().toString();
        assertTrue(code, payment.getBinding().pumpCodeText.isShown() && code.startsWith("000201")
                && code.contains(fueling.get("reserveId").getAsString()) && code.contains("50.00"));
        NavController fuelNav = NavHostFragment.findNavController(payment);
        assertEquals(R.id.paymentFragment, fuelNav.getCurrentDestination().getId());
        // the bank confirms the charge: the payment's poll sees it paid and goes on to the result
        fueling.addProperty("status", "PAID");
        for (int i = 0; i < 800 && fuelNav.getCurrentDestination().getId() != R.id.successFailFragment; i++) idle();
        assertEquals(R.id.successFailFragment, fuelNav.getCurrentDestination().getId());
    }
}
