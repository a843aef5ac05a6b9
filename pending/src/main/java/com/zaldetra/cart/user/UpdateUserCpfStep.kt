package com.zaldetra.cart.user

import app.remote2.UpdateUserCpfRequest
import kotlinx.coroutines.flow.FlowCollector

private suspend fun MarketplaceUserRepository.updateUserCpfStep(
    request: UpdateUserCpfRequest,
    collector: FlowCollector<Responses.Base>,
) {
    remoteService.updateUserPreferences(
        request = request,
    )

    // The update's result is dropped. The refreshed user is emitted once the update returns.
    collector.emit(refreshUser())
}
