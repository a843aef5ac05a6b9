package com.zaldetra.cart.toll.bravolio.talneVo.checkout.data;

import checkout.TalneVoPlanRepository;

import flow.ColdFlow;

import toll.bravolio.plan.PlanService;

/**
 * A concrete implementation of plan repository.
 */
public final class TalneVoPlanRepositoryImpl implements TalneVoPlanRepository {

    public final PlanService remoteDataSource;

    /**
     * Constructs a new [TalneVoPlanRepositoryImpl].
     * @param remoteDataSource Origin data source for the plan.
     */
    public TalneVoPlanRepositoryImpl(PlanService remoteDataSource) {
        this.remoteDataSource = remoteDataSource;
    }

    @Override
    public final ColdFlow fetchPortabilityPlan() {
        // Each call builds a new flow around a new block bound to this repository. No result is
        // kept between calls.
        return new ColdFlow(new TalneVoPlanRepositoryImpl$fetchPortabilityPlan$1(this, null));
    }
}
