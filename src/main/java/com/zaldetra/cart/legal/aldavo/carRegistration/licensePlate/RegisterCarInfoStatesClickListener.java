/*
 * Shows the states dropdown for the register-car-info fragment on each click, with the same steps
 * as the edit-car-info listener. It reads the title, the states and the selected state from the
 * view model, then opens DropdownBottomSheet in the parent fragment manager.
 * StateItemSelectedHandler and StateErrorHandler, bound to the fragment, are the two callbacks.
 */
package com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.zaldetra.cart.components.dropdown.DropdownBottomSheet;
import com.zaldetra.cart.wallet.addcard.addresslist.domain.StatesEnum;

import java.util.List;

import kotlin.reflect.KProperty;

public final class RegisterCarInfoStatesClickListener implements View.OnClickListener {
    public final AldavoRegisterCarInfoFragment fragment;

    public RegisterCarInfoStatesClickListener(AldavoRegisterCarInfoFragment aldavoRegisterCarInfoFragment) {
        this.fragment = aldavoRegisterCarInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        AldavoRegisterCarInfoFragment aldavoRegisterCarInfoFragment = this.fragment;
        FragmentManager parentFragmentManager = aldavoRegisterCarInfoFragment.getParentFragmentManager();
        String title = aldavoRegisterCarInfoFragment.getString(2132020443);
        Object states = aldavoRegisterCarInfoFragment.getViewModel().getStates();
        StatesEnum statesEnum = aldavoRegisterCarInfoFragment.getViewModel().getSelectedState();
        // A null selection becomes id 0L in the call below; a selected state yields its name's
        // hashCode as a long.
        String stateName = statesEnum != null ? statesEnum.getStateName() : null;
        // The selected item is identified by the hash of the state name
        DropdownBottomSheet.DropdownSheetLauncher.show(parentFragmentManager, title, (List) states, stateName != null ? (long) stateName.hashCode() : 0L, new StateItemSelectedHandler(aldavoRegisterCarInfoFragment), new StateErrorHandler(aldavoRegisterCarInfoFragment));
    }
}
