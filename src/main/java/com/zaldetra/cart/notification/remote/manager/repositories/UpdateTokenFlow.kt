/*
 * Builds a cold flow that, once collected, sends the new token for the given subscription id and
 * emits the API response.
 */
package com.zaldetra.cart.notification.remote.manager.repositories

import kotlinx.coroutines.flow.flow
import push.request.UpdateTokenRequest

fun updateTokenFlow(repository: RemoteNotificationTokenRepository, token: String, subscriptionId: String) = flow {
    emit(repository.api.updateToken(subscriptionId, UpdateTokenRequest(token), "cart"))
}
