package app.cart.forms.own;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.fragment.app.Fragment;

import com.zaldetra.cart.toll.bravolio.signup.userAddress.mobile.BravoLioAddressFragment;

/**
 * The app's own FragmentTextWatcher: only type 0, the one its caller creates (the toll address
 * form revalidates on every edit). Type numbers match app.cart.forms.FragmentTextWatcher.
 */
public final class FragmentTextWatcher implements TextWatcher {
    public final Fragment fragment;
    public final int type;

    public FragmentTextWatcher(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        ((BravoLioAddressFragment) fragment).validateInput();
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
