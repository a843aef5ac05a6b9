package app.ui.callbacks2.own;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.fragment.app.Fragment;

import com.zaldetra.cart.toll.bravolio.signup.userAddress.mobile.BravoLioAddressFragment;

/**
 * The app's own class of the live case of the R8-merged app.ui.callbacks2.MultiFragmentTextWatcher
 * (same constructor shape): index 1, the address screen's neighbourhood field, which revalidates
 * the address form after every edit. The other screens' cases stay in the merged class.
 */
public final class MultiFragmentTextWatcher implements TextWatcher {
    public final int index;
    public final Fragment fragment;

    public MultiFragmentTextWatcher(Fragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.index) {
            case 1:
            default:
                ((BravoLioAddressFragment) this.fragment).validateInput();
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
