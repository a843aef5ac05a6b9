/*
 * When the watched view loses focus, hides the keyboard and copies the input field's text into the
 * view model's inputText, so the typed value is saved as the user leaves the field.
 */
package app.lorlatia.scheduling;


import android.text.Editable;
import android.view.View;

import com.zaldetra.cart.lorlatia.scheduling.carinfo.SchedulingCarInformationFragment;

import viewbinding.SchedulingCarInfromationFragmentBinding;
import app.ui.fragment.FragmentExtensionsKt;

public final class CarInfoFocusLossListener implements View.OnFocusChangeListener {
    public final SchedulingCarInformationFragment fragment;

    public CarInfoFocusLossListener(SchedulingCarInformationFragment schedulingCarInformationFragment) {
        this.fragment = schedulingCarInformationFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        // Only a loss of focus acts, and a gain of focus returns without any change.
        if (!z) {
            SchedulingCarInformationFragment fragment = this.fragment;
            SchedulingCarInfromationFragmentBinding binding = fragment.getBinding();
            FragmentExtensionsKt.hideKeyboard(fragment);
            Editable text = binding.inputField.getText();
            String value;
            // getText() may return null, so value stays null until the default below replaces it.
            if (text != null) {
                value = text.toString();
            } else {
                value = null;
            }
            // Store the typed text, or an empty string when there is none.
            String inputText = value == null ? "" : value;
            fragment.getViewModel().inputText.setValue(inputText);
        }
    }
}
