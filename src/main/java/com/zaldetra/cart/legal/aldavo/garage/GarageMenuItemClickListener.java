/*
 * Handles toolbar menu clicks on the garage screen, reacting to a single menu item id by calling
 * createCar on the fragment's view model and reporting the click as consumed.
 */
package com.zaldetra.cart.legal.aldavo.garage;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;


import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class GarageMenuItemClickListener implements Toolbar.OnMenuItemClickListener {
    public final AldavoGarageFragment fragment;

    public GarageMenuItemClickListener(AldavoGarageFragment aldavoGarageFragment) {
        this.fragment = aldavoGarageFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        AldavoGarageFragment aldavoGarageFragment = this.fragment;
        Intrinsics.checkNotNullParameter(aldavoGarageFragment, "this$0");
        // Any other item returns false, which tells the toolbar the click was not handled.
        if (menuItem.getItemId() != 2131361969) {
            return false;
        }
        AldavoGarageViewModel viewModel = aldavoGarageFragment.getViewModel();
        viewModel.createCar();
        Unit unit = Unit.INSTANCE;
        return true;
    }
}
