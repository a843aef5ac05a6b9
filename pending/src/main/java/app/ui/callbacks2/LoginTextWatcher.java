/*
 * Reacts to text edits on four kinds of screens, chosen by the index and applied to the stored
 * fragment. afterTextChanged does the main work: index 0 revalidates the edit-car-info field and
 * shows or clears its error, 1 pushes cancel-plan form data to the view model, 2 does nothing, and
 * any other value rebuilds and submits the signup form. onTextChanged works only for index 2,
 * where it enables a button once the text is eight characters long. beforeTextChanged does nothing
 * for any index.
 */
package app.ui.callbacks2;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import app.cart.history.ButtonState;
import app.login.validation.LoginValidationViewModel;
import app.search.SearchState;
import app.ui.binding3.AldavoEditCarInfoBinding;

import com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate.AldavoEditCarInfoFragment;
import com.zaldetra.cart.mobile.ui.loginOnCar.loginValidation.LoginValidationFragment;
import com.zaldetra.cart.toll.bravolio.main.home.plan.mobile.BravoLioCancelPlanFragment;
import com.zaldetra.cart.toll.bravolio.signup.signup.mobile.BravoLioSignupFragment;

import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

/**
 * Text watcher shared by several screens; {@code index} selects the screen-specific handling.
 */
public final class LoginTextWatcher implements TextWatcher {
    /**
     * Must match the fragment's class. The afterTextChanged branches for 0 and 1, the default
     * branch, and the onTextChanged branch for 2 each cast the fragment and throw
     * ClassCastException on a mismatch.
     */
    public final int index;
    public final Fragment fragment;

    /**
     * Takes the fragment first and the index second, the reverse of FragmentClickListener's
     * (index, target) order.
     */
    public LoginTextWatcher(Fragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    // No-op text callbacks of the individual screens.
    private final void afterLoginCodeTextChanged(Editable editable) {
    }

    private final void beforeEditCarInfoTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onEditCarInfoTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeCancelPlanTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onCancelPlanTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeLoginCodeTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeSignupTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onSignupTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        Integer valueOf;
        switch (this.index) {
            case 0:
                Fragment fragment = this.fragment;
                // submitForm runs first, and the error is then chosen from the search state and
                // formValue that the view model holds after it.
                AldavoEditCarInfoFragment.submitForm((AldavoEditCarInfoFragment) fragment);
                AldavoEditCarInfoFragment aldavoEditCarInfoFragment = (AldavoEditCarInfoFragment) fragment;
                AldavoEditCarInfoBinding binding = aldavoEditCarInfoFragment.getBinding();
                SearchState searchState = aldavoEditCarInfoFragment.getViewModel().searchState();
                // No error is shown when the state is NoResultState or formValue is blank.
                // Otherwise the string resource id is passed: for example, a non-blank value with
                // any other state shows the error on formValueLayout.
                if (searchState instanceof SearchState.NoResultState) {
                    valueOf = null;
                } else if (StringsKt.isBlank(aldavoEditCarInfoFragment.getViewModel().formValue)) {
                    valueOf = null;
                } else {
                    valueOf = Integer.valueOf(2132020456);
                }
                aldavoEditCarInfoFragment.showFieldError(binding.formValueLayout, valueOf);
                return;
            case 1:
                KProperty[] kPropertyArr = BravoLioCancelPlanFragment.$$delegatedProperties;
                BravoLioCancelPlanFragment bravoLioCancelPlanFragment = (BravoLioCancelPlanFragment) this.fragment;
                // Sends freshly collected form data to updateForm on every edit, with no debounce.
                bravoLioCancelPlanFragment.getViewModel().updateForm(bravoLioCancelPlanFragment.collectFormData());
                return;
            case 2:
                // Index 2 needs no after-edit work, because its button logic runs in
                // onTextChanged.
                return;
            default:
                KProperty[] kPropertyArr2 = BravoLioSignupFragment.bindingProperties;
                BravoLioSignupFragment bravoLioSignupFragment = (BravoLioSignupFragment) this.fragment;
                // Each edit builds a new signup form with a null argument and submits it, so
                // submit runs once per change.
                bravoLioSignupFragment.getViewModel().submit(bravoLioSignupFragment.buildSignupForm(null));
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Both labels fall through to the end of the switch, so no index does anything here.
        switch (this.index) {
            case 1:
            default:
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.index) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                KProperty[] kPropertyArr = LoginValidationFragment.$$delegatedProperties;
                // The fragment's viewModel is a lazy holder, and getValue() returns the
                // LoginValidationViewModel whose mutableResult drives the button state.
                MutableLiveData mutableLiveData = ((LoginValidationViewModel) ((LoginValidationFragment) this.fragment).viewModel.getValue()).mutableResult;
                // The button is enabled only for an 8-character code.
                if (charSequence == null || charSequence.length() <= 0 || charSequence.length() != 8) {
                    // Null, empty, or any length other than 8 disables the button: 7 or 9
                    // characters post CanPress(false), and exactly 8 posts CanPress(true).
                    // setValue is used because text callbacks arrive on the main thread.
                    mutableLiveData.setValue(new ButtonState.CanPress(false));
                    return;
                } else {
                    mutableLiveData.setValue(new ButtonState.CanPress(true));
                    return;
                }
            default:
                return;
        }
    }
}
