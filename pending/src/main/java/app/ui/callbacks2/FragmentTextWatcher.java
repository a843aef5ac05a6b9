/*
 * Reacts to finished edits in a text field by calling back into one of three fragments, chosen by
 * kind. The constructor stores the fragment and kind, and afterTextChanged casts the fragment to
 * the type that kind expects, so the two must be paired correctly or the cast throws
 * ClassCastException. Kinds 0 and 1 trigger form submission. Any other kind reads the input text
 * and pushes it, with the selected car's plate, into the scheduling view model. The before and
 * during callbacks do nothing for any kind.
 */
package app.ui.callbacks2;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.fragment.app.Fragment;

import kotlin.reflect.KProperty;

import com.zaldetra.cart.garage.Car;
import com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.AldavoRegisterCarFragment;
import com.zaldetra.cart.lorlatia.scheduling.carinfo.SchedulingCarInfoViewModel;
import com.zaldetra.cart.lorlatia.scheduling.carinfo.SchedulingCarInformationFragment;
import com.zaldetra.cart.lorlatia.scheduling.carinfo.car.CarSchedulingCarInformationFragment;

public final class FragmentTextWatcher implements TextWatcher {
    /**
     * 0 selects the car registration fragment, 1 the scheduling information fragment, and every
     * other value, including negatives, the car scheduling information fragment.
     */
    public final int kind;
    public final Fragment fragment;

    public FragmentTextWatcher(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        Object staticProp = fragment;
        switch (kind) {
            case 0: {
                AldavoRegisterCarFragment this$0 = (AldavoRegisterCarFragment) staticProp;
                // Submission goes through the static submitForm with the fragment passed in, not
                // through an instance call.
                AldavoRegisterCarFragment.submitForm(this$0);
                return;
            }
            case 1: {
                KProperty<Object>[] ks = SchedulingCarInformationFragment.propertyDelegates;
                SchedulingCarInformationFragment this$02 = (SchedulingCarInformationFragment) staticProp;
                this$02.submitTextInputs();
                return;
            }
            default: {
                KProperty<Object>[] ks2 = CarSchedulingCarInformationFragment.delegates;
                CarSchedulingCarInformationFragment this$03 = (CarSchedulingCarInformationFragment) staticProp;
                // Reads the current text from the binding rather than from s; a null text leaves
                // the empty string, so updateUiState never receives null text.
                Editable text = this$03.getBinding().inputEditText.getText();
                String emailField = "";
                if (text != null) {
                    String content = text.toString();
                    if (content != null) {
                        emailField = content;
                    }
                }
                Object data = emailField;
                // The view model and the car both come from holders on the fragment via getValue,
                // and updateUiState gets the car's plate first and the text second.
                Object viewModel = this$03.viewModel.getValue();
                SchedulingCarInfoViewModel cartViewModel = (SchedulingCarInfoViewModel) viewModel;
                Object car = this$03.car.getValue();
                cartViewModel.updateUiState(((Car) car).plate, (String) data);
                return;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
        switch (kind) {
            case 0: {
                break;
            }
            case 1: {
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
        switch (kind) {
            case 0: {
                break;
            }
            case 1: {
                break;
            }
            default: {
                break;
            }
        }
    }

    private final void onMileageEdit(int n, int n2, int n3, CharSequence charSequence) {
    }

    private final void onOdometerEdit(int n, int n2, int n3, CharSequence charSequence) {
    }

    private final void onFuelEdit(int n, int n2, int n3, CharSequence charSequence) {
    }

    private final void onVinEdit(int n, int n2, int n3, CharSequence charSequence) {
    }

    private final void onColorEdit(int n, int n2, int n3, CharSequence charSequence) {
    }

    private final void onModelEdit(int n, int n2, int n3, CharSequence charSequence) {
    }
}
