/*
 * Reacts to edits in form fields on five kinds of screens, and only afterTextChanged does work.
 * The index chooses the handling: 0 revalidates the license-plate field of the edit-car-info
 * screen, 1 asks the address screen to validate its input, 2 refreshes the cancel-plan enabled
 * state, 3 syncs the form into the view model, and any other value rebuilds and submits the signup
 * form. The fragment is cast to the class the index expects, so a mismatch throws
 * ClassCastException on the first edit.
 */
package app.ui.callbacks2;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.fragment.app.Fragment;

import app.registration.CarRegistrationState;
import com.zaldetra.cart.legal.aldavo.databinding.AldavoEditCarInfoFragmentBinding;

import com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.AldavoEditCarInfoFragment;
import com.zaldetra.cart.lorlatia.pelvizo.registernewcar.PelvizoRegisterCarFragment;
import com.zaldetra.cart.toll.bravolio.main.home.plan.mobile.BravoLioCancelPlanFragment;
import com.zaldetra.cart.toll.bravolio.signup.signup.mobile.BravoLioSignupFragment;
import com.zaldetra.cart.toll.bravolio.signup.userAddress.mobile.BravoLioAddressFragment;

import kotlin.text.StringsKt;

/**
 * Text watcher shared by several form screens; {@code index} selects the screen and only
 * afterTextChanged does work.
 */
public final class MultiFragmentTextWatcher implements TextWatcher {
    public final int index;
    public final Fragment fragment;

    /**
     * Takes the fragment first and the index second, and stores them without checking that they
     * match.
     */
    public MultiFragmentTextWatcher(Fragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    // No-op before/on text callbacks of the individual screens.
    private final void beforeEditCarInfoTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onEditCarInfoTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeAddressTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onAddressTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeCancelPlanTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onCancelPlanTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforePelvizoCarTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onPelvizoCarTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeSignupTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onSignupTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        Integer valueOf2;
        switch (this.index) {
            case 0:
                Fragment fragment = this.fragment;
                // submitForm runs first, so the registration state and license plate read next
                // reflect the new text.
                AldavoEditCarInfoFragment.submitForm((AldavoEditCarInfoFragment) fragment);
                AldavoEditCarInfoFragment aldavoEditCarInfoFragment = (AldavoEditCarInfoFragment) fragment;
                AldavoEditCarInfoFragmentBinding binding = aldavoEditCarInfoFragment.getBinding();
                CarRegistrationState state = aldavoEditCarInfoFragment.getViewModel().state();
                // The error is cleared when the state is Valid or Reset, or when the plate is
                // blank. For example, the plate "ABC" with any other state passes the resource id,
                // and the error appears on licensePlateLayout.
                if ((state instanceof CarRegistrationState.Valid) || (state instanceof CarRegistrationState.Reset) || StringsKt.isBlank(aldavoEditCarInfoFragment.getViewModel().getLicensePlate())) {
                    valueOf2 = null;
                } else {
                    valueOf2 = Integer.valueOf(2132020455);
                }
                aldavoEditCarInfoFragment.showFieldError(binding.licensePlateLayout, valueOf2);
                return;
            case 1:
                ((BravoLioAddressFragment) this.fragment).validateInput();
                return;
            case 2:
                BravoLioCancelPlanFragment bravoLioCancelPlanFragment = (BravoLioCancelPlanFragment) this.fragment;
                // Unlike LoginTextWatcher's cancel-plan case, this one sends the collected data to
                // updateEnabled rather than updateForm.
                bravoLioCancelPlanFragment.getViewModel().updateEnabled(bravoLioCancelPlanFragment.collectFormData());
                return;
            case 3:
                // A static helper on the fragment copies the current field values into its view
                // model.
                PelvizoRegisterCarFragment.syncFormToViewModel((PelvizoRegisterCarFragment) this.fragment);
                return;
            default:
                BravoLioSignupFragment bravoLioSignupFragment = (BravoLioSignupFragment) this.fragment;
                // Any index other than 0 to 3, negative ones included, lands here and submits a
                // newly built signup form on every edit.
                bravoLioSignupFragment.getViewModel().submit(bravoLioSignupFragment.buildSignupForm(null));
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // The switch has no cases, so this callback does nothing for any index, and neither does
        // onTextChanged.
        switch (this.index) {
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.index) {
        }
    }
}
