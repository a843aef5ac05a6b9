package com.zaldetra.cart.user

import app.remote2.RegisterCpfRequest
import kotlinx.coroutines.flow.FlowCollector

private suspend fun MarketplaceUserRepository.updateUserCpfRegisterStep(
    request: RegisterCpfRequest,
    collector: FlowCollector<Responses.Base>,
) {
    remoteService.updateMarketplaceUserData(
        request = request,
    )

    // The update's result is dropped. The refreshed user is emitted once the update returns.
    collector.emit(refreshUser())
}
