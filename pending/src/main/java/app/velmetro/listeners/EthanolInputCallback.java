/*
 * Updates the ethanol price text for one keypad event. It appends the fragment's numberText, runs
 * the result through the fragment's keyboard filter and shows it in the ethanol input view.
 * EthanolKeyboardListener builds one of these for each key event, so numberText on the shared
 * fragment is the character being added.
 */
package app.velmetro.listeners;


import app.ui.binding2.VelmetroBinding;

import com.zaldetra.cart.components.auto.CarPriceInputView;
import com.zaldetra.cart.velmetro.shell.calculator.car.ethanolCalculator.EthanolCalculatorFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.bootstrap.NavArgsHelper;

public final class EthanolInputCallback implements Function1 {

    public final VelmetroBinding binding;
    public final EthanolCalculatorFragment fragment;
    /**
     * The flag that came with the key event, passed unchanged to applyKeyboardFilter.
     */
    public final boolean fromKeyboard;

    public EthanolInputCallback(EthanolCalculatorFragment ethanolCalculatorFragment, boolean z, VelmetroBinding velmetroBinding) {
        this.fragment = ethanolCalculatorFragment;
        this.fromKeyboard = z;
        this.binding = velmetroBinding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // obj is ignored. The character comes from numberText, which the keyboard listener sets
        // before it creates this callback.
        this.fragment.ethanolPriceText = NavArgsHelper.appendInput(this.fragment.ethanolPriceText, this.fragment.numberText);
        EthanolCalculatorFragment ethanolCalculatorFragment = this.fragment;
        ethanolCalculatorFragment.ethanolPriceText = EthanolCalculatorFragment.applyKeyboardFilter(ethanolCalculatorFragment, this.fromKeyboard, ethanolCalculatorFragment.ethanolPriceText);
        CarPriceInputView carPriceInputView = this.binding.inputViewEthanol;
        EthanolCalculatorFragment.setPriceText(ethanolCalculatorFragment, carPriceInputView, ethanolCalculatorFragment.ethanolPriceText);
        return Unit.INSTANCE;
    }
}
