package com.zaldetra.cart.toll.bravolio.main.home.dashboard.car;

import Fq.i_2;

import Lq.f_2;

import ak.o_2;

import app.dashboard2.CarDashboardViewModel;

import dashboard.state.DashboardState;

import sq.e_2;

public final class CarDashboardRetryAction implements Eq.a_2 {
    public final CarDashboardFragment fragment;

    public CarDashboardRetryAction(CarDashboardFragment carDashboardFragment) {
        this.fragment = carDashboardFragment;
    }

    /**
     * Sets the state back to Idle first, then starts the dashboard reload, so observers leave the
     * previous state before new results arrive.
     */
    @Override
    public final Object c() {
        f_2<Object>[] properties = CarDashboardFragment.$$delegatedProperties;
        CarDashboardFragment carDashboardFragment = this.fragment;
        i_2.f(carDashboardFragment, "this$0");
        CarDashboardViewModel viewModel = (CarDashboardViewModel) carDashboardFragment.viewModel$delegate.getValue();
        viewModel.dashboardState.k(DashboardState.Idle.INSTANCE);
        kotlinx.coroutines.b_2.a(o_2.p(viewModel), null, null, new CarDashboardViewModel$getDashboard$1(viewModel, null), 3);
        return e_2.a;
    }
}
