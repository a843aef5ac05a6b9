package com.zaldetra.cart.food.foodcore.menu.list.detail;

import Eq.a_2;

import Fq.i_2;

import Lq.f_2;


import sq.e_2;
import androidx.lifecycle.ViewModelKt;

public final class ClearCartAction implements a_2 {
    public final CarVenueAttachmentFragment fragment;

    public ClearCartAction(CarVenueAttachmentFragment carVenueAttachmentFragment) {
        this.fragment = carVenueAttachmentFragment;
    }

    @Override
    public Object c() {
        // Holds the fragment and reads its view model and venue name only when c() runs, so the
        // values current at that moment are used.
        f_2<Object>[] properties = CarVenueAttachmentFragment.delegatedProperties;
        CarVenueAttachmentFragment carVenueAttachmentFragment = this.fragment;
        i_2.f(carVenueAttachmentFragment, "this$0");
        CarVenueAttachmentViewModel viewModel = carVenueAttachmentFragment.getViewModel();
        String venueName = (String) carVenueAttachmentFragment.venueName.getValue();
        i_2.f(venueName, "venueName");
        kotlinx.coroutines.b_2.a(ViewModelKt.getViewModelScope(viewModel), null, null, new CarVenueAttachmentViewModel$clearAndAddProductToCart$1(viewModel, venueName, null), 3);
        return e_2.a;
    }
}
