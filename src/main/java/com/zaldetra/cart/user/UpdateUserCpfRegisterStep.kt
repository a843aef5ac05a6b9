/*
 * Posts the CPF registration through updateMarketplaceUserData, then emits the logged user as
 * re-read from remote.
 */
package com.zaldetra.cart.user

import app.remote2.RegisterCpfRequest
import kotlinx.coroutines.flow.FlowCollector
import user3.User

internal suspend fun MarketplaceUserRepository.updateUserCpfRegisterStep(
    request: RegisterCpfRequest,
    collector: FlowCollector<User?>,
) {
    remoteService.updateMarketplaceUserData(
        request,
    )

    // The suspend call above must finish first, so the read follows the write.
    collector.emit(getLoggedUserFromRemote())
}
