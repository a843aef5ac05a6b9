/*
 * Implements RemoteDataSource over a plan service and a tag source: plans are fetched and mapped
 * to domain models, cancellation forwards the request's account, agency, bank and account type,
 * and cancel status is computed from tags.
 */
package com.zaldetra.cart.toll.bravolio.signup.tagActivationDetails.data

import api.RemoteDataSource
import app.plan.remote.CancelPlanRequest
import app.tags.network.TagApi
import plan.model.CancelPlan
import plan.model.BravoLioPlan
import toll.bravolio.plan.PlanService

class BravoLioPlansRemoteService(
    private val api: PlanService,
    private val localSource: TagApi
) : RemoteDataSource {

    override suspend fun fetchPlans(): List<BravoLioPlan> = api.getPlans().map { it.toPlan() }

    override suspend fun fetchResult(request: CancelPlanRequest) =
        api.cancelPlan(
            request.account,
            request.agency,
            request.bank,
            request.accountType
        )

    /**
     * Wraps whether any mapped tag is enabled, so an empty tag list gives false.
     */
    override suspend fun checkCancelPlanStatus() = CancelPlan(localSource.getTags().map { it.toDomain() }.any { it.enabled })
}
