/*
 * Supplies device location to the cart in two ways: a periodic WorkManager job, and on-demand
 * collection that passes a flow to a caller's suspend block on the main scope. The system
 * services, the provider and the internal service are created lazily, so construction does no
 * system lookups. The provider gets the platform LocationManager only if GPS is on and fine
 * location is granted when it is first accessed.
 */
package com.zaldetra.cart.location

import android.content.Context
import android.location.LocationListener
import android.location.LocationManager
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.zaldetra.cart.location.manager.LocationWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.location.LocationState
import app.ui.isFineLocationGranted
import app.ui.isGpsEnabled
import kotlin.coroutines.Continuation
import java.util.concurrent.TimeUnit

internal class CartDeviceLocationService(
    val context: Context,
    val locationListener: LocationListener,
) : CartLocationProvider, CartLocationProvider.LocationObserver, CoroutineScope by MainScope() {


    private val locationManagerLazy: Lazy<LocationManager?> = lazy { context.getSystemService(Context.LOCATION_SERVICE) as LocationManager? }

    private val workManagerLazy: Lazy<WorkManager> = lazy { WorkManager.getInstance(context) }

    /**
     * The source is chosen once, at first access, so turning on GPS or granting permission later
     * does not swap in the LocationManager.
     */
    val locationProviderLazy: Lazy<Resource> = lazy {
        FLocationProvider(
            requestInterval = TimeUnit.SECONDS.toMillis(1),
            scope = this@CartDeviceLocationService,
            locationSource = if (context.isGpsEnabled() && context.isFineLocationGranted()) locationManagerLazy.value else null,
            fallbackLocationSource = DummyLocationSource
        )
    }

    private val locationServiceLazy: Lazy<InternalDeviceLocationService> = lazy {
        InternalDeviceLocationService(locationProviderLazy.value)
    }


    /**
     * The interval is in minutes, and KEEP leaves an already enqueued job with the same name in
     * place, so a later call with a new interval does not reschedule it.
     */
    override fun setUpdateInterval(interval: Long) {
        with(
            PeriodicWorkRequestBuilder<LocationWorker>(
                repeatInterval = interval,
                repeatIntervalTimeUnit = TimeUnit.MINUTES
            )
        ) {
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(
                    LocationWorker.WORK_NAME,
                    ExistingPeriodicWorkPolicy.KEEP,
                    build()
                )
        }
    }

    override fun collectLocations(
        timeout: Int,
        block: Function2<Flow<out LocationState>, Continuation<Unit>, Any?>,
    ) {
        // The cast works because a suspend lambda with a receiver compiles to a Function2 that
        // takes the receiver and a Continuation.
        @Suppress("UNCHECKED_CAST") val block = block as suspend Flow<LocationState>.() -> Unit
        // Missing preconditions are reported right away instead of querying the location service
        val state = when {
            // GPS is checked first, so if GPS is off and permission is missing, the result is
            // Searching.
            !context.isGpsEnabled() -> LocationState.Searching.INSTANCE
            !context.isFineLocationGranted() -> LocationState.Disabled.INSTANCE
            else -> null
        }
        if (state != null) {
            launch { emitAsFlow(state).block() }
            return
        }
        launch {
            // The timeout is passed to getLocationWithTimeout unchanged.
            emitAsFlow(locationServiceLazy.value.getLocationWithTimeout(timeout)).block()
        }
    }

}
