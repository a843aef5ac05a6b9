/*
 * Connects an AuthResult flow to an AuthState collector by wrapping the collector in
 * LoginAutomotiveTransformCollector, which converts each result; the call suspends until upstream
 * collection ends.
 */
package com.zaldetra.cart.login.domain

import com.zaldetra.cart.auth.AuthResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.auth.model.AuthState

class LoginAutomotiveTransform(
    private val flow: Flow<AuthResult>,
    private val authHandler: LoginInteractor
) {

    suspend fun collectInto(collector: FlowCollector<AuthState>) {
        val transformCollector = LoginAutomotiveTransformCollector(collector, authHandler)
        flow.collect(transformCollector)
    }
}
