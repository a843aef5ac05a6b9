package com.zaldetra.cart.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import app.location.LocationState
import com.zaldetra.cart.location.models.DeviceLocation
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/** Where CartDeviceLocationService's fixes come from. */
interface Resource {
    /** The device's position within [timeoutMillis], or null when none came. */
    suspend fun locate(timeoutMillis: Long): DeviceLocation?
}

/** The source kept when GPS or fine location was off on first use: it never has a fix. */
object DummyLocationSource : Resource {
    override suspend fun locate(timeoutMillis: Long): DeviceLocation? = null
}

/**
 * Fixes from Android's LocationManager: the last known GPS (else network) position when there is
 * one, otherwise the first GPS update, asked for every [requestInterval] ms on the main looper.
 * Without a location manager the [fallbackLocationSource] answers.
 */
class FLocationProvider(
    private val requestInterval: Long,
    private val scope: CoroutineScope,
    private val locationSource: LocationManager?,
    private val fallbackLocationSource: Resource,
) : Resource {
    @SuppressLint("MissingPermission")
    override suspend fun locate(timeoutMillis: Long): DeviceLocation? {
        val manager = locationSource ?: return fallbackLocationSource.locate(timeoutMillis)
        val last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            ?: manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        if (last != null) return last.toDeviceLocation()
        return withContext(scope.coroutineContext + Dispatchers.Main) {
            withTimeoutOrNull(timeoutMillis) {
                suspendCancellableCoroutine { continuation ->
                    val listener = object : LocationListener {
                        override fun onLocationChanged(location: Location) {
                            manager.removeUpdates(this)
                            if (continuation.isActive) continuation.resume(location.toDeviceLocation())
                        }
                    }
                    manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, requestInterval, 0f, listener, Looper.getMainLooper())
                    continuation.invokeOnCancellation { manager.removeUpdates(listener) }
                }
            }
        }
    }

    private fun Location.toDeviceLocation() = DeviceLocation(latitude, longitude)
}

/** One location sample: Located with the fix, or Failed when none came within the timeout. */
class InternalDeviceLocationService(private val provider: Resource) {
    suspend fun getLocationWithTimeout(timeoutSec: Int): LocationState =
        provider.locate(TimeUnit.SECONDS.toMillis(timeoutSec.toLong()))?.let { LocationState.Located(it) }
            ?: LocationState.Failed.INSTANCE
}

/** A single state as the flow the collectors read. */
fun emitAsFlow(state: LocationState): Flow<LocationState> = flowOf(state)
