/*
 * Fetches one history record by numeric id through the repository's api and emits it as a domain
 * ShellHistory; historyDetailFlow wraps this helper.
 */
package com.zaldetra.cart.velmetro.shell.data.repository

import com.zaldetra.cart.velmetro.shell.domain.model.ShellHistory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * The fetch runs again each time the flow is collected and emits one value; an exception from the
 * fetch reaches the collector with nothing emitted.
 */
internal suspend fun FlowCollector<ShellHistory>.emitHistoryDetail(
    historyId: ShellRepositoryImpl,
    historyIdArg: Int,
) {
    val history = historyId.api.fetchVelmetroHistory(historyIdArg)
    val modelToEmit = history.toDomain()
    emit(modelToEmit)
}

/** The history entry [historyId] as a cold flow (ShellRepositoryImpl.flowAt). */
internal fun historyDetailFlow(repository: ShellRepositoryImpl, historyId: Int): Flow<ShellHistory> =
    flow { emitHistoryDetail(repository, historyId) }
