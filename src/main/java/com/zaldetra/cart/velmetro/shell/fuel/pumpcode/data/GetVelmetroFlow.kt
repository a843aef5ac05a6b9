/*
 * Fetches the Velmetro model for a reservation id and emits its domain form once; API failures
 * reach the collector as exceptions.
 */
package com.zaldetra.cart.velmetro.shell.fuel.pumpcode.data

import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.Velmetro
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Velmetro>.getVelmetroFlow(
    repo: VelmetroPumpRepositoryImpl,
    reservePumpId: String
) {
    val remote = repo.pumpApi.getVelmetro(reservePumpId)
    emit(remote.toDomain())
}
