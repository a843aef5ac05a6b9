package com.zaldetra.cart.legal.aldavo.garage.pendingcars;

import runtime.Intrinsics;

import reflect.KProperty;


import android.view.View;

import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;

/**
 * Click handler for the register button. Each click launches one lookup-by-plates-and-register
 * job. Nothing guards against repeated clicks, so each one starts a separate job.
 */
public final class PendingCarsRegisterClickListener implements View.OnClickListener {
    public final AldavoPendingCarsRegisterFragment fragment;

    public PendingCarsRegisterClickListener(AldavoPendingCarsRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        KProperty<Object>[] kPropertyArr = AldavoPendingCarsRegisterFragment.propertyReferences;
        AldavoPendingCarsRegisterFragment fragment = this.fragment;
        Intrinsics.f(fragment, "this$0");
        // The view model is resolved at click time through the fragment's holder, not at
        // construction, so the listener keeps only the fragment.
        PendingCarsRegisterViewModel viewModel = (PendingCarsRegisterViewModel) fragment.viewModel.getValue();
        // Launched in the view model's coroutine scope rather than the fragment's.
        BuildersKt.a(ViewModelKt.getViewModelScope(viewModel), null, null, new AldavoPendingCarsRegisterViewModel$findCarsByPlatesAndRegister$1(viewModel, null), 3);
    }
}
