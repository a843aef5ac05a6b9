/*
 * Handles a click on the garage's create-car view. It fetches the AldavoGarageFragment's view
 * model and launches the createCar coroutine body in that view model's scope, which ties the work
 * to the view model's lifetime rather than the view's.
 */
package com.zaldetra.cart.legal.aldavo.garage;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;


import android.view.View;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CreateCarClickListener implements View.OnClickListener {
    public final AldavoGarageFragment fragment;

    public CreateCarClickListener(AldavoGarageFragment aldavoGarageFragment) {
        this.fragment = aldavoGarageFragment;
    }

    @Override
    public final void onClick(View view) {
        KProperty<Object>[] delegatedProperties = AldavoGarageFragment.properties;
        AldavoGarageFragment aldavoGarageFragment = this.fragment;
        // A listener built with a null fragment throws NullPointerException here, before any work
        // starts.
        Intrinsics.checkNotNullParameter(aldavoGarageFragment, "this$0");
        AldavoGarageViewModel viewModel = aldavoGarageFragment.getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AldavoGarageViewModel$createCar$1(viewModel, null));
    }
}
