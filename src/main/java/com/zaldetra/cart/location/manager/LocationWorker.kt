package com.zaldetra.cart.location.manager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.analytics3.AnalyticsContract
import app.location.LocationState
import com.zaldetra.cart.location.CartLocationProvider
import kotlinx.coroutines.CompletableDeferred
import com.zaldetra.cart.location.collectLocations
import kotlinx.coroutines.flow.first

/**
 * Used by its callers: LocationWorkerFactory creates it with
 * the app's location provider and analytics, CartDeviceLocationService schedules it as the unique
 * periodic work WORK_NAME. Each run samples the device location once and reports it to analytics.
 */
class LocationWorker(
    context: Context,
    params: WorkerParameters,
    private val locationProvider: CartLocationProvider,
    private val analytics: AnalyticsContract,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val sample = CompletableDeferred<LocationState>()
        locationProvider.collectLocations(TIMEOUT) { sample.complete(it.first()) }
        val state = sample.await()
        analytics.trackAction("LocationWorker: $state")
        return if (state is LocationState.Located) Result.success() else Result.retry()
    }

    companion object {
        const val WORK_NAME = "LocationWorker"
        private const val TIMEOUT = 30
    }
}
