/*
 * Builds the dashboard's data streams as cold flows. Each public method wraps a suspend block in
 * FlowKt.flow and returns at once; the block captures this interactor and the call's arguments. No
 * work happens until a collector collects the returned flow, and each collection runs the block
 * again, reading through the two repositories held in the fields.
 */
package com.zaldetra.cart.toll.bravolio.main.home.dashboard.domain;

import Fq.h;

import kotlinx.coroutines.flow.Flow;

import app.home.repository.DashboardRepository;
import app.home.repository.HomeFlowSource;
import kotlinx.coroutines.flow.FlowKt;

public final class DashboardInteractor {
    public final HomeFlowSource dashboardRepository;
    public final DashboardRepository autoRepository;

    public DashboardInteractor(HomeFlowSource dashboardRepository, DashboardRepository autoRepository, h coroutineDispatchers) {
        this.dashboardRepository = dashboardRepository;
        this.autoRepository = autoRepository;
    }

    public final Flow getDashboard() {
        return FlowKt.flow(new DashboardInteractor$getDashboard$2(this, null));
    }

    public final Flow getDashboardAuto() {
        return FlowKt.flow(new DashboardInteractor$getDashboardAuto$2(this, null));
    }

    public final Flow getTransactionHistory() {
        return FlowKt.flow(new DashboardInteractor$getTransactionHistory$2(this, null));
    }

    public final Flow retrieveMoreStatements(boolean z) {
        return FlowKt.flow(new DashboardInteractor$retrieveMoreStatements$2(this, z, null));
    }

    public final Flow searchByService(String service, boolean z) {
        return FlowKt.flow(new DashboardInteractor$searchByService$2(this, service, z, null));
    }
}
