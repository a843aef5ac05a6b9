package api

import app.plan.remote.CancelPlanRequest
import rr.s_2
import sq.e_2
import java.io.Serializable

/**
 * Cached read, fetch with a CancelPlanRequest, and cache clearing.
 */
interface RemoteDataSource {

    suspend fun getCachedResult(): Serializable
    suspend fun fetchResult(request: CancelPlanRequest): s_2<e_2>

    suspend fun clearCache()
}
