package api

import app.plan.remote.CancelPlanRequest
import retrofit2.Response
import java.io.Serializable

/**
 * Cached read, fetch with a CancelPlanRequest, and cache clearing.
 */
interface RemoteDataSource {

    suspend fun getCachedResult(): Serializable
    suspend fun fetchResult(request: CancelPlanRequest): Response<Unit>

    suspend fun clearCache()
}
