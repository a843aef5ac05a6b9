package app.cart.forms;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.fragment.app.Fragment;

import kotlin.reflect.KProperty;

import com.zaldetra.cart.toll.bravolio.signup.userAddress.UserAddressViewModel;
import com.zaldetra.cart.toll.bravolio.signup.userAddress.mobile.BravoLioAddressFragment;
import com.zaldetra.cart.wallet.addcard.address.mobile.AddressFragment;

/**
 * Type 0 expects a BravoLioAddressFragment and any other value expects an AddressFragment. If the
 * fragment does not match its type, the cast throws ClassCastException on the first edit.
 */
public final class AddressTextWatcher implements TextWatcher {
    public final Fragment fragment;
    // Selects which screen's input this watcher reacts to
    public final int type;

    public AddressTextWatcher(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Fragment fragment = this.fragment;
        switch (type) {
            case 0:
                // String.valueOf turns a null Editable into the text "null" rather than throwing.
                BravoLioAddressFragment bravoLioAddressFragment = (BravoLioAddressFragment) fragment;
                bravoLioAddressFragment.getViewModel().handlePostalCode(String.valueOf(editable));
                return;
            default:
                ((AddressFragment) fragment).validateInputs();
                return;
        }
    }

    /**
     * Only afterTextChanged does any work. This callback and onTextChanged return for every type.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (this.type) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.type) {
            case 0:
                return;
            default:
                return;
        }
    }
}
