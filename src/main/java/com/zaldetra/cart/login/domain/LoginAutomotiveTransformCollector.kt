package com.zaldetra.cart.login.domain

import com.zaldetra.cart.auth.AuthResult
import kotlinx.coroutines.flow.FlowCollector
import app.auth.model.AuthState

class LoginAutomotiveTransformCollector(
    private val collector: FlowCollector<AuthState>,
    private val authHandler: LoginInteractor
) : FlowCollector<AuthResult> {

    // Maps each auth result to a login state for the automotive flow and forwards it downstream.
    override suspend fun emit(value: AuthResult) {
        // Only Success and Failure are told apart; every other result, including
        // ChallengeRequired, maps to SignedOut.
        val authState = when (value) {
            is AuthResult.Success -> {
                // Unlike the non-automotive collector, no recovery flag reaches the interactor.
                authHandler.prepareUserStatusAutomotive()
            }

            is AuthResult.Failure -> {
                AuthState.Failure(value.error)
            }

            else -> {
                AuthState.SignedOut.INSTANCE
            }
        }
        collector.emit(authState)
    }
}
