package com.zaldetra.cart.lorlatia.scheduling.garage;

import schedule.garage.CarSelectionAdapter;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the garage car selection adapter. It keeps only the fragment, so the view model is
 * looked up and a new adapter is built on every invoke.
 */
public final class SchedulingGarageAdapterFactory implements Function0 {

    public final SchedulingGarageFragment fragment;

    public SchedulingGarageAdapterFactory(SchedulingGarageFragment fragment){
        this.fragment = fragment;
    }

    // Builds the adapter whose car selection is forwarded to the view model's onCarSelected.
    @Override
    public final Object invoke() {
        return new CarSelectionAdapter(new CarSelectionHandler(
                (SchedulingGarageViewModel) fragment.viewModelDelegate.getValue()));
    }

}
