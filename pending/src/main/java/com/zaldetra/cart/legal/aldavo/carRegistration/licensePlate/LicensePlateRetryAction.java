/*
 * Repeats the license plate lookup when invoked as a no-argument Kotlin callback. It flags the
 * fragment's view model as loading, launches the findCarByPlate coroutine in the scope that
 * ViewModelScopes gives for that view model, and returns Unit.
 */
package com.zaldetra.cart.legal.aldavo.carRegistration.licensePlate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

import app.ui.callbacks2.AldavoLicensePlateViewModel;

import scope.ViewModelScopes;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LicensePlateRetryAction implements Function0 {
    /**
     * The view model is looked up through this fragment on each invoke, not captured at
     * construction.
     */
    public final AldavoLicensePlateFragment fragment;

    public LicensePlateRetryAction(AldavoLicensePlateFragment aldavoLicensePlateFragment) {
        this.fragment = aldavoLicensePlateFragment;
    }

    @Override
    public final Object invoke() {
        AldavoLicensePlateFragment aldavoLicensePlateFragment = this.fragment;
        AldavoLicensePlateViewModel viewModel = (AldavoLicensePlateViewModel) aldavoLicensePlateFragment.viewModel.getValue();
        viewModel.isLoading.j(Boolean.TRUE);
        BuildersKt.launch(ViewModelScopes.scopeOf(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AldavoLicensePlateViewModel$findCarByPlate$1(viewModel, null));
        return Unit.INSTANCE;
    }
}
