package com.zaldetra.cart.toll.bravolio.main.home.dashboard.domain;

import Fq.h;

import Sq.p_2;

import app.home.repository.DashboardRepository;
import app.home.repository.HomeFlowSource;

/**
 * Each call returns a new p_2 built around a fresh block bound to this interactor. Nothing is kept
 * between calls.
 */
public final class DashboardInteractor {
    public final HomeFlowSource dashboardRepository;
    public final DashboardRepository autoRepository;

    public DashboardInteractor(HomeFlowSource dashboardRepository, DashboardRepository autoRepository, h coroutineDispatchers) {
        this.dashboardRepository = dashboardRepository;
        this.autoRepository = autoRepository;
    }

    public final p_2 getDashboard() {
        return new p_2<>(new DashboardInteractor$getDashboard$2(this, null));
    }

    public final p_2 getDashboardAuto() {
        return new p_2<>(new DashboardInteractor$getDashboardAuto$2(this, null));
    }

    public final p_2 getTransactionHistory() {
        return new p_2<>(new DashboardInteractor$getTransactionHistory$2(this, null));
    }

    public final p_2 retrieveMoreStatements(boolean z) {
        return new p_2<>(new DashboardInteractor$retrieveMoreStatements$2(this, z, null));
    }

    /**
     * service and z go to the block unchanged. Nothing is checked here.
     */
    public final p_2 searchByService(String service, boolean z) {
        return new p_2<>(new DashboardInteractor$searchByService$2(this, service, z, null));
    }
}
