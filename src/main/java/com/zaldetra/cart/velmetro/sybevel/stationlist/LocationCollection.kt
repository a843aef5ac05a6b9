package com.zaldetra.cart.velmetro.sybevel.stationlist

import app.location.LocationState
import com.zaldetra.cart.location.CartLocationProvider
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

/**
 * CartLocationProvider.collectLocations with the collector as the station list writes it, a
 * lambda over the location flow; the provider runs it as a suspending function.
 */
internal fun CartLocationProvider.collectLocations(timeout: Int, collector: suspend (Flow<LocationState>) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    collectLocations(timeout, collector as Function2<Flow<LocationState>, Continuation<Unit>, Any?>)
}
