/*
 * Reserves a pump by its code, station id and coordinates, then emits the converted reservation
 * once to the collector.
 */
package com.zaldetra.cart.velmetro.shell.fuel.pumpcode.data

import app.velmetro.remote.ReserveRequest
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.ReservedPump
import kotlinx.coroutines.flow.FlowCollector

// ----- FuelingPump actions -----

internal suspend fun FlowCollector<ReservedPump>.reserveFuelPumpFlow(
    repo: VelmetroPumpRepositoryImpl,
    pumpCode: String,
    latitude: Double,
    longitude: Double,
    stationId: Long
) {
    // Arguments are passed by position, so latitude and longitude must stay in the request
    // constructor's order.
    val remote = repo.pumpApi.reserve(
        ReserveRequest(
            pumpCode,
            latitude,
            longitude,
            stationId
        )
    )
    emit(remote.toDomain())
}
