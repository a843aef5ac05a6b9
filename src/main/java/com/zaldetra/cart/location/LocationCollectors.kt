@file:JvmName("LocationCollectors")

package com.zaldetra.cart.location

import app.location.LocationState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

/**
 * A suspending collector of location states as CartLocationProvider.collectLocations takes it (the
 * Java form of `suspend (Flow<LocationState>) -> Unit`): Kotlin callers wrap their lambda in it.
 */
@Suppress("UNCHECKED_CAST")
fun locationCollector(block: suspend (Flow<LocationState>) -> Unit): Function2<Flow<LocationState>, Continuation<Unit>, Any?> =
    block as Function2<Flow<LocationState>, Continuation<Unit>, Any?>
