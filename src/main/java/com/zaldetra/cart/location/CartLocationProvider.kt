package com.zaldetra.cart.location

import kotlinx.coroutines.flow.Flow

import app.location.LocationState

interface CartLocationProvider {

    /**
     * Adds no members. An implementation of it can be used wherever a CartLocationProvider is
     * expected.
     */
    interface LocationObserver : CartLocationProvider

    /**
     * The collector is a suspending function that receives a Flow of LocationState values.
     */
    fun collectLocations(id: Int, collector: suspend (Flow<LocationState>) -> Unit)

    fun setUpdateInterval(interval: Long)
}
