package com.zaldetra.cart.legal.aldavo.garage;

import Fq.i_2;

import Lq.f_2;


import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import sq.e_2;
import androidx.lifecycle.ViewModelKt;

public final class GarageMenuItemClickListener implements Toolbar.OnMenuItemClickListener {
    public final AldavoGarageFragment fragment;

    public GarageMenuItemClickListener(AldavoGarageFragment aldavoGarageFragment) {
        this.fragment = aldavoGarageFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        f_2<Object>[] delegatedProperties = AldavoGarageFragment.properties;
        AldavoGarageFragment aldavoGarageFragment = this.fragment;
        i_2.f(aldavoGarageFragment, "this$0");
        // Only the item with this id is handled; returning false leaves every other item to other
        // handlers.
        if (menuItem.getItemId() != 2131361969) {
            return false;
        }
        AldavoGarageViewModel viewModel = aldavoGarageFragment.getViewModel();
        // Makes the same createCar call as CreateCarClickListener, so the menu item and the button
        // behave alike and must change together.
        kotlinx.coroutines.b_2.a(ViewModelKt.getViewModelScope(viewModel), null, null, new AldavoGarageViewModel$createCar$1(viewModel, null), 3);
        e_2 unit = e_2.a;
        return true;
    }
}
