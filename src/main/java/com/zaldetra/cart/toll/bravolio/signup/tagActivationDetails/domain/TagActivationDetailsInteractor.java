package com.zaldetra.cart.toll.bravolio.signup.tagActivationDetails.domain;

import flow.ColdFlow;

import api.RemoteDataSource;

import app.plan.remote.CancelPlanRequest;

/**
 * Exposes the plan calls as flows built around the shared remote data source.
 */
public final class TagActivationDetailsInteractor {
    public final RemoteDataSource service;

    public TagActivationDetailsInteractor(RemoteDataSource service) {
        this.service = service;
    }

    /**
     * Each call wraps the request in a new ColdFlow; the work runs in the passed block, not here.
     */
    public final ColdFlow cancelPlan(CancelPlanRequest request) {
        return new ColdFlow<>(
                new BravoLioPlansInteractor$cancelPlan$2(this, request, null));
    }

    public final ColdFlow checkCancelPlanStatus() {
        return new ColdFlow<>(
                new BravoLioPlansInteractor$checkCancelPlanStatus$2(this, null));
    }

    public final ColdFlow getDefaultPlan() {
        return new ColdFlow<>(
                new BravoLioPlansInteractor$getDefaultPlan$2(this, null));
    }
}
