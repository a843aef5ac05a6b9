@file:JvmName("LocationCollectors")

package com.zaldetra.cart.location

import app.location.LocationState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

/**
 * [CartLocationProvider.collectLocations] with the collector as the Kotlin callers write it, a
 * suspending lambda over the location flow; the Java interface takes its compiled form.
 */
@Suppress("UNCHECKED_CAST")
fun CartLocationProvider.collectLocations(intervalSec: Int, collector: suspend (Flow<LocationState>) -> Unit) =
    collectLocations(intervalSec, collector as Function2<Flow<LocationState>, Continuation<Unit>, Any?>)
