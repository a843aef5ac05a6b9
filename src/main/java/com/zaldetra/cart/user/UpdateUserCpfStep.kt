/*
 * Sends the CPF update through updateUserPreferences, then fetches the logged user again and emits
 * it.
 */
package com.zaldetra.cart.user

import app.remote2.UpdateUserCpfRequest
import kotlinx.coroutines.flow.FlowCollector
import user3.User

internal suspend fun MarketplaceUserRepository.updateUserCpfStep(
    request: UpdateUserCpfRequest,
    collector: FlowCollector<User?>,
) {
    remoteService.updateUserPreferences(
        request,
    )

    // The emitted user may be null, since the collector is typed User?.
    collector.emit(getLoggedUserFromRemote())
}
