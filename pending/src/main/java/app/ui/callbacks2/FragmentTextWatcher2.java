/*
 * Forwards text changes from plate and plan forms to the fragment or view model that kind selects,
 * casting the fragment to the type each branch expects. Kinds 0 and 1 hand off to the fragment.
 * Kind 2 classifies and reports the plate, then compares it with the plate from the screen's
 * navigation arguments to set significantChange. Kind 3 reports the plate with an empty original.
 * Any other kind upper-cases the text, stores it and publishes a rebuilt state. Only
 * afterTextChanged does work.
 */
package app.ui.callbacks2;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.fragment.app.Fragment;

import app.zalrelor.licenseplate.LicensePlateEditFragmentArgs;
import com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.AldavoEditCarInfoFragment;
import com.zaldetra.cart.lorlatia.pelvizo.registernewplate.RegisterNewPlateFragment;
import com.zaldetra.cart.lorlatia.pelvizo.registernewplate.RegisterNewPlateViewModel;
import com.zaldetra.cart.toll.bravolio.main.home.plan.mobile.BravoLioCancelPlanFragment;
import com.zaldetra.cart.toll.bravolio.signup.licensePlate.LicensePlateViewModel;
import com.zaldetra.cart.toll.bravolio.signup.licensePlate.domain.LicensePlateInteractor;
import com.zaldetra.cart.toll.bravolio.signup.licensePlate.domain.models.LicensePlateValidationState;
import com.zaldetra.cart.toll.bravolio.signup.licensePlate.mobile.LicensePlateEditFragment;
import com.zaldetra.cart.toll.bravolio.signup.licensePlate.mobile.LicensePlateFragment;

import java.util.Locale;
import androidx.lifecycle.MutableLiveData;

public final class FragmentTextWatcher2 implements TextWatcher {

    public final int kind;

    public final Fragment fragment;

    /**
     * Takes fragment before kind, the reverse of AldavoTextWatcher's constructor.
     */
    public FragmentTextWatcher2(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Fragment fragment = this.fragment;
        switch (kind) {
            case 0:
                AldavoEditCarInfoFragment.onInputChanged((AldavoEditCarInfoFragment) fragment);
                return;
            case 1:
                {
                    BravoLioCancelPlanFragment cancelPlanFragment = (BravoLioCancelPlanFragment) fragment;
                    // The form data is collected afresh on every change and passed whole to the
                    // view model.
                    cancelPlanFragment.getViewModel().onFormChanged(cancelPlanFragment.collectFormData());
                    return;
                }
            case 2:
                {
                    // A null editable becomes the text "null" through String.valueOf.
                    String input = String.valueOf(editable);
                    LicensePlateEditFragment editFragment = (LicensePlateEditFragment) fragment;
                    editFragment.getViewModel().classifyPlate(input);
                    LicensePlateViewModel viewModel = editFragment.getViewModel();
                    viewModel.onPlateInputChanged(input,
                            ((LicensePlateEditFragmentArgs) editFragment.args$delegate.getValue()).licensePlate);
                    LicensePlateViewModel compareViewModel = editFragment.getViewModel();
                    String originalPlate = ((LicensePlateEditFragmentArgs) editFragment.args$delegate.getValue()).licensePlate;
                    LicensePlateInteractor interactor = compareViewModel.interactor;
                    // Both plates go through the same interactor's normalize before validation and
                    // comparison, so everything below works on the normalized forms.
                    String normalizedOriginal = interactor.normalize(originalPlate);
                    String normalizedInput = interactor.normalize(input);
                    LicensePlateValidationState originalState = interactor.validate(normalizedOriginal);
                    LicensePlateValidationState valid = LicensePlateValidationState.VALID;
                    MutableLiveData significantChange = compareViewModel.significantChange;
                    // Both plates valid: flag the edit when more than two characters differ
                    if (originalState == valid && interactor.validate(normalizedInput) == valid) {
                        int differences = 0;
                        // Characters are compared by position over the original's length. If both
                        // are valid, ABC123 against ABD124 differs at two positions, giving 2 and
                        // so false, while ABC123 against XBD124 differs at three and gives true.
                        for (int index = 0; index < normalizedOriginal.length(); index++) {
                            if (normalizedOriginal.charAt(index) != normalizedInput.charAt(index)) {
                                differences++;
                            }
                        }
                        significantChange.setValue(Boolean.valueOf(differences > 2));
                    } else {
                        // When either plate is not valid, the flag is set to false rather than
                        // left at its previous value.
                        significantChange.setValue(Boolean.FALSE);
                    }
                    return;
                }
            // Kind 3 passes an empty string as the original plate and does none of kind 2's
            // comparison.
            case 3:
                ((LicensePlateViewModel) ((LicensePlateFragment) fragment).viewModel$delegate.getValue())
                        .onPlateInputChanged(String.valueOf(editable), "");
                return;
            default:
                {
                    RegisterNewPlateViewModel plateViewModel =
                            (RegisterNewPlateViewModel) ((RegisterNewPlateFragment) fragment).viewModel$delegate.getValue();
                    // Locale.ROOT keeps upper-casing independent of the device locale, which
                    // matters for letters such as i under a Turkish locale.
                    String plate = String.valueOf(editable).toUpperCase(Locale.ROOT);
                    plateViewModel.plate = plate;
                    // The plate is stored before buildState is called, so the published state is
                    // built after the change.
                    plateViewModel.state.setValue(plateViewModel.buildState());
                    return;
                }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }
}
