/*
 * Converts AuthResult values to AuthState, one output per input, and emits each to the wrapped
 * collector; Success results defer to LoginInteractor to build the state.
 */
package com.zaldetra.cart.login.domain

import com.zaldetra.cart.auth.AuthResult
import kotlinx.coroutines.flow.FlowCollector
import app.auth.model.AuthState

class LoginTransformCollector(
    private val collector: FlowCollector<AuthState>,
    private val authHandler: LoginInteractor
) : FlowCollector<AuthResult> {

    // Maps each auth result to a login state and forwards it downstream.
    override suspend fun emit(value: AuthResult) {
        val authState = when (value) {
            is AuthResult.Success -> {
                // Success passes its isRecovery flag to the interactor, which builds the resulting
                // state.
                authHandler.prepareUserStatus(value.isRecovery)
            }

            is AuthResult.Failure -> {
                AuthState.Failure(value.error)
            }

            is AuthResult.ChallengeRequired -> {
                AuthState.Expired.INSTANCE
            }

            is AuthResult.Idle -> {
                AuthState.CodeVerified.INSTANCE
            }

            is AuthResult.Verified -> {
                AuthState.Unknown.INSTANCE
            }

            else -> {
                // Any AuthResult subtype not matched above falls back to SignedOut.
                AuthState.SignedOut.INSTANCE
            }
        }
        // Emission comes after the when, so if prepareUserStatus throws, nothing is emitted for
        // that value.
        collector.emit(authState)
    }
}
