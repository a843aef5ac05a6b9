/*
 * Copies car-keyboard input into a PIN entry field. Each number change either shows the new number
 * or, when removeAll is set, shows the result of the keyboard's deleteLastDigit.
 */
package app.keyboard;

import app.ui.binding2.PinEntryBinding;

import com.zaldetra.cart.commonui.car.CarKeyboardView;

public final class CarKeyboardListener implements CarKeyboardView.OnNumberListener {
    public final PinEntryBinding binding;

    public CarKeyboardListener(PinEntryBinding pinEntryBinding) {
        this.binding = pinEntryBinding;
    }

    @Override
    public final void onNumberChanged(String number, boolean removeAll) {
        // The number argument is ignored when removeAll is true.
        this.binding.pinInputView.setText(removeAll ? this.binding.keyboardView.deleteLastDigit() : number);
    }
}
