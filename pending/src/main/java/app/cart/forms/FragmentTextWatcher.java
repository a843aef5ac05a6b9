/*
 * Sends edit events from form fields to one of several fragments, chosen by an integer type that
 * is fixed when the watcher is built. Only afterTextChanged does any work. It casts the stored
 * fragment and runs that screen's validation or form-sync step. The other two callbacks return at
 * once for every type. The fragment and type are the only state, and nothing changes them after
 * construction.
 */
package app.cart.forms;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.fragment.app.Fragment;

import kotlin.reflect.KProperty;

import com.zaldetra.cart.lorlatia.pelvizo.registernewcar.PelvizoRegisterCarFragment;
import com.zaldetra.cart.toll.bravolio.signup.signup.mobile.BravoLioSignupFragment;
import com.zaldetra.cart.toll.bravolio.signup.userAddress.mobile.BravoLioAddressFragment;
import com.zaldetra.cart.wallet.addcard.address.mobile.AddressFragment;

import carsearch.CarSearchState;
import viewbinding.PelvizoRegisterCarBinding;
import kotlin.text.StringsKt;

/**
 * Type 0 expects a BravoLioAddressFragment, 1 a PelvizoRegisterCarFragment, 2 a
 * BravoLioSignupFragment, and any other value an AddressFragment. A fragment of the wrong class
 * throws ClassCastException on the first edit.
 */
public final class FragmentTextWatcher implements TextWatcher {
    /**
     * Cast only when text changes, so a fragment of the wrong class is not caught when the watcher
     * is built.
     */
    public final Fragment fragment;
    // Selects which screen's input this watcher reacts to
    public final int type;

    /**
     * Nothing here checks type against the fragment's class; only the casts in afterTextChanged
     * test that pairing.
     */
    public FragmentTextWatcher(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Fragment fragment = this.fragment;
        switch (type) {
            case 0:
                ((BravoLioAddressFragment) fragment).validateInput();
                return;
            case 1:
                PelvizoRegisterCarFragment pelvizoRegisterCarFragment = (PelvizoRegisterCarFragment) fragment;
                // Runs before the view model is read below, so the chassis check sees whatever
                // this call stores.
                PelvizoRegisterCarFragment.syncFormToViewModel(pelvizoRegisterCarFragment);
                PelvizoRegisterCarBinding binding = pelvizoRegisterCarFragment.getBinding();
                CarSearchState carSearchState = pelvizoRegisterCarFragment.getViewModel().getCarSearchState();
                // The error is cleared (null) when the search state is Dismissed or Empty, or when
                // chassisNumber is blank. For example, a Dismissed state with chassis "ABC" gives
                // null, and any other state with chassis "  " also gives null. Only a non-blank
                // chassis in any other state yields the fixed integer.
                Integer errorMessage = ((carSearchState instanceof CarSearchState.Dismissed) || (carSearchState instanceof CarSearchState.Empty) || StringsKt.isBlank(pelvizoRegisterCarFragment.getViewModel().chassisNumber)) ? null : Integer.valueOf(2132017589);
                // The error value goes to the chassis field's layout, with null whenever no error
                // applies.
                pelvizoRegisterCarFragment.showError(binding.chassisInputLayout, errorMessage);
                return;
            case 2:
                BravoLioSignupFragment bravoLioSignupFragment = (BravoLioSignupFragment) fragment;
                // Builds a fresh form snapshot, passing null, and hands it to the view model on
                // every edit.
                bravoLioSignupFragment.getViewModel().formStateChanged(bravoLioSignupFragment.createSignupForm(null));
                return;
            default:
                ((AddressFragment) fragment).validateInputs();
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Every branch returns without acting, so edits in progress cause no work.
        switch (this.type) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // As in beforeTextChanged, every type returns at once.
        switch (this.type) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            default:
                return;
        }
    }
}
