/*
 * Callback the fragment hands out as a no-argument Kotlin function. When invoked, it reads the
 * fragment's venue name and starts the view model's clear-and-add coroutine, returning Unit.
 */
package com.zaldetra.cart.food.foodcore.menu.list.detail;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;


import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ClearCartAction implements Function0 {
    public final CarVenueAttachmentFragment fragment;

    public ClearCartAction(CarVenueAttachmentFragment carVenueAttachmentFragment) {
        this.fragment = carVenueAttachmentFragment;
    }

    @Override
    public Object invoke() {
        KProperty<Object>[] properties = CarVenueAttachmentFragment.delegatedProperties;
        CarVenueAttachmentFragment carVenueAttachmentFragment = this.fragment;
        Intrinsics.checkNotNullParameter(carVenueAttachmentFragment, "this$0");
        CarVenueAttachmentViewModel viewModel = carVenueAttachmentFragment.getViewModel();
        String venueName = (String) carVenueAttachmentFragment.venueName.getValue();
        Intrinsics.checkNotNullParameter(venueName, "venueName");
        // The coroutine runs in the view model's scope rather than the fragment's, so its lifetime
        // follows the view model. DEFAULT start schedules it at once, and invoke returns without
        // waiting for it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CarVenueAttachmentViewModel$clearAndAddProductToCart$1(viewModel, venueName, null));
        return Unit.INSTANCE;
    }
}
