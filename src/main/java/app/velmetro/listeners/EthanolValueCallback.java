/*
 * Parses the string it is given as a double, stores it as ethanol on the calculator's view model
 * and then calls updateValidity.
 */
package app.velmetro.listeners;

import app.velmetro.alcohol.AlcoholComparisonViewModel;

import com.zaldetra.cart.velmetro.shell.calculator.car.ethanolCalculator.EthanolCalculatorFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EthanolValueCallback implements Function1 {

    public final EthanolCalculatorFragment fragment;

    public EthanolValueCallback(EthanolCalculatorFragment ethanolCalculatorFragment) {
        this.fragment = ethanolCalculatorFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String str = (String) obj;
        AlcoholComparisonViewModel viewModel = this.fragment.getViewModel();
        // Commas become dots first, so "5,49" parses as 5.49. Any other non-numeric text throws
        // NumberFormatException.
        viewModel.ethanol = Double.parseDouble(str.replace(',', '.'));
        viewModel.updateValidity();
        return Unit.INSTANCE;
    }
}
