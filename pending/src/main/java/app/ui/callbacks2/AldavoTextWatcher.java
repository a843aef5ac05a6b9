/*
 * Sends text changes from several car-registration inputs to the right screen logic. The kind
 * value given at construction picks the branch, and target is cast to the type that branch
 * expects. Kind 0 stores the new plate in the plate view model and publishes a rebuilt state.
 * Kinds 1 and 2 notify their fragment and then set or withhold a field error. Any other kind
 * toggles a voucher confirm button and hides its error text. Only afterTextChanged does work.
 */
package app.ui.callbacks2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.carinfo.CarInfoState;
import app.registration.CarRegistrationState;
import app.ui.binding3.AldavoCarBinding;
import app.ui.binding3.AldavoCarInfoBinding;
import app.ui.binding4.VoucherBinding;
import com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.AldavoLicensePlateFragment;
import com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.AldavoRegisterCarFragment;
import com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.AldavoRegisterCarInfoFragment;
import kotlin.text.StringsKt;

public final class AldavoTextWatcher implements TextWatcher {
    /**
     * Picks the afterTextChanged branch; any value other than 0 to 2 goes to the voucher branch,
     * so target must have the type that kind casts to or a ClassCastException follows.
     */
    public final int kind;
    public final Object target;

    public AldavoTextWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (kind) {
            case 0:
                {
                    AldavoLicensePlateViewModel viewModel =
                            (AldavoLicensePlateViewModel) ((AldavoLicensePlateFragment) this.target).viewModel$delegate.getValue();
                    // String.valueOf turns a null editable into the text "null" rather than
                    // failing.
                    viewModel.plate = String.valueOf(editable);
                    CarRegistrationState state = viewModel.buildState();
                    // buildState reads the stored plate and acceptance flag, so the plate has to
                    // be stored first.
                    viewModel.mutableState.setValue(state);
                    return;
                }
            case 1:
                {
                    AldavoRegisterCarFragment fragment = (AldavoRegisterCarFragment) this.target;
                    // The fragment is notified first, so the error check below reads the state
                    // after this call has run.
                    AldavoRegisterCarFragment.onInputChanged(fragment);
                    AldavoCarBinding binding = fragment.getBinding();
                    CarRegistrationState state = fragment.getViewModel().currentState();
                    // Error text only for a non-blank plate that is neither valid nor completed
                    Integer errorRes = !(state instanceof CarRegistrationState.ValidPlate)
                            && !(state instanceof CarRegistrationState.Completed)
                            && !StringsKt.isBlank(fragment.getViewModel().plate) ? Integer.valueOf(2132020455) : null;
                    fragment.showFieldError(binding.plateInput, errorRes);
                    return;
                }
            case 2:
                {
                    AldavoRegisterCarInfoFragment fragment = (AldavoRegisterCarInfoFragment) this.target;
                    AldavoRegisterCarInfoFragment.onInputChanged(fragment);
                    AldavoCarInfoBinding binding = fragment.getBinding();
                    // Unlike kind 1, any non-blank text gets the error unless the state is
                    // NoResultState; otherwise null is passed.
                    Integer errorRes = !(fragment.getViewModel().currentState() instanceof CarInfoState.NoResultState)
                            && !StringsKt.isBlank(fragment.getViewModel().infoText) ? Integer.valueOf(2132020456) : null;
                    fragment.showFieldError(binding.infoInput, errorRes);
                    return;
                }
            default:
                {
                    VoucherBinding binding = (VoucherBinding) this.target;
                    // A null editable leaves the button as it was; empty text disables it.
                    if (editable != null) {
                        binding.confirmButton.setEnabled(editable.length() > 0);
                    }
                    View errorView = binding.invalidVoucherErrorTextView;
                    // A visible voucher error is hidden on the next text change; INVISIBLE keeps
                    // its layout space.
                    if (errorView.getVisibility() == View.VISIBLE) {
                        View hiddenErrorView = binding.invalidVoucherErrorTextView;
                        hiddenErrorView.setVisibility(View.INVISIBLE);
                    }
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
