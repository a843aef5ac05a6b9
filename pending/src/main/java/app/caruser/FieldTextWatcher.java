/*
 * Routes text changes from two screens to their view models once each edit is complete. On the car
 * registration screen it validates the input field as a plate or chassis number, depending on the
 * ui config, and posts the result to mutableLoading. On the address screen it passes the edited
 * text to computeAddress. The before and during callbacks do nothing.
 */
package app.caruser;

import kotlin.reflect.KProperty;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.fragment.app.Fragment;

import chassis.ChassisRules;

import com.zaldetra.cart.user.car.CarUserInfoRegisterFragment;
import com.zaldetra.cart.user.car.CarUserInfoRegisterUiConfig;
import com.zaldetra.cart.user.car.CarUserInfoRegisterViewModel;
import com.zaldetra.cart.wallet.addcard.address.mobile.AddressFragment;

import kotlin.NoWhenBranchMatchedException;

import plate.PlateRules;

/**
 * Text watcher shared by two screens; {@link #kind} selects which fragment it serves.
 */
public final class FieldTextWatcher implements TextWatcher {
    /**
     * 0 means fragment is a CarUserInfoRegisterFragment; any other value means an AddressFragment,
     * and a mismatch fails the cast in afterTextChanged.
     */
    public final int kind;
    public final Fragment fragment;

    public FieldTextWatcher(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    private final void beforeCarTextChanged(int start, int count, int after, CharSequence text) {}

    private final void onCarTextChanged(int start, int count, int after, CharSequence text) {}

    private final void beforeAddressTextChanged(int start, int count, int after, CharSequence text) {}

    private final void onAddressTextChanged(int start, int count, int after, CharSequence text) {}

    @Override
    public final void afterTextChanged(Editable editable) {
        Fragment target = fragment;
        switch (kind) {
            case 0:
                {
                    KProperty<Object>[] properties = CarUserInfoRegisterFragment.properties;
                    CarUserInfoRegisterFragment carFragment = (CarUserInfoRegisterFragment) target;
                    // Reads the binding's input field rather than the editable argument; a null
                    // text becomes an empty string.
                    Editable editText = carFragment.getBinding().inputField.getText();
                    String carValue;
                    if (editText != null) {
                        carValue = editText.toString();
                    } else {
                        carValue = null;
                    }
                    if (carValue == null) {
                        carValue = "";
                    }
                    CarUserInfoRegisterViewModel viewModel = carFragment.getViewModel();
                    CarUserInfoRegisterUiConfig uiConfig = viewModel.uiConfig;
                    int index;
                    // No config gives index -1, and the posted value stays true.
                    if (uiConfig == null) {
                        index = -1;
                    } else {
                        index = CarUserInfoRegisterViewModel.WhenMappings.$SwitchMap$com$zaldetra$cart$user$car$CarUserInfoRegisterUiConfig[uiConfig.ordinal()];
                    }
                    boolean loading = true;
                    if (index != -1) {
                        if (index != 1) {
                            if (index != 2) {
                                // Any mapping index other than -1, 1 or 2 throws
                                // NoWhenBranchMatchedException.
                                throw new NoWhenBranchMatchedException();
                            }
                            // Index 2 checks the text as a chassis number and index 1 as a plate;
                            // the validity result is what gets posted to mutableLoading.
                            loading = ChassisRules.isValid(carValue);
                        } else {
                            loading = PlateRules.isValid(carValue);
                        }
                    }
                    viewModel.mutableLoading.postValue(loading);
                    return;
                }
            default:
                {
                    // A null editable reaches computeAddress as the text "null", since
                    // String.valueOf turns null into that word.
                    KProperty<Object>[] properties = AddressFragment.properties;
                    ((AddressFragment) target).getViewModel().computeAddress(String.valueOf(editable));
                    return;
                }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
        // Nothing happens before an edit; only afterTextChanged acts.
        int kind = this.kind;
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        // Edits in progress are ignored as well.
        int kind = this.kind;
    }
}
