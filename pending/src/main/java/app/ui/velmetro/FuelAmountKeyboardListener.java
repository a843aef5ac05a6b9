/*
 * Mirrors each keyboard change into the amount text of the binding. Blank input is replaced by the
 * fragment's default amount, and on an erase event the text first goes through
 * CarKeyboardView.dropLastTwoChars before it is shown.
 */
package app.ui.velmetro;

import android.widget.TextView;

import app.ui.binding2.FuelAmountBinding;

import com.zaldetra.cart.commonui.car.CarKeyboardView;
import com.zaldetra.cart.velmetro.shell.fuel.typeoffuel.car.FuelAmountCarFragment;

import kotlin.text.StringsKt;

public final class FuelAmountKeyboardListener implements CarKeyboardView.OnNumberListener {
    public final FuelAmountBinding binding;
    public final FuelAmountCarFragment fragment;

    public FuelAmountKeyboardListener(FuelAmountBinding binding, FuelAmountCarFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onNumberChanged(String text, boolean isErase) {
        String inputText = text;
        // The blank check runs before the erase step. So on an erase with blank input, the
        // fragment's default amount is what gets trimmed and shown.
        if (StringsKt.isBlank(text)) {
            inputText = fragment.defaultAmount;
        }
        FuelAmountBinding binding = this.binding;
        String formatted = isErase ? CarKeyboardView.dropLastTwoChars(inputText) : inputText;
        TextView amountText = binding.amountText;
        amountText.setText(formatted);
    }
}
