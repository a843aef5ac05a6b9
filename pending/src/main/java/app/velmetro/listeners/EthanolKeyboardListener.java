/*
 * Handles each change from the car keypad. It cuts the typed string down to its last character and
 * stores that on the calculator fragment as numberText. It also records whether the keypad holds
 * any text. It then hands one callback per price field to CommonUtils2.notifyPriceInput. The
 * ethanol, gasoline and velmetro price callbacks all read numberText from the shared fragment, so
 * it is set before any of them is built.
 */
package app.velmetro.listeners;

import app.velmetro.alcohol.AlcoholComparisonViewModel;

import app.ui.binding2.VelmetroBinding;

import app.util.CommonUtils2;

import com.zaldetra.cart.commonui.car.CarKeyboardView;
import com.zaldetra.cart.velmetro.shell.calculator.car.ethanolCalculator.EthanolCalculatorFragment;

import kotlin.text.StringsKt;

public final class EthanolKeyboardListener implements CarKeyboardView.OnNumberListener {

    public final VelmetroBinding binding;
    public final EthanolCalculatorFragment fragment;

    public EthanolKeyboardListener(EthanolCalculatorFragment ethanolCalculatorFragment, VelmetroBinding velmetroBinding) {
        this.fragment = ethanolCalculatorFragment;
        this.binding = velmetroBinding;
    }

    @Override // com.zaldetra.cart.commonui.car.CarKeyboardView.OnNumberListener
    public final void onNumberChanged(String str, boolean z) {
        Character lastChar;
        EthanolCalculatorFragment ethanolCalculatorFragment = this.fragment;
        int length = str.length();
        String string;
        // Only the last typed character is forwarded to the price fields
        if (length == 0) {
            lastChar = null;
        } else {
            // For "12,5" lastChar is '5', so only "5" is passed on.
            lastChar = str.charAt(str.length() - 1);
        }
        // Empty input ends up as an empty string here, not null.
        if (lastChar == null || (string = lastChar.toString()) == null) {
            string = "";
        }
        ethanolCalculatorFragment.numberText = string;
        ethanolCalculatorFragment.keyboardVisible = str.length() > 0;
        AlcoholComparisonViewModel viewModel = ethanolCalculatorFragment.getViewModel();
        // A blank value, including the empty case, is replaced by the view model's zeroText, so
        // the callbacks receive zeroText instead of a blank character.
        ethanolCalculatorFragment.numberText = StringsKt.isBlank(ethanolCalculatorFragment.numberText) ? viewModel.zeroText : ethanolCalculatorFragment.numberText;
        // Each call gets a fresh callback that carries z, which that callback passes to
        // applyKeyboardFilter. The ethanol and gasoline fields are given 4 and the velmetro price
        // field 6.
        CommonUtils2.notifyPriceInput(this.binding.inputViewEthanol, 4, z, new EthanolInputCallback(this.fragment, z, this.binding));
        CommonUtils2.notifyPriceInput(this.binding.inputViewGasoline, 4, z, new GasolineInputCallback(this.fragment, z, this.binding));
        CommonUtils2.notifyPriceInput(this.binding.inputViewVelmetroPrice, 6, z, new VelmetroPriceInputCallback(this.fragment, z, this.binding));
    }
}
