/*
 * Registers a user without CPF through setMarketplaceUser, then emits the logged user fetched
 * again from remote.
 */
package com.zaldetra.cart.user

import app.remote2.RegisterUserWithoutCpfRequest
import kotlinx.coroutines.flow.FlowCollector
import user3.User

internal suspend fun MarketplaceUserRepository.updateWithoutCpfUserStep(
    request: RegisterUserWithoutCpfRequest,
    collector: FlowCollector<User?>,
) {
    remoteService.setMarketplaceUser(request)
    // The emitted value comes from a fresh remote read made after the write and may be null.
    collector.emit(getLoggedUserFromRemote())
}
