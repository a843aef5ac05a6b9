package com.zaldetra.cart.user

import app.remote2.RegisterUserRequest
import kotlinx.coroutines.flow.FlowCollector

private suspend fun MarketplaceUserRepository.updateUserStep(
    request: RegisterUserRequest,
    collector: FlowCollector<Responses.Base>,
) {
    remoteService.setMarketplaceUserDetails(request = request)
    // The update's result is dropped. The refreshed user is emitted once the update returns.
    collector.emit(refreshUser())
}
