/*
 * Serves two fields with one watcher type, chosen by kind: 0 tracks the VIN field of the vehicle
 * registration screen, and any other value tracks the first field of the loyalty subscribe form.
 * Only afterTextChanged does work. The fragment and binding are cast by kind, so kind 0 needs a
 * RegisterNewVehicleFragment with its FragmentRegisterNewVehicleBinding, and every other kind
 * needs a SubscribeFragment with its FragmentSubscribeBinding, or a ClassCastException follows.
 */
package app.ui.text;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.fragment.app.Fragment;

import addcard.di.own.CommonUtils2;

import com.zaldetra.cart.garage.register.RegisterNewVehicleFragment;
import com.zaldetra.cart.loyalty.SubscribeForm;
import com.zaldetra.cart.loyalty.subscribe.SubscribeFragment;


import com.zaldetra.cart.loyalty.databinding.FragmentSubscribeBinding;

import com.zaldetra.cart.garage.databinding.FragmentRegisterNewVehicleBinding;
import app.ui.fragment.FragmentExtensionsKt;
import androidx.viewbinding.ViewBinding;

/**
 * TextWatcher for the VIN field (kind 0) or the loyalty subscribe CPF field (any other kind).
 */
public final class FieldTextWatcher implements TextWatcher {

    public final int kind;
    public final Fragment fragment;
    public final ViewBinding target;

    public FieldTextWatcher(final Fragment fragment, final ViewBinding target, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.target = target;
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
        // Every kind, including values other than 0 and 1, does nothing here, and the same holds
        // in onTextChanged.
        switch (kind) {
            case 0:
                // VIN field: no-op
                break;
            case 1:
                // CPF field: no-op
                break;
        }
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        switch (kind) {
            case 0:
                // VIN field: no-op
                break;
            case 1:
                // CPF field: no-op
                break;
        }
    }

    @Override
    public void afterTextChanged(final Editable editable) {
        switch (kind) {
            case 0: {
                // VIN field
                RegisterNewVehicleFragment f2 = (RegisterNewVehicleFragment) fragment;
                // Reads the VIN from the binding rather than from the editable argument; missing
                // text becomes "".
                Editable text = ((FragmentRegisterNewVehicleBinding) target).vinText.getText();
                String string = "";
                if (text != null) {
                    String str = text.toString();
                    if (str != null) {
                        string = str;
                    }
                }
                RegisterNewVehicleFragment fragment = f2;
                fragment.vin = string;
                // A complete VIN has 17 characters
                if (string.length() == 17) {
                    FragmentExtensionsKt.hideKeyboard(fragment);
                    CommonUtils2.trackAddVehicleAction(fragment.getLogService(), "VEHICLE_VIN_FIELD");
                }
                break;
            }
            default: {
                // CPF field
                SubscribeFragment subscribeFragment = (SubscribeFragment) fragment;
                final String string = String.valueOf(editable);
                // The text is formatted by formatCpf, passed through stripNonAlphanumeric and
                // stored as the form's first value in a new copy that replaces the old form.
                subscribeFragment.form = SubscribeForm.copy(subscribeFragment.form, CommonUtils2.stripNonAlphanumeric(CommonUtils2.formatCpf(string)), null, null, null, null, null, null, false, 254);
                ((FragmentSubscribeBinding) target).firstLayout.setError(null);
                break;
            }
        }
    }

}
