package com.zaldetra.cart.user

import app.remote2.RegisterUserWithoutCpfRequest
import kotlinx.coroutines.flow.FlowCollector

private suspend fun MarketplaceUserRepository.updateWithoutCpfUserStep(
    request: RegisterUserWithoutCpfRequest,
    collector: FlowCollector<Responses.Base>,
) {
    remoteService.setMarketplaceUser(request = request)
    // The update's result is dropped. The refreshed user is emitted once the update returns.
    collector.emit(refreshUser())
}
