/*
 * Authorizes a reserved pump through the pump API and emits the converted result to the collector
 * exactly once.
 */
package com.zaldetra.cart.velmetro.shell.fuel.pumpcode.data

import app.velmetro.remote.AuthorizeVelmetroRequest
import com.zaldetra.cart.velmetro.shell.fuel.pumpcode.domain.ReservedPump
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ReservedPump>.authorizeVelmetroFlow(
    repo: VelmetroPumpRepositoryImpl,
    litresFuel: Float?,
    amountEuro: Float?,
    reservePumpId: String,
) {
    // Both limits are nullable and passed by position, so the argument order must match the
    // request constructor.
    val remote = repo.pumpApi.authorize(
        AuthorizeVelmetroRequest(
            litresFuel,
            amountEuro,
            reservePumpId
        )
    )
    emit(remote.toDomain())
}
