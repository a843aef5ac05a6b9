/*
 * Retries loading the car dashboard as a no-argument callback. It takes the view model from the
 * fragment's lazy delegate and sets its dashboard state back to Idle. It then launches the
 * dashboard fetch coroutine in the view model's scope and returns Unit.
 */
package com.zaldetra.cart.toll.bravolio.main.home.dashboard.car;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;


import app.dashboard2.CarDashboardViewModel;

import dashboard.state.DashboardState;

import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CarDashboardRetryAction implements Function0 {
    public final CarDashboardFragment fragment;

    public CarDashboardRetryAction(CarDashboardFragment carDashboardFragment) {
        this.fragment = carDashboardFragment;
    }

    @Override
    public final Object invoke() {
        KProperty<Object>[] properties = CarDashboardFragment.$$delegatedProperties;
        CarDashboardFragment carDashboardFragment = this.fragment;
        Intrinsics.checkNotNullParameter(carDashboardFragment, "this$0");
        CarDashboardViewModel viewModel = (CarDashboardViewModel) carDashboardFragment.viewModel$delegate.getValue();
        // Idle is set synchronously before the launch, so any state the new fetch posts lands
        // after this reset.
        viewModel.dashboardState.setValue(DashboardState.Idle.INSTANCE);
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CarDashboardViewModel$getDashboard$1(viewModel, null));
        return Unit.INSTANCE;
    }
}
