/*
 * Reruns the plate lookup on the register-new-plate fragment's view model: it marks the view model
 * as loading, then calls findCarByPlate. It takes no arguments, so it can serve as the plain
 * zero-argument action that RegisterNewPlateStateHandler passes to the connectivity dialog.
 */
package com.zaldetra.cart.lorlatia.pelvizo.registernewplate;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;


import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;

public final class FindCarByPlateAction implements Function0 {
    public final RegisterNewPlateFragment fragment;

    public FindCarByPlateAction(RegisterNewPlateFragment registerNewPlateFragment) {
        this.fragment = registerNewPlateFragment;
    }

    @Override
    public final Object invoke() {
        KProperty<Object>[] properties = RegisterNewPlateFragment.delegatedProperties;
        RegisterNewPlateFragment registerNewPlateFragment = this.fragment;
        Intrinsics.checkNotNullParameter(registerNewPlateFragment, "this$0");
        RegisterNewPlateViewModel viewModel = registerNewPlateFragment.getViewModel();
        // isLoading goes true first so the busy state shows before the search reports back.
        viewModel.isLoading.setValue(Boolean.TRUE);
        viewModel.findCarByPlate();
        return Unit.INSTANCE;
    }
}
