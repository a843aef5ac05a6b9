/*
 * Fetches the remote plan list inside a cold flow and emits only its first plan, converted to an
 * entity.
 */
package com.zaldetra.cart.toll.bravolio.talneVo.checkout.data

import entities.ConectCarPlanEntity
import plan.TalneVoPlanRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import toll.bravolio.plan.PlanService

class TalneVoPlanRepositoryImpl(
    private val remoteDataSource: PlanService
) : TalneVoPlanRepository {

    override fun fetchPortabilityPlan(): Flow<ConectCarPlanEntity> = flow {
        val plans = remoteDataSource.getPlans()
        // An empty plan list makes first() throw, failing the flow for its collector.
        val first = plans.first().toEntity()
        emit(first)
    }
}
