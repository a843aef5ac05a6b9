/*
 * Builds a cold flow that, once collected, wraps the brand name in a TokenApplication and emits
 * the API's response to registering the token.
 */
package com.zaldetra.cart.notification.remote.manager.repositories

import kotlinx.coroutines.flow.flow
import push.request.RegisterTokenRequest
import auth.token.TokenApplication

fun registerTokenFlow(repository: RemoteNotificationTokenRepository, token: String, brandName: String) = flow {
    val tokenApplication = TokenApplication(brandName)
    emit(repository.api.registerToken(RegisterTokenRequest(tokenApplication, token), "YOUR_APP_ID"))
}
