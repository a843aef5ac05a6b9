/*
 * Fetches the hoses of a reserved pump and emits them as one list, converting each element; an
 * empty response emits an empty list.
 */
package com.zaldetra.cart.velmetro.shell.fuel.pumpcode.data

import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.Hose
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<Hose>>.getHoseListFlow(
    repo: VelmetroPumpRepositoryImpl,
    reservePumpId: String
) {
    val remote = repo.pumpApi.getHoses(reservePumpId)
    emit(remote.map { it.toDomain() })
}
