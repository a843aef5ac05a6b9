/*
 * Opens a states dropdown bottom sheet for the edit-car-info fragment on each click, in the parent
 * fragment manager and titled from a string resource. The state list and the current selection
 * come from the view model's getters at click time. The picked item and the other sheet callback
 * go to StatesDropdownItemListener and StatesFieldErrorHandler, both bound to the fragment.
 */
package com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.zaldetra.cart.components.dropdown.DropdownBottomSheet;
import com.zaldetra.cart.wallet.addcard.addresslist.domain.StatesEnum;

import java.util.List;

import kotlin.reflect.KProperty;

public final class EditCarInfoStatesClickListener implements View.OnClickListener {
    public final AldavoEditCarInfoFragment fragment;

    public EditCarInfoStatesClickListener(AldavoEditCarInfoFragment aldavoEditCarInfoFragment) {
        this.fragment = aldavoEditCarInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        // KProperty<Object>[] properties = AldavoEditCarInfoFragment.delegatedProperties; (R8 remnant of Kotlin $$delegatedProperties; unused)
        AldavoEditCarInfoFragment aldavoEditCarInfoFragment = this.fragment;
        FragmentManager parentFragmentManager = aldavoEditCarInfoFragment.getParentFragmentManager();
        String title = aldavoEditCarInfoFragment.getString(2132020443);
        // The value is cast to List below without a check, so this getter has to return a List.
        Object states = aldavoEditCarInfoFragment.getViewModel().getStates();
        StatesEnum statesEnum = aldavoEditCarInfoFragment.getViewModel().getSelectedState();
        String stateName = statesEnum != null ? statesEnum.getStateName() : null;
        // The selected item is identified by the hash of the state name
        DropdownBottomSheet.DropdownSheetLauncher.show(parentFragmentManager, title, (List) states, stateName != null ? (long) stateName.hashCode() : 0L, new StatesDropdownItemListener(aldavoEditCarInfoFragment), new StatesFieldErrorHandler(aldavoEditCarInfoFragment));
    }
}
