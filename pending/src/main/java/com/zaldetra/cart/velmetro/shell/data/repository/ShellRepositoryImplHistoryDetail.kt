package com.zaldetra.cart.velmetro.shell.data.repository

import com.zaldetra.cart.velmetro.shell.domain.model.ShellHistory
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ShellHistory>.emitHistoryDetail(
    historyId: ShellRepositoryImpl,
    historyIdArg: Int,
) {
    // Any exception from the fetch reaches the collector, and nothing is emitted.
    val history = historyId.api.fetchVelmetroHistory(historyIdArg)
    val modelToEmit = history.toDomain()
    emit(modelToEmit)
}
