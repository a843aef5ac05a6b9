/*
 * Tests the ethanol-versus-gasoline calculator by driving its view models directly and by mounting
 * its tips fragment. The result helper runs both screens' logic in order. It parses the two prices
 * in the comparison model, takes the navigation arguments it produces, copies them into the result
 * model, and reads the resulting state. The tests check which fuel wins, the price ratio, the
 * savings, the refusal of an empty price, and the text of the tips.
 */
package com.zaldetra.cart.velmetro.shell.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.velmetro.alcohol.AlcoholComparisonDirections;
import app.velmetro.alcohol.AlcoholComparisonViewModel;
import com.zaldetra.cart.velmetro.shell.R;
import com.zaldetra.cart.velmetro.shell.calculator.car.ethanolTips.EthanolTipsFragment;
import com.zaldetra.cart.velmetro.shell.calculator.mobile.alcohol.result.AlcoholResultViewModel;
import com.zaldetra.cart.velmetro.shell.calculator.mobile.alcohol.result.CalculatorState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Job 37: the ethanol-vs-gasoline calculator (comparison, result and tips). */
@RunWith(RobolectricTestRunner.class)
public class EthanolCalculatorTest {

    private static CalculatorState result(String ethanol, String gasoline) {
        AlcoholComparisonViewModel comparison = new AlcoholComparisonViewModel();
        comparison.updateEthanolPrice(ethanol);
        comparison.updateGasolinePrice(gasoline);
        // The directions carry the parsed values to the result screen. The three fields are copied
        // by hand, and updateState runs only after all of them are set.
        AlcoholComparisonDirections toResult = comparison.tryCompareAlcoholOptions();
        AlcoholResultViewModel viewModel = new AlcoholResultViewModel();
        viewModel.ethanolPrice = toResult.ethanol;
        viewModel.gasolinePrice = toResult.gasoline;
        viewModel.fuelValue = toResult.velmetroValue;
        viewModel.updateState();
        // The state is read right after updateState with no looper idling in between.
        return viewModel.state.getValue();
    }

    @Test
    public void job37_ethanolPaysOffBelowSeventyPercentOfGasoline() {
        // 3,40 / 5,00 gives a ratio of 0.68, below 0.7, so ethanol wins. This price uses a decimal
        // comma while the next one uses a point, so both forms are expected to parse.
        CalculatorState cheap = result("3,40", "5,00");
        assertTrue(cheap instanceof CalculatorState.EthanolState);
        assertEquals(0.68, ((CalculatorState.EthanolState) cheap).relation, 1e-6);
        // Saving on 100 of ethanol: (0.7 * 5.00 - 3.40) * 100 / 3.40.
        assertEquals(2.94, ((CalculatorState.EthanolState) cheap).ethanolTotalEconomy, 0.01);

        // 3.60 / 5.00 gives 0.72, above 0.7, so the state flips to gasoline.
        CalculatorState dear = result("3.60", "5.00");
        assertTrue(dear instanceof CalculatorState.GasolineState);
        assertEquals(0.72, ((CalculatorState.GasolineState) dear).relation, 1e-6);
    }

    @Test
    public void job37_anEmptyPriceIsRefused() {
        AlcoholComparisonViewModel comparison = new AlcoholComparisonViewModel();
        comparison.updateEthanolPrice("3,40");
        comparison.updateGasolinePrice("");
        // With one price empty, no directions are produced, and the validity flag is set to false
        // rather than left unset.
        assertNull(comparison.tryCompareAlcoholOptions());
        assertEquals(Boolean.FALSE, comparison.validity.getValue());
        // Calling compare directly with an empty ethanol price is refused the same way.
        assertNull(comparison.compare("", "5,00", "100"));
    }

    @Test
    public void job37_theTipsScreenShowsTheTips() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set before setup() runs onCreate, so later inflation resolves attributes
        // from the app's theme.
        controller.get().setTheme(com.zaldetra.cart.R.style.Theme_Cart);
        FragmentActivity activity = controller.setup().get();
        // commitNow attaches the fragment at once. The following idle runs any work it posted to
        // the main looper.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new EthanolTipsFragment()).commitNow();
        ShadowLooper.idleMainLooper();
        TextView steps = activity.findViewById(R.id.textSteps);
        // The three tip strings are joined with no separator, so the view is expected to hold
        // exactly their concatenation.
        String expected = activity.getString(R.string.ethanol_tips_steps_item1) + activity.getString(R.string.ethanol_tips_steps_item2_part_one)
                + activity.getString(R.string.ethanol_tips_steps_item2_part_two);
        assertEquals(expected, steps.getText().toString());
    }
}
