/*
 * A Function0 that builds a CarListAdapter each time it is invoked. The adapter's callback is
 * bound to onCarSelected on the fragment's GarageViewModel, so car selections from the list reach
 * the view model.
 */
package com.zaldetra.cart.lorlatia.garage;

import kotlin.jvm.functions.Function0;

import garage.CarListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class SchedulingAdapterInitializer implements Function0 {

    public final GarageFragment fragment;

    public SchedulingAdapterInitializer(GarageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        GarageFragment.Companion companion = GarageFragment.Companion;
        GarageFragment garageFragment = this.fragment;
        Intrinsics.checkNotNullParameter(garageFragment, "this$0");
        // getViewModel is called at invoke time rather than at construction, so the fragment must
        // be able to supply its view model by then.
        return new CarListAdapter(new GarageFragment$schedulingAdapter$2$1(1, garageFragment.getViewModel(), GarageViewModel.class, "onCarSelected", "onCarSelected(Lcom/zaldetra/cart/entries/CarInfoEntryData;)V", 0));
    }
}
