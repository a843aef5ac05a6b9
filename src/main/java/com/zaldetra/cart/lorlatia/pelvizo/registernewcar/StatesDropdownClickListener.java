/*
 * Opens the states dropdown sheet for the register-car screen through the parent fragment manager.
 * The sheet gets a title string, the view model's states list and the id of the current selection.
 * Item clicks and an empty selection are forwarded back to the fragment.
 */
package com.zaldetra.cart.lorlatia.pelvizo.registernewcar;

import com.zaldetra.cart.components.dropdown.DropdownItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.zaldetra.cart.components.dropdown.DropdownBottomSheet;
import com.zaldetra.cart.wallet.addcard.addresslist.domain.StatesEnum;

import java.util.List;

public final class StatesDropdownClickListener implements View.OnClickListener {
    public final PelvizoRegisterCarFragment fragment;

    public StatesDropdownClickListener(PelvizoRegisterCarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        PelvizoRegisterCarFragment pelvizoRegisterCarFragment = this.fragment;
        Intrinsics.checkNotNullParameter(pelvizoRegisterCarFragment, "this$0");
        DropdownBottomSheet.DropdownSheetLauncher dropdownSheetLauncher = DropdownBottomSheet.DropdownSheetLauncher;
        FragmentManager parentFragmentManager = pelvizoRegisterCarFragment.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
        String string = pelvizoRegisterCarFragment.getString(2132017581);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // states is declared as Object in the view model and starts as the empty list. Before
        // states are set, the sheet therefore opens with no entries.
        List list = (List) pelvizoRegisterCarFragment.getViewModel().states;
        StatesEnum statesEnum = pelvizoRegisterCarFragment.getViewModel().selectedState;
        String stateName = statesEnum != null ? statesEnum.getStateName() : null;
        // The selected item id is the hash of the selected state's name
        Long valueOf = Long.valueOf(stateName != null ? stateName.hashCode() : 0);
        Function1<DropdownItem, Unit> onItemClicked = item -> {
            pelvizoRegisterCarFragment.onDropdownItemClicked(item);
            return Unit.INSTANCE;
        };
        Function0<Unit> onNothingSelected = () -> {
            pelvizoRegisterCarFragment.onDropdownSelectNothing();
            return Unit.INSTANCE;
        };
        // The two lambdas wrap the fragment's handlers and return Unit, as the Kotlin function
        // types require.
        dropdownSheetLauncher.show(parentFragmentManager, string, list, valueOf, onItemClicked, onNothingSelected);
    }
}
