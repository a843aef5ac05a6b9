package com.zaldetra.cart.location

import android.annotation.SuppressLint
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import app.location.LocationState
import com.zaldetra.cart.location.models.DeviceLocation
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

// The device location behind CartDeviceLocationService: a source of fixes (the platform's
// LocationManager, or a fallback that knows none) and the wait for one with a time limit.

/** Where the device's position comes from. */
internal interface Resource {
    /** The device's position now, or the state that says why there is none. */
    suspend fun currentLocation(): LocationState
}

/** The source used when GPS or the location permission was off: it never knows a position. */
internal object DummyLocationSource : Resource {
    override suspend fun currentLocation(): LocationState = LocationState.Unknown.INSTANCE
}

/**
 * Fixes from [locationSource]'s GPS provider: the last known one when there is one, else the next
 * update (asked for every [requestInterval] ms until it arrives). Without a location manager the
 * [fallbackLocationSource] answers.
 */
internal class FLocationProvider(
    private val requestInterval: Long,
    private val scope: CoroutineScope,
    private val locationSource: LocationManager?,
    private val fallbackLocationSource: Resource,
) : Resource {

    @SuppressLint("MissingPermission")
    override suspend fun currentLocation(): LocationState {
        val manager = locationSource ?: return fallbackLocationSource.currentLocation()
        manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)?.let { return it.toState() }
        return suspendCancellableCoroutine { continuation ->
            val listener = object : LocationListener {
                override fun onLocationChanged(location: Location) {
                    manager.removeUpdates(this)
                    if (continuation.isActive) continuation.resume(location.toState())
                }
            }
            continuation.invokeOnCancellation { manager.removeUpdates(listener) }
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, requestInterval, 0f, listener, Looper.getMainLooper())
        }
    }

    private fun Location.toState(): LocationState = LocationState.Located(DeviceLocation(latitude, longitude))
}

/** One position from [resource], waited for at most `timeout` seconds (then [LocationState.Failed]). */
internal class InternalDeviceLocationService(private val resource: Resource) {
    suspend fun getLocationWithTimeout(timeout: Int): LocationState =
        withTimeoutOrNull(TimeUnit.SECONDS.toMillis(timeout.toLong())) { resource.currentLocation() }
            ?: LocationState.Failed.INSTANCE
}

/** A flow of the one [state]. */
internal fun emitAsFlow(state: LocationState): Flow<LocationState> = flowOf(state)
