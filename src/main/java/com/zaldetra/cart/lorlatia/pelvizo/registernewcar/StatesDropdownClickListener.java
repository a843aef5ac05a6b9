package com.zaldetra.cart.lorlatia.pelvizo.registernewcar;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.zaldetra.cart.components.dropdown.DropdownBottomSheet;
import com.zaldetra.cart.wallet.addcard.addresslist.domain.StatesEnum;

import java.util.List;

/**
 * Opens the states dropdown sheet on the parent fragment manager.
 */
public final class StatesDropdownClickListener implements View.OnClickListener {
    public final PelvizoRegisterCarFragment fragment;

    public StatesDropdownClickListener(PelvizoRegisterCarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        KProperty<Object>[] kPropertyArr = PelvizoRegisterCarFragment.properties;
        PelvizoRegisterCarFragment pelvizoRegisterCarFragment = this.fragment;
        Intrinsics.checkNotNullParameter(pelvizoRegisterCarFragment, "this$0");
        DropdownBottomSheet.DropdownSheetLauncher dropdownSheetLauncher = DropdownBottomSheet.launcher;
        FragmentManager parentFragmentManager = pelvizoRegisterCarFragment.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
        String string = pelvizoRegisterCarFragment.getString(2132017581);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // states is held as Object in the view model. It starts as an empty list, so the sheet can
        // open before any states are loaded.
        List list = (List) pelvizoRegisterCarFragment.getViewModel().states;
        StatesEnum statesEnum = pelvizoRegisterCarFragment.getViewModel().selectedState;
        // With no selected state the name is null, and the selected id below becomes 0. The int
        // hash is widened to Long.
        String stateName = statesEnum != null ? statesEnum.getStateName() : null;
        // The selected item id is the hash of the selected state's name
        Long valueOf = Long.valueOf(stateName != null ? stateName.hashCode() : 0);
        // An item pick goes to onDropdownItemClicked, and closing without a pick goes to
        // onDropdownSelectNothing.
        PelvizoRegisterCarFragment$showStatesDropdown$1 pelvizoRegisterCarFragment$showStatesDropdown$1 = new PelvizoRegisterCarFragment$showStatesDropdown$1(1, pelvizoRegisterCarFragment, PelvizoRegisterCarFragment.class, "onDropdownItemClicked", "onDropdownItemClicked(Lcom/zaldetra/cart/components/dropdown/DropdownItem;)V", 0);
        PelvizoRegisterCarFragment$showStatesDropdown$2 pelvizoRegisterCarFragment$showStatesDropdown$2 = new PelvizoRegisterCarFragment$showStatesDropdown$2(0, pelvizoRegisterCarFragment, PelvizoRegisterCarFragment.class, "onDropdownSelectNothing", "onDropdownSelectNothing()V", 0);
        dropdownSheetLauncher.getClass();
        DropdownBottomSheet.DropdownSheetLauncher.show(parentFragmentManager, string, list, valueOf, pelvizoRegisterCarFragment$showStatesDropdown$1, pelvizoRegisterCarFragment$showStatesDropdown$2);
    }
}
