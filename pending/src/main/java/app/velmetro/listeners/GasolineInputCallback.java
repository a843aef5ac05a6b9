/*
 * Updates fuelAmountText on the ethanol calculator fragment for one keypad event. It appends the
 * fragment's numberText, runs the result through applyKeyboardFilter with the event's flag and
 * shows it in the gasoline input view. EthanolKeyboardListener builds it together with the ethanol
 * and velmetro price callbacks, which do the same steps on their own fields.
 */
package app.velmetro.listeners;


import app.ui.binding2.VelmetroBinding;

import com.zaldetra.cart.components.auto.CarPriceInputView;
import com.zaldetra.cart.velmetro.shell.calculator.car.ethanolCalculator.EthanolCalculatorFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.bootstrap.NavArgsHelper;

public final class GasolineInputCallback implements Function1 {

    public final VelmetroBinding binding;
    public final EthanolCalculatorFragment fragment;
    public final boolean fromKeyboard;

    public GasolineInputCallback(EthanolCalculatorFragment ethanolCalculatorFragment, boolean z, VelmetroBinding velmetroBinding) {
        this.fragment = ethanolCalculatorFragment;
        this.fromKeyboard = z;
        this.binding = velmetroBinding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // obj is not used. The character comes from numberText, which the keyboard listener sets
        // before it creates this callback.
        this.fragment.fuelAmountText = NavArgsHelper.appendInput(this.fragment.fuelAmountText, this.fragment.numberText);
        EthanolCalculatorFragment ethanolCalculatorFragment = this.fragment;
        ethanolCalculatorFragment.fuelAmountText = EthanolCalculatorFragment.applyKeyboardFilter(ethanolCalculatorFragment, this.fromKeyboard, ethanolCalculatorFragment.fuelAmountText);
        CarPriceInputView carPriceInputView = this.binding.inputViewGasoline;
        EthanolCalculatorFragment.setPriceText(ethanolCalculatorFragment, carPriceInputView, ethanolCalculatorFragment.fuelAmountText);
        return Unit.INSTANCE;
    }
}
