/*
 * After each edit to the plate field, resubmits the car information form, then shows or clears the
 * plate error from the view model's resulting state. Nothing happens before or during an edit.
 */
package app.ui.callbacks2;

import android.text.Editable;
import android.text.TextWatcher;

import app.registration.CarRegistrationState;
import com.zaldetra.cart.legal.aldavo.databinding.AldavoRegisterCarInfoFragmentBinding;

import com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.AldavoRegisterCarInfoFragment;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.text.StringsKt;

public final class LicensePlateTextWatcher implements TextWatcher {
    /**
     * Every callback goes to this one fragment, fixed at construction.
     */
    public final AldavoRegisterCarInfoFragment fragment;

    public LicensePlateTextWatcher(AldavoRegisterCarInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        AldavoRegisterCarInfoFragment this$0 = this.fragment;
        // Runs first, so the info state and plate read next reflect the form after this
        // submission.
        AldavoRegisterCarInfoFragment.submitForm(this$0);
        AldavoRegisterCarInfoFragmentBinding binding = this$0.getBinding();
        CarRegistrationState aldavoRegisterCarState = this$0.getViewModel().getInfoState();
        // Error only when the state is neither valid nor reset and a plate has been typed.
        Integer errorId = !(aldavoRegisterCarState instanceof CarRegistrationState.Valid)
                && !(aldavoRegisterCarState instanceof CarRegistrationState.Reset)
                && !StringsKt.isBlank(this$0.getViewModel().getLicensePlate())
                ? Integer.valueOf(2132020455) : null;
        TextInputLayout licensePlateLayout = binding.plateInputLayout;
        // A null id clears the field's error; otherwise that error resource is shown on the plate
        // input layout.
        this$0.showFieldError(licensePlateLayout, errorId);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
    }
}
