/*
 * Handles clicks on the registered-cars screen's find button by asking the fragment's view model
 * to find cars by plates and register. The view model is fetched at click time, so the listener
 * keeps only the fragment.
 */
package com.zaldetra.cart.lorlatia.pelvizo.registeredcars;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.BuildersKt;


import android.view.View;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class FindCarsClickListener implements View.OnClickListener {
    public final PelvizoRegisteredCarsFragment fragment;

    public FindCarsClickListener(PelvizoRegisteredCarsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        KProperty<Object>[] kPropertyArr = PelvizoRegisteredCarsFragment.bindingProperties;
        PelvizoRegisteredCarsFragment pelvizoRegisteredCarsFragment = this.fragment;
        Intrinsics.checkNotNullParameter(pelvizoRegisteredCarsFragment, "this$0");
        PelvizoRegisteredCarsViewModel pelvizoRegisteredCarsViewModel = pelvizoRegisteredCarsFragment.getViewModel();
        pelvizoRegisteredCarsViewModel.findCarsByPlatesAndRegister();
    }
}
