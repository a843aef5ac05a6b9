package com.zaldetra.cart.legal.aldavo.garage;

import Fq.i_2;

import Lq.f_2;


import android.view.View;
import androidx.lifecycle.ViewModelKt;

/**
 * Button counterpart of GarageMenuItemClickListener. Every click passes a new createCar block for
 * the fragment's view model, with no id check.
 */
public final class CreateCarClickListener implements View.OnClickListener {
    public final AldavoGarageFragment fragment;

    public CreateCarClickListener(AldavoGarageFragment aldavoGarageFragment) {
        this.fragment = aldavoGarageFragment;
    }

    @Override
    public final void onClick(View view) {
        f_2<Object>[] delegatedProperties = AldavoGarageFragment.properties;
        AldavoGarageFragment aldavoGarageFragment = this.fragment;
        i_2.f(aldavoGarageFragment, "this$0");
        AldavoGarageViewModel viewModel = aldavoGarageFragment.getViewModel();
        kotlinx.coroutines.b_2.a(ViewModelKt.getViewModelScope(viewModel), null, null, new AldavoGarageViewModel$createCar$1(viewModel, null), 3);
    }
}
