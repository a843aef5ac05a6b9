/*
 * Fetches the CO2 figure for a reservation id and emits its domain form once to the collector.
 */
package com.zaldetra.cart.velmetro.shell.fuel.pumpcode.data

import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.Co2Amount
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Co2Amount>.getCo2Flow(
    repo: VelmetroPumpRepositoryImpl,
    reservePumpId: String
) {
    val remote = repo.pumpApi.getCo2(reservePumpId)
    emit(remote.toDomain())
}
