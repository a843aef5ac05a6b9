/*
 * Builds a ScheduleCarServicesAdapter whose callbacks are bound references to methods of the held
 * fragment. Each invoke call creates a new adapter, so any caching is the caller's job.
 */
package com.zaldetra.cart.lorlatia.scheduling.services;

import garage.schedule.ScheduleCarServicesAdapter;

public final class SchedulingAdapterFactory implements kotlinfunctions.Function0 {

    public final SchedulingCarServicesFragment fragment;

    public SchedulingAdapterFactory(SchedulingCarServicesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // This is a one-argument reference to onServiceSelected, taking a
        // ScheduleCarServicesEntry$Service. The adapter calls it when a service entry is picked.
        SchedulingCarServicesFragment$schedulingAdapter$2$1 onServiceSelected = new SchedulingCarServicesFragment$schedulingAdapter$2$1(1,
                fragment, SchedulingCarServicesFragment.class, "onServiceSelected",
                "onServiceSelected(Lcom/zaldetra/cart/lorlatia/scheduling/services/adapter/ScheduleCarServicesEntry$Service;)V",
                0);
        // This is a zero-argument reference to showRecallDialogInfo, bound to the same fragment
        // instance.
        SchedulingCarServicesFragment$schedulingAdapter$2$2 showRecallDialogInfo = new SchedulingCarServicesFragment$schedulingAdapter$2$2(0,
                fragment, SchedulingCarServicesFragment.class, "showRecallDialogInfo", "showRecallDialogInfo()V", 0);
        // The constructor order matters: the recall callback comes first and the selection
        // callback second.
        return new ScheduleCarServicesAdapter(showRecallDialogInfo, onServiceSelected);
    }
}
