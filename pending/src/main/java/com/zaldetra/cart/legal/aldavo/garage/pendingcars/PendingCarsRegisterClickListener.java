/*
 * Click listener that, on each click, gets the fragment's view model and starts one coroutine in
 * that view model's scope; the listener holds no state besides the fragment.
 */
package com.zaldetra.cart.legal.aldavo.garage.pendingcars;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;


import android.view.View;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class PendingCarsRegisterClickListener implements View.OnClickListener {
    public final AldavoPendingCarsRegisterFragment fragment;

    public PendingCarsRegisterClickListener(AldavoPendingCarsRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        KProperty<Object>[] kPropertyArr = AldavoPendingCarsRegisterFragment.propertyReferences;
        AldavoPendingCarsRegisterFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        PendingCarsRegisterViewModel viewModel = (PendingCarsRegisterViewModel) fragment.viewModel.getValue();
        // Default start and an empty context schedule the job at once on the scope's own
        // dispatcher. The job belongs to the view model, not to the click, so it is cancelled when
        // the view model is cleared, and repeated clicks start separate jobs.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AldavoPendingCarsRegisterViewModel$findCarsByPlatesAndRegister$1(viewModel, null));
    }
}
