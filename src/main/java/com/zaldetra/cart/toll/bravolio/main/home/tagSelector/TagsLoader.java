/*
 * Kotlin no-argument function that, when invoked, asks the tag selector fragment's view model to
 * load tags, then returns Unit.
 */
package com.zaldetra.cart.toll.bravolio.main.home.tagSelector;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;


import kotlinx.coroutines.BuildersKt;


import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class TagsLoader implements Function0 {
    public final CarTagSelectorFragment fragment;

    public TagsLoader(CarTagSelectorFragment carTagSelectorFragment) {
        this.fragment = carTagSelectorFragment;
    }

    @Override
    public final Object invoke() {
        CarTagSelectorFragment carTagSelectorFragment = this.fragment;
        Intrinsics.checkNotNullParameter(carTagSelectorFragment, "this$0");

        CarTagSelectorViewModel viewModel = carTagSelectorFragment.getViewModel();
        // The call's result is ignored; what it produces is not visible here.
        viewModel.getTags();
        return Unit.INSTANCE;
    }
}
