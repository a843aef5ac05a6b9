/*
 * Cancels a pump reservation by id through the pump API and emits the converted reservation once;
 * if the call throws, nothing is emitted.
 */
package com.zaldetra.cart.velmetro.shell.fuel.pumpcode.data

import app.velmetro.remote.CancelVelmetroRequest
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.ReservedPump
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ReservedPump>.cancelVelmetroFlow(
    repo: VelmetroPumpRepositoryImpl,
    reservePumpId: String
) {
    val remote = repo.pumpApi.cancel(CancelVelmetroRequest(reservePumpId))
    emit(remote.toDomain())
}
