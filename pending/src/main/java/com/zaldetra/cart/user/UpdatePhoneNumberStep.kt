package com.zaldetra.cart.user

import app.remote2.UpdatePhoneRequest
import kotlinx.coroutines.flow.FlowCollector

private suspend fun MarketplaceUserRepository.updatePhoneNumberStep(
    request: UpdatePhoneRequest,
    collector: FlowCollector<Responses.Base>,
) {
    remoteService.updateUserProfile(
        request = request,
    )

    // The update's result is dropped. The refreshed user is emitted once the update returns.
    collector.emit(refreshUser())
}
