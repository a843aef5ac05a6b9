package app.velmetro.alcohol;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.zaldetra.cart.velmetro.shell.calculator.mobile.alcohol.comparison.AlcoholComparisonFragment;

/**
 * Pushes each edited velmetro amount into the view model and then revalidates.
 */
public final class AlcoholInputListener implements Function1 {
    public final AlcoholComparisonFragment fragment;

    public AlcoholInputListener(AlcoholComparisonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        String input = (String) value;

        AlcoholComparisonViewModel viewModel = fragment.getViewModel();
        // Double.parseDouble throws NumberFormatException on empty or non-numeric text, and
        // validity is then left unchanged.
        try {
            viewModel.velmetroValue = Double.parseDouble(input);
        } catch (NumberFormatException e) {
            return Unit.INSTANCE;
        }
        // Validity is recomputed after every parsable edit, so it reflects the latest parsed amount.
        viewModel.updateValidity();

        return Unit.INSTANCE;
    }
}
