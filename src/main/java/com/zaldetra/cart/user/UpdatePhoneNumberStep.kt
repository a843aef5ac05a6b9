/*
 * Sends the phone update to updateUserProfile, then re-reads the logged user from remote and emits
 * it.
 */
package com.zaldetra.cart.user

import app.remote2.UpdatePhoneRequest
import kotlinx.coroutines.flow.FlowCollector
import user3.User

internal suspend fun MarketplaceUserRepository.updatePhoneNumberStep(
    request: UpdatePhoneRequest,
    collector: FlowCollector<User?>,
) {
    remoteService.updateUserProfile(
        request,
    )

    // This runs only after the update call returns, so the emitted user is fetched afterwards.
    collector.emit(getLoggedUserFromRemote())
}
