package api

import app.plan.remote.CancelPlanRequest
import plan.model.BravoLioPlan
import plan.model.CancelPlan
import retrofit2.Response

/**
 * The toll plans: the plan list, a cancel request, and whether the plan may be taken as cancelled.
 */
interface RemoteDataSource {

    suspend fun fetchPlans(): List<BravoLioPlan>
    suspend fun fetchResult(request: CancelPlanRequest): Response<Unit>

    suspend fun checkCancelPlanStatus(): CancelPlan
}
