/*
 * Copies each number change reported by a car keyboard view into the holder's value field. The
 * callback's flag chooses between the reported text and the keyboard's current value.
 */
package app.car.util;

import com.zaldetra.cart.commonui.car.CarKeyboardView;

import viewbinding.CarKeyboardHolder;

public final class CarKeyboardListener implements CarKeyboardView.OnNumberListener {
    public final CarKeyboardHolder host;

    public CarKeyboardListener(CarKeyboardHolder host) {
        this.host = host;
    }

    @Override
    public final void onNumberChanged(String text, boolean useKeyboardValue) {
        CarKeyboardHolder host = this.host;
        // When requested, show the keyboard's own value instead of the reported text
        String value = useKeyboardValue ? host.keyboard.currentValue() : text;
        // The field is replaced on every change, not appended to.
        host.valueField.setText(value);
    }
}
