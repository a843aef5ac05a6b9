package com.zaldetra.cart.toll.bravolio.signup.tagActivationDetails.domain;

import kotlinx.coroutines.flow.Flow;

import api.RemoteDataSource;

import app.plan.remote.CancelPlanRequest;

import plan.model.BravoLioPlan;

/**
 * Exposes the plan calls as flows built around the shared remote data source.
 */
public final class TagActivationDetailsInteractor {
    public final RemoteDataSource service;

    public TagActivationDetailsInteractor(RemoteDataSource service) {
        this.service = service;
    }

    /**
     * Each call returns a new cold flow; the work is the plans interactor's, over the same service,
     * and runs when the flow is collected.
     */
    public final Flow cancelPlan(CancelPlanRequest request) {
        return new BravoLioPlansInteractor(service).cancelPlan(request);
    }

    public final Flow checkCancelPlanStatus() {
        return new BravoLioPlansInteractor(service).checkCancelPlanStatus();
    }

    public final Flow getDefaultPlan() {
        return new BravoLioPlansInteractor(service).getDefaultPlan();
    }

    /** The default plan, typed: what getDefaultPlan emits. */
    @SuppressWarnings("unchecked")
    public final Flow<BravoLioPlan> defaultPlan() {
        return (Flow<BravoLioPlan>) getDefaultPlan();
    }
}
