/*
 * Sends the user details through setMarketplaceUserDetails, then emits the logged user reloaded
 * from remote.
 */
package com.zaldetra.cart.user

import app.remote2.RegisterUserRequest
import kotlinx.coroutines.flow.FlowCollector
import user3.User

internal suspend fun MarketplaceUserRepository.updateUserStep(
    request: RegisterUserRequest,
    collector: FlowCollector<User?>,
) {
    remoteService.setMarketplaceUserDetails(request)
    // The reload happens after the write call returns.
    collector.emit(getLoggedUserFromRemote())
}
